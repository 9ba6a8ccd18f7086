/*
 * Runs the failure paths shared by the PDF screens, all on ZoologyActivity: no network, no
 * installed PDF viewer, a host that lacks the file, and the back button with a loaded
 * interstitial. A PDF host is started before each test and stopped after it, so each test gets a
 * new, empty served folder and a cleared FileProvider cache.
 */
package com.cynevex.tnpoliceexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The error paths that every PDF screen shares, on one of them. */
@RunWith(RobolectricTestRunner.class)
public class PdfScreenErrorPathsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * PdfHosts.start creates a new temporary folder and serves it over TLS on port 443.
     */
    @Before
    public void startHosts() throws Exception {
        PdfHosts.start();
    }

    @After
    public void stopHosts() {
        PdfHosts.stop();
    }

    @Test
    public void noNetworkWarns() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, creating the screen is expected to raise the offline toast,
        // without any tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(ZoologyActivity.class).setup();
        assertEquals("No Internet Connectivity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPdfViewerAsksForOne() throws Exception {
        // Places a file where the screen's first entry is saved, so the tap opens that file
        // instead of downloading it; four header bytes are enough.
        File stored = new File(app.getFilesDir(), "Cynevex/TNPolice/zoology1.pdf");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), new byte[] {'%', 'P', 'D', 'F'});
        // With activity checks on, startActivity fails when no app resolves the view intent, which
        // leads the screen to the "Install PDF Reader" toast.
        shadowOf(app).checkActivities(true);
        ZoologyActivity activity = Robolectric.buildActivity(ZoologyActivity.class).setup().get();
        activity.findViewById(R.id.button1).performClick();
        assertEquals("Install PDF Reader", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entryTheHostLacksStaysUndownloaded() throws Exception {
        // serve() is not called, so the host's folder lacks this entry; the download should end
        // with the red label and nothing saved.
        ZoologyActivity activity = Robolectric.buildActivity(ZoologyActivity.class).setup().get();
        PdfHosts.tapAndAwaitDownload(activity, R.id.button1);
        TextView label = activity.findViewById(R.id.notify1);
        assertEquals("Download File", label.getText().toString());
        assertEquals(Color.RED, label.getCurrentTextColor());
        assertFalse(new File(app.getFilesDir(), "Cynevex/TNPolice/zoology1.pdf").exists());
    }

    @Test
    public void backShowsTheLoadedInterstitialAndFinishes() {
        ZoologyActivity activity = Robolectric.buildActivity(ZoologyActivity.class).setup().get();
        // setup() is expected to have loaded the ad; back then shows it once, clears the field and
        // finishes the screen.
        assertNotNull(activity.mInterstitialAd);
        activity.onBackPressed();
        assertNull("shown once, then dropped", activity.mInterstitialAd);
        assertTrue(activity.isFinishing());
    }
}
