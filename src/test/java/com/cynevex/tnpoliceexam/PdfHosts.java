package com.cynevex.tnpoliceexam;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import pdfhost.PdfHostServer;

/** The PDF host stand-in (stubs/pdfhost) on this machine's port 443, over a fresh folder. */
final class PdfHosts {
    /**
     * Set by start(). serve() needs start() to have run first.
     */
    static Path root;
    private static PdfHostServer server;

    static void start() throws Exception {
        // Robolectric keeps FileProvider's static path cache across tests, each with its own
        // files folder: the cache is emptied so that each test's folder is the one exposed.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // A new folder on each start, so no test sees files served in an earlier one.
        root = Files.createTempDirectory("pdfhost");
        // Port 443 lets https URLs without a port reach this server. The "pdfhost.keystore" system
        // property must be set, or Paths.get fails.
        server = PdfHostServer.start(root, Paths.get(System.getProperty("pdfhost.keystore")),
                "changeit".toCharArray(), 443);
    }

    /**
     * Works after a failed start() or a second stop(), because server may be null.
     */
    static void stop() {
        if (server != null) {
            server.stop();
        }
        server = null;
    }

    /** The screen's first URL, as its code has it. */
    static String firstUrl(Class<?> screen) throws Exception {
        // file_url must be a static String field, since it is read with a null instance.
        Field field = screen.getDeclaredField("file_url");
        field.setAccessible(true);
        return (String) field.get(null);
    }

    /** Puts a small PDF under the server's folder at the URL's path and returns its bytes. */
    static byte[] serve(String url) throws Exception {
        // The last path segment: a path ending "/a/b/zoology1.pdf" gives "zoology1.pdf".
        String name = new File(new URL(url).getPath()).getName();
        // A valid PDF with no pages. The file name inside makes each URL's bytes differ, so
        // comparing bytes catches a wrong file.
        byte[] pdf = ("%PDF-1.4\n% " + name + "\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
                + "2 0 obj <</Type /Pages /Kids [] /Count 0>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n")
                .getBytes(StandardCharsets.US_ASCII);
        // The leading slash is dropped, because resolving an absolute path would replace root
        // instead of staying under it.
        Path file = root.resolve(new URL(url).getPath().substring(1));
        Files.createDirectories(file.getParent());
        Files.write(file, pdf);
        return pdf;
    }

    /** Taps the entry, checks the progress dialog shows, and waits until the download ends. */
    static void tapAndAwaitDownload(Activity screen, int entryId) throws InterruptedException {
        screen.findViewById(entryId).performClick();
        awaitDownload();
    }

    /** Checks the progress dialog shows, and waits until the download ends. */
    static void awaitDownload() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must already be up right after the tap, so the click must show it at once.
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        // A 30-second cap, so a hung download fails the test instead of blocking it.
        long end = System.currentTimeMillis() + 30_000;
        while (dialog.isShowing() && System.currentTimeMillis() < end) {
            // The sleep lets the download thread progress. The idle call runs main-looper tasks,
            // such as the one that closes the dialog.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("download did not end", dialog.isShowing());
    }

    /**
     * A host on port 443, in place of the stand-in, whose connections drop partway: each request
     * gets the headers of a 2048-byte PDF and its first half, then a reset once drop() is called.
     */
    static final class DroppingHost implements AutoCloseable {
        private final ServerSocket listener;
        private final CountDownLatch dropped = new CountDownLatch(1);

        DroppingHost() throws Exception {
            SSLContext tls = PdfHostServer.serverContext(Paths.get(System.getProperty("pdfhost.keystore")),
                    "changeit".toCharArray());
            listener = new ServerSocket(443, 50, InetAddress.getByName("127.0.0.1"));
            Thread accepting = new Thread(() -> {
                try {
                    while (true) {
                        Socket raw = listener.accept();
                        // One thread per connection, so waiting for drop() never stalls accept().
                        new Thread(() -> answer(tls, raw)).start();
                    }
                } catch (IOException closed) {
                    // close() ends the loop
                }
            });
            // A daemon thread, so an unclosed host does not keep the JVM alive.
            accepting.setDaemon(true);
            accepting.start();
        }

        private void answer(SSLContext tls, Socket raw) {
            try {
                // Wraps the accepted socket for server-side TLS without auto-close, so raw can be
                // closed later on its own.
                SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket(raw, null, raw.getPort(), false);
                socket.setUseClientMode(false);
                InputStream in = socket.getInputStream();
                // Reads until four CR or LF bytes in a row, the blank line after the request
                // headers. -1 means the client closed first.
                for (int ends = 0, b; ends < 4; ends = (b == '\r' || b == '\n') ? ends + 1 : 0) {
                    if ((b = in.read()) < 0) {
                        return;
                    }
                }
                OutputStream out = socket.getOutputStream();
                // Promises 2048 bytes but sends 9 bytes of "%PDF-1.4\n" plus 1015 zeros: 1024 in
                // total, half the declared length.
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/pdf\r\nContent-Length: 2048\r\n"
                        + "Connection: close\r\n\r\n%PDF-1.4\n").getBytes(StandardCharsets.US_ASCII));
                out.write(new byte[1024 - 9]);
                out.flush();
                // Holds the connection open until drop() or 30 seconds.
                dropped.await(30, TimeUnit.SECONDS);
                // Linger 0 makes close send a reset, not an orderly end. Closing raw rather than
                // the TLS socket sends no TLS close message.
                raw.setSoLinger(true, 0);
                raw.close();
            } catch (Exception e) {
                // the test sees the download's outcome
            }
        }

        void drop() {
            dropped.countDown();
        }

        @Override
        public void close() throws IOException {
            // Releases every waiting answer thread before the listener is closed. Closing the
            // listener makes accept() throw, which ends the loop.
            drop();
            listener.close();
        }
    }
}
