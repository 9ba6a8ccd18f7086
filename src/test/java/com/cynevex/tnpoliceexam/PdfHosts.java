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
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import pdfhost.PdfHostServer;

/** The PDF host stand-in (stubs/pdfhost) on this machine's port 443, over a fresh folder. */
final class PdfHosts {
    static Path root;
    private static PdfHostServer server;

    static void start() throws Exception {
        // Robolectric keeps FileProvider's static path cache across tests, each with its own
        // files folder: the cache is emptied so that each test's folder is the one exposed.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        root = Files.createTempDirectory("pdfhost");
        server = PdfHostServer.start(root, Paths.get(System.getProperty("pdfhost.keystore")),
                "changeit".toCharArray(), 443);
    }

    static void stop() {
        server.stop();
    }

    /** The screen's first URL, as its code has it. */
    static String firstUrl(Class<?> screen) throws Exception {
        Field field = screen.getDeclaredField("file_url");
        field.setAccessible(true);
        return (String) field.get(null);
    }

    /** Puts a small PDF under the server's folder at the URL's path and returns its bytes. */
    static byte[] serve(String url) throws Exception {
        String name = new File(new URL(url).getPath()).getName();
        byte[] pdf = ("%PDF-1.4\n% " + name + "\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
                + "2 0 obj <</Type /Pages /Kids [] /Count 0>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n")
                .getBytes(StandardCharsets.US_ASCII);
        Path file = root.resolve(new URL(url).getPath().substring(1));
        Files.createDirectories(file.getParent());
        Files.write(file, pdf);
        return pdf;
    }

    /** Taps the entry, checks the progress dialog shows, and waits until the download ends. */
    static void tapAndAwaitDownload(Activity screen, int entryId) throws InterruptedException {
        screen.findViewById(entryId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        long end = System.currentTimeMillis() + 30_000;
        while (dialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("download did not end", dialog.isShowing());
    }
}
