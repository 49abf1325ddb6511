/*
 * Downloads a URL to a file through an asynchronous OkHttp call, reporting progress, success or
 * failure to an OnDownloadListener. The shorter downLoad overloads default the directory to the
 * app's files directory, and the one-argument form names the file after the text past the last
 * slash. All of them reach the four-argument overload, which enqueues the call and stores it for
 * cancel. Listener methods run on OkHttp's callback thread.
 */
package top.torrovio.foundation.datasource.network.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import top.torrovio.foundation.utils.BaseContentProvider;

/**
 * @Describe OKHttp 封装
 */
public class FileDownload {
    /**
     * Holds only the latest call; a second downLoad replaces it, so cancel then stops just the
     * newer one.
     */
    Call call = null;

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }

    public void downLoad(String url, final OnDownloadListener listener) {
        String destFileName;
        int lastSlash = url.lastIndexOf("/");
        if (-1 != lastSlash) {
            destFileName = url.substring(lastSlash + 1);
        } else {
            destFileName = url;
        }
        // Needs BaseContentProvider.context to be set beforehand.
        downLoad(url, BaseContentProvider.context.getFilesDir().getAbsolutePath(), destFileName, listener);
    }

    public void downLoad(String url, String destFileName, final OnDownloadListener listener) {
        downLoad(url, BaseContentProvider.context.getFilesDir().getAbsolutePath(), destFileName, listener);
    }

    public void downLoad(String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {

        // A malformed URL throws here, on the caller's thread, without any listener call.
        Request request = new Request.Builder().url(url).build();
        // A new client is built for each download, with a 5-second connect timeout.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(5 * 1000, TimeUnit.MILLISECONDS).build();

        call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached when cancel stops the call before a response arrives.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Checked before the directory and file are touched, so an error status or a
                // missing body creates nothing on disk.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                if (null ==response.body()){
                    listener.onDownloadFailed(new Exception("null == response.body()"));
                    return;
                }
                File dir = new File(destFileDir);
                // Checking exists first matters because mkdirs returns false for a directory
                // already present, which would otherwise be reported as a failure.
                if (!dir.exists()) {
                    if (!dir.mkdirs()) {
                        listener.onDownloadFailed(new Exception(" dir.mkdirs() failed"));
                        return;
                    }
                }
                // Any existing file at this path is truncated when the stream opens.
                File file = new File(dir, destFileName);

                try (InputStream is = response.body().byteStream();
                     FileOutputStream fos = new FileOutputStream(file))
                {
                    byte[] buf = new byte[2048];
                    int len;
                    // OkHttp returns -1 when no length is sent, which the progress formulas treat
                    // as unknown.
                    long total = response.body().contentLength();
                    long sum = 0;
                    long lastTime = System.currentTimeMillis();
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        long curTime = System.currentTimeMillis();
                        // Float math keeps the ratio from truncating to 0 the way long division
                        // would: 1024 of 4096 bytes gives 25. With no length given, it stays 0.
                        int progress = total > 0 ? (int) ((sum * 1.0f / total) * 100) : 0;
                        // At most one progress call per 500 ms.
                        if (curTime - lastTime >= 500) {
                            listener.onDownloading(progress);
                            lastTime = curTime;
                        }
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                    // Reported once more after the loop, so the final value reaches the listener
                    // even when the last chunks landed inside the 500 ms window, and is 100 when
                    // no length was given.
                    int progress = total > 0 ? (int) ((sum * 1.0f / total) * 100) : 100;
                    listener.onDownloading(progress);
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Also catches a cancel during streaming and exceptions thrown by the
                    // listener's own callbacks inside the try; bytes already written stay on disk.
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    /**
     * Does nothing before any download starts.
     */
    public void cancel() {
        if (null != call) {
            call.cancel();
        }
    }
}
