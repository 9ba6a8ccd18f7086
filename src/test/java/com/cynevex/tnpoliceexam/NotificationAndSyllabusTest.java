/*
 * Checks two screens reached outside the menu buttons: the notification viewer, fed title and
 * content extras, and the syllabus page. The viewer must show both texts and share them through a
 * chooser. The syllabus test reaches its page through main-menu button14 and confirms the bundled
 * HTML asset it loads.
 */
package com.cynevex.tnpoliceexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NotificationAndSyllabusTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void viewerShowsTheNotificationAndSharesIt() {
        Intent tap = new Intent(app, NotificationViewerActivity.class)
                .putExtra("title", "Exam date")
                .putExtra("content", "Written exam in June\\nHall tickets in May");
        Activity viewer = Robolectric.buildActivity(NotificationViewerActivity.class, tap).setup().get();
        assertEquals("Exam date", ((TextView) viewer.findViewById(R.id.title)).getText().toString());
        assertEquals("Written exam in June\nHall tickets in May",
                ((TextView) viewer.findViewById(R.id.content)).getText().toString());

        // Tapping the fab should start a chooser that wraps a plain-text ACTION_SEND.
        viewer.findViewById(R.id.fab).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the start is fixed: the title, a blank line, the content, then another blank line;
        // anything may follow.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Exam date\n\nWritten exam in June\nHall tickets in May\n\n"));
    }

    @Test
    public void syllabusFromTheMainMenuLoadsTheBundledPage() throws Exception {
        Activity menu = Robolectric.buildActivity(FolderMainActivity.class).setup().get();
        menu.findViewById(R.id.button14).performClick();
        // The intent the menu started is reused to build the syllabus screen, so that screen gets
        // exactly the extras the menu set.
        Intent opened = shadowOf(menu).getNextStartedActivity();
        Activity syllabus = Robolectric.buildActivity(SyllabusActivity.class, opened).setup().get();
        WebView webView = syllabus.findViewById(R.id.webView);
        assertEquals("file:///android_asset/syllabus.htm", shadowOf(webView).getLastLoadedUrl());

        // Reads the packaged asset directly to confirm it is the syllabus page; try-with-resources
        // closes the stream.
        try (InputStream page = app.getAssets().open("syllabus.htm")) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("Indian National Movement"));
        }
    }
}
