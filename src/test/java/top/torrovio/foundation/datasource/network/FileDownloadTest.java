/*
 * Robolectric tests that run FileDownload against a JDK HttpServer bound to a free loopback port.
 * The server has three handlers: "/files/" returns the 6000-byte BODY, "/missing/" returns a 404
 * page, and "/slow" holds the request until slowRequest is released or 10 s pass, then closes
 * without replying. Each download reports to an Outcome, which records progress values and ends
 * its latch on success or failure. The tests wait on that latch through await(). tearDown releases
 * the slow handler before stopping the server.
 */
package top.torrovio.foundation.datasource.network;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stub.host.PhoneHost;
import top.torrovio.foundation.datasource.network.util.FileDownload;
import top.torrovio.foundation.utils.BaseContentProvider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Downloads from a local server into the app's files folder, in the running app.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {
    /**
     * Filled in the static block with (byte) i, so the bytes run 0..255 and then wrap; index 300
     * holds 44. A truncated or shifted copy therefore fails the array comparison.
     */
    private static final byte[] BODY = new byte[6000];

    private HttpServer server;
    private String base;
    /**
     * The /slow handler blocks on this latch. tearDown counts it down so that handler can return.
     */
    private final CountDownLatch slowRequest = new CountDownLatch(1);

    static {
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) i;
        }
    }

    /**
     * What one download told its listener.
     */
    private static class Outcome implements FileDownload.OnDownloadListener {
        /**
         * Counted down once, by either the success or the failure callback. Progress reports do
         * not touch it.
         */
        final CountDownLatch done = new CountDownLatch(1);
        final List<Integer> progress = new ArrayList<>();
        File file;
        Exception failure;

        public void onDownloadSuccess(File file) {
            this.file = file;
            done.countDown();
        }

        public void onDownloading(int value) {
            progress.add(value);
        }

        public void onDownloadFailed(Exception e) {
            failure = e;
            done.countDown();
        }

        /**
         * Fails the test if neither final callback arrives within 10 s, and returns this so a
         * check can follow in the same expression.
         */
        Outcome await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        PhoneHost.startProcess();
        // Port 0 lets the system choose a free port, and backlog 0 takes the system default. base
        // is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", exchange -> {
            // Setting the length to BODY.length sends a fixed-length body instead of a chunked
            // one.
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.createContext("/missing/", exchange -> {
            byte[] page = "<html>404 Not Found</html>".getBytes();
            exchange.sendResponseHeaders(404, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        // HttpServer matches contexts by prefix, so any path starting with "/slow" lands here. No
        // response headers are ever sent.
        server.createContext("/slow", exchange -> {
            try {
                slowRequest.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        slowRequest.countDown();
        server.stop(0);
    }

    /**
     * Checks that there was no failure, the file landed where expected, its bytes equal BODY, and
     * the last progress value is 100. This needs at least one progress report, otherwise get(-1)
     * throws.
     */
    private void assertSaved(Outcome outcome, File expected) throws Exception {
        assertNull(outcome.failure);
        assertEquals(expected, outcome.file);
        assertArrayEquals(BODY, Files.readAllBytes(expected.toPath()));
        assertEquals(Integer.valueOf(100), outcome.progress.get(outcome.progress.size() - 1));
    }

    @Test
    public void eachFormSavesTheBodyWhereItSays() throws Exception {
        File filesDir = BaseContentProvider.context.getFilesDir();
        Outcome byUrl = new Outcome();
        // The URL-only form names the file after the URL's last segment (app.apk) inside the files
        // folder.
        new FileDownload().downLoad(base + "/files/app.apk", byUrl);
        assertSaved(byUrl.await(), new File(filesDir, "app.apk"));

        Outcome byName = new Outcome();
        new FileDownload().downLoad(base + "/files/app.apk", "named.bin", byName);
        assertSaved(byName.await(), new File(filesDir, "named.bin"));

        // "new/folder" does not exist beforehand, so this form must create the nested folders for
        // the save to pass.
        File dir = new File(filesDir, "new/folder");
        Outcome byDir = new Outcome();
        new FileDownload().downLoad(base + "/files/app.apk", dir.getPath(), "in-dir.bin", byDir);
        assertSaved(byDir.await(), new File(dir, "in-dir.bin"));
    }

    @Test
    public void refusedConnectionsErrorStatusesAndUnwritableFoldersFail() throws Exception {
        Outcome refused = new Outcome();
        // The server is stopped before the call, so the connection is refused.
        server.stop(0);
        new FileDownload().downLoad(base + "/files/app.apk", refused);
        assertNotNull(refused.await().failure);

        // Running setUp again binds a new server on a fresh port and reassigns base, so later
        // downloads reach it.
        setUp();
        Outcome notFound = new Outcome();
        new FileDownload().downLoad(base + "/missing/gone.apk", notFound);
        // The failure message must carry the status 404, and no file named after the URL may be
        // left behind.
        assertTrue(notFound.await().failure.getMessage().contains("404"));
        assertFalse(new File(BaseContentProvider.context.getFilesDir(), "gone.apk").exists());

        // A plain file stands where a folder is needed, so the "sub" folder under it cannot be
        // created.
        File plainFile = new File(BaseContentProvider.context.getFilesDir(), "plain");
        Files.write(plainFile.toPath(), new byte[]{1});
        Outcome unwritable = new Outcome();
        new FileDownload().downLoad(base + "/files/app.apk", new File(plainFile, "sub").getPath(), "x.bin", unwritable);
        assertNotNull(unwritable.await().failure);
        assertNull(unwritable.file);
    }

    @Test
    public void cancelStopsTheRunningCall() throws Exception {
        FileDownload download = new FileDownload();
        Outcome outcome = new Outcome();
        download.downLoad(base + "/slow", outcome);
        // Cancel is called right after starting, while the /slow handler still holds the request
        // open.
        download.cancel();
        assertTrue(outcome.await().failure.getMessage().toLowerCase().contains("cancel"));
        assertNull(outcome.file);
        // No progress may be reported for a cancelled call.
        assertEquals(Arrays.asList(), outcome.progress);
    }
}
