/*
 * Builds Retrofit service proxies on one shared instance and runs their calls asynchronously,
 * reporting to a BaseEnqueueCall. getApi reads the HTTP base on every call and rebuilds the shared
 * Retrofit when the base has changed. Its callback executor posts to the main looper, so enqueue's
 * callbacks, dialog and toasts run on the UI thread. enqueue sends a non-success code, an empty
 * body and a transport failure alike to onFailure.
 */
package top.torrovio.foundation.datasource.network.helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.smarthomeplus.BuildConfig;

/**
 * The API layer: Retrofit services on the HTTP base, and calls whose answers come back on the
 * main thread.
 */
public class NetWorkDelegate {
    /**
     * A Java system property that, when set, points the HTTP base elsewhere than BuildConfig's.
     */
    public static final String HTTP_BASE_PROPERTY = "torrovio.http.base";

    /**
     * Shared by all getApi callers and guarded by the class lock that getApi's synchronized takes.
     */
    private static Retrofit retrofit;

    public interface BaseEnqueueCall<T> {
        void onSuccess(ResponseBean<T> responseBean);

        /**
         * responseBean is null when no answer came back.
         */
        void onFailure(Throwable throwable, ResponseBean<T> responseBean);
    }

    private NetWorkDelegate() {
    }

    /**
     * The system property wins when it is set; otherwise the build type picks the debug or release
     * base.
     */
    public static String getHttpBase() {
        return System.getProperty(HTTP_BASE_PROPERTY, BuildConfig.DEBUG ? BuildConfig.DEBUG_HTTP_BASE : BuildConfig.RELEASE_HTTP_BASE);
    }

    public static synchronized <T> T getApi(Class<T> api) {
        String base = getHttpBase();
        // Built on first use and rebuilt whenever the base text differs from the cached one, so a
        // changed property takes effect on the next getApi.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(base)) {
            // Posting to a main-looper handler makes every callback of calls created from this
            // Retrofit run on the UI thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit.create(api);
    }

    /**
     * An answer whose code is not SUCCESS_CODE, like a failed request, reaches onFailure.
     */
    public static <T> void enqueue(Context context, Call<ResponseBean<T>> call, BaseEnqueueCall<T> callback,
                                   boolean showLoading, boolean showMessage) {
        // Shown before the request starts; finish dismisses it on every outcome.
        ProgressDialog loading = showLoading ? ProgressDialog.show(context, null, "加载中...") : null;
        call.enqueue(new Callback<ResponseBean<T>>() {
            @Override
            public void onResponse(Call<ResponseBean<T>> call, Response<ResponseBean<T>> response) {
                ResponseBean<T> body = response.body();
                if (body != null && body.isSuccess()) {
                    finish(body.getMsg());
                    if (callback != null) {
                        callback.onSuccess(body);
                    }
                } else {
                    // For example, a 404 reply has no parsed body, so the message is "HTTP 404"
                    // and onFailure gets a null body.
                    String message = body != null ? body.getMsg() : "HTTP " + response.code();
                    onError(new Exception(message), body, message);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<T>> call, Throwable t) {
                // No answer arrived, so the callback gets a null body, as BaseEnqueueCall
                // documents.
                onError(t, null, "网络连接失败");
            }

            private void onError(Throwable t, ResponseBean<T> body, String message) {
                finish(message);
                if (callback != null) {
                    callback.onFailure(t, body);
                }
            }

            // On success the server's msg is also toasted when showMessage is set; a null msg
            // shows nothing.
            private void finish(String message) {
                if (loading != null) {
                    loading.dismiss();
                }
                if (showMessage && message != null) {
                    ToastUtil.show(message);
                }
            }
        });
    }
}
