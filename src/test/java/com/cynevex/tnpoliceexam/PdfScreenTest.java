/*
 * Runs three download tests on each of the 29 PDF screens, with each screen paired with the folder
 * under its files directory where it saves entries. Each test starts the PDF host, reads the
 * screen's first URL through PdfHosts, and taps the first entry. That entry is either the jancard
 * card or button1, depending on which the layout has. The first test downloads the entry, compares
 * the bytes and checks that a second tap opens a shared content URI. The second test swaps in
 * DroppingHost to cut the transfer short. The third pauses the AsyncTask executor so the screen
 * can be recreated while the download is still pending.
 */
package com.cynevex.tnpoliceexam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Each PDF screen downloads its first entry from the PDF host stand-in, then opens it; a download
 * cut short is not kept, and one running while the screen is recreated still ends.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PdfScreenTest {

    /**
     * Each run is labelled with the screen class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Most screens save under this folder; CurrentAffairs2018Activity and
        // IndianEconomicsActivity are paired with the two other folders.
        String police = "Cynevex/TNPolice";
        return Arrays.asList(new Object[][] {
                {BotanyActivity.class, police}, {ChemistryActivity.class, police},
                {CivicsActivity.class, police}, {CivicsNewActivity.class, police},
                {CurrentAffairs2018Activity.class, "Cynevex/TNPSC"}, {CurrentAffairs2020Activity.class, police},
                {CurrentAffairs2021Activity.class, police}, {GeographyActivity.class, police},
                {HistoryActivity.class, police}, {IndianEconomicsActivity.class, "StudyPack/TNPolice"},
                {IndianLeadersActivity.class, police}, {IndianNationalMovementActivity.class, police},
                {ModernIndiaActivity.class, police}, {PhysicsActivity.class, police},
                {PoliceActivity.class, police}, {QuestionAnswersActivity.class, police},
                {QuestionsActivity.class, police}, {StudyMaterialGTGeneralTamilActivity.class, police},
                {StudyMaterialGTGrammarActivity.class, police}, {StudyMaterialGTLiteratureActivity.class, police},
                {StudyMaterialGTSchoolEighthActivity.class, police}, {StudyMaterialGTSchoolNinthActivity.class, police},
                {StudyMaterialGTSchoolSeventhActivity.class, police}, {StudyMaterialGTSchoolSixthActivity.class, police},
                {StudyMaterialGTSchoolTenthActivity.class, police}, {StudyMaterialGTSchoolTwelthActivity.class, police},
                {StudyMaterialMathsActivity.class, police}, {TamilNaduHistoryActivity.class, police},
                {ZoologyActivity.class, police},
        });
    }

    private final Class<? extends Activity> screen;
    private final String folder;

    public PdfScreenTest(Class<? extends Activity> screen, String folder) {
        this.screen = screen;
        this.folder = folder;
    }

    @Before
    public void startHosts() throws Exception {
        PdfHosts.start();
    }

    @After
    public void stopHosts() {
        PdfHosts.stop();
    }

    @Test
    public void downloadsAnAbsentEntryThenOpensIt() throws Exception {
        String url = PdfHosts.firstUrl(screen);
        byte[] pdf = PdfHosts.serve(url);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Card layouts mark state on janimage's background, while button layouts use the text and
        // colour of notify1.
        boolean cards = activity.findViewById(R.id.jancard) != null;
        int entry = cards ? R.id.jancard : R.id.button1;
        assertMarked(activity, cards, false);

        // Waits while idling the main looper every 10 ms, for up to 30 s, until the progress
        // dialog closes.
        PdfHosts.tapAndAwaitDownload(activity, entry);
        File saved = savedFile(activity);
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
        assertMarked(activity, cards, true);

        // A second tap on a saved entry should open it rather than download it again: a content
        // URI under the app's provider authority, ending in the file name, with a read grant for
        // the viewer.
        activity.findViewById(entry).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.cynevex.tnpoliceexam.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/" + saved.getName()));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void downloadCutShortLeavesTheEntryToDownloadAgain() throws Exception {
        // The normal host is stopped first so that DroppingHost can bind port 443.
        PdfHosts.stop();
        try (PdfHosts.DroppingHost host = new PdfHosts.DroppingHost()) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            boolean cards = activity.findViewById(R.id.jancard) != null;
            activity.findViewById(cards ? R.id.jancard : R.id.button1).performClick();
            File saved = savedFile(activity);
            // Polls the file only, without idling the looper, until the first part reaches disk.
            // DroppingHost sends 9 header bytes plus 1015 zero bytes, which is 1024 of the
            // declared 2048.
            long end = System.currentTimeMillis() + 30_000;
            while (saved.length() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            assertTrue("the first half was not written", saved.length() > 0);
            // Releasing the latch makes the host reset the connection; the partial file must then
            // be deleted and the entry marked undownloaded.
            host.drop();
            PdfHosts.awaitDownload();
            assertFalse(saved.exists());
            assertMarked(activity, cards, false);
        }
    }

    @Test
    public void rotatingMidDownloadClosesTheDialogAndTheDownloadStillEnds() throws Exception {
        PdfHosts.serve(PdfHosts.firstUrl(screen));
        // The paused executor holds the download's background work until runAll, so it cannot
        // finish before the screen is recreated.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        boolean cards = activity.findViewById(R.id.jancard) != null;
        activity.findViewById(cards ? R.id.jancard : R.id.button1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Recreating the screen tears down the old instance while the dialog is up, and the dialog
        // is expected to close with it.
        controller.recreate();
        assertFalse(dialog.isShowing());
        // runAll performs the download; idling the main looper then delivers its completion on the
        // main thread.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        // The old instance's views are checked, so the completion must still mark the screen that
        // started the download.
        assertTrue(savedFile(activity).exists());
        assertMarked(activity, cards, true);
    }

    /**
     * The saved name is the last segment of the first URL's path, so a path ending in /a/b.pdf
     * gives folder/b.pdf under the files directory.
     */
    private File savedFile(Activity activity) throws Exception {
        String name = new File(new URL(PdfHosts.firstUrl(screen)).getPath()).getName();
        return new File(activity.getFilesDir(), folder + "/" + name);
    }

    /**
     * getCreatedFromResId reports which drawable the card's background was built from: greentick
     * once saved, reddownload otherwise.
     */
    private static void assertMarked(Activity activity, boolean cards, boolean downloaded) {
        if (cards) {
            View image = activity.findViewById(R.id.janimage);
            assertEquals(downloaded ? R.drawable.greentick : R.drawable.reddownload,
                    shadowOf(image.getBackground()).getCreatedFromResId());
        } else {
            TextView label = activity.findViewById(R.id.notify1);
            assertEquals(downloaded ? "Downloaded" : "Download File", label.getText().toString());
            assertEquals(downloaded ? Color.GREEN : Color.RED, label.getCurrentTextColor());
        }
    }
}
