/*
 * Robolectric tests for the app's menus, covering the launcher screen, every numbered menu button
 * and each activity the manifest declares. The launcher is resolved from the manifest and must be
 * FolderMainActivity with button1 to button16 showing. assertOpens builds a menu once and taps
 * buttonK in order, checking each tap against the K-th listed screen. assertStarted consumes the
 * next intent that Robolectric recorded, so every tap must be followed by exactly one check, or
 * later checks will see the wrong intent. id() looks up view ids by name at runtime, which lets
 * the numbered names be built in a loop.
 */
package com.cynevex.tnpoliceexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Robolectric's application for this test, used here for the package manager, the resources
     * and the package name.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Also the README's start command: the manifest's launcher activity, started and shown. */
    @Test
    public void launcherStartsMainMenu() throws Exception {
        // The package manager resolves this intent from the manifest's launcher entry, and the
        // result is null when none is declared.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // asSubclass throws if the launcher class named in the manifest is not an Activity, which
        // fails the test at once.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(FolderMainActivity.class, launcher);

        // setup() takes the activity through create, start and resume, and makes it visible, so
        // the buttons are laid out.
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();
        StringBuilder shown = new StringBuilder("Started " + launcher.getSimpleName() + ":");
        // The main menu is expected to hold exactly button1 through button16, and getIdentifier
        // returns 0 for any name that does not exist.
        for (int k = 1; k <= 16; k++) {
            Button button = menu.findViewById(id("button" + k));
            assertEquals(View.VISIBLE, button.getVisibility());
            shown.append(" [").append(button.getText()).append("]");
        }
        // Prints each button label in order, so the test output records what the launcher showed.
        System.out.println(shown);
    }

    @Test
    public void mainMenuOpensEachOfItsScreens() {
        // The screens are listed in button order: 16 screens for button1 to button16, so button14
        // maps to SyllabusActivity.
        assertOpens(FolderMainActivity.class, PoliceActivity.class, FolderStudyMaterialGTActivity.class,
                TamilNaduHistoryActivity.class, CivicsActivity.class, IndianEconomicsActivity.class,
                IndianLeadersActivity.class, IndianNationalMovementActivity.class, ModernIndiaActivity.class,
                StudyMaterialMathsActivity.class, FolderScienceActivity.class, FolderSocialScienceActivity.class,
                QuestionsActivity.class, QuestionAnswersActivity.class, SyllabusActivity.class,
                FolderCurrentAffairsActivity.class, CurrentAffairs2018Activity.class);
    }

    @Test
    public void subMenusOpenEachOfTheirScreens() {
        assertOpens(FolderScienceActivity.class, BotanyActivity.class, ChemistryActivity.class,
                PhysicsActivity.class, ZoologyActivity.class);
        assertOpens(FolderSocialScienceActivity.class, GeographyActivity.class, HistoryActivity.class,
                CivicsNewActivity.class);
        assertOpens(FolderStudyMaterialGTActivity.class, StudyMaterialGTGeneralTamilActivity.class,
                StudyMaterialGTGrammarActivity.class, StudyMaterialGTLiteratureActivity.class,
                FolderSchoolBooksActivity.class);
        assertOpens(FolderSchoolBooksActivity.class, StudyMaterialGTSchoolSixthActivity.class,
                StudyMaterialGTSchoolSeventhActivity.class, StudyMaterialGTSchoolEighthActivity.class,
                StudyMaterialGTSchoolNinthActivity.class, StudyMaterialGTSchoolTenthActivity.class,
                StudyMaterialGTSchoolTwelthActivity.class);

        // The current-affairs folder names its entries as cards rather than numbered buttons, so
        // each card is tapped and checked by hand.
        Activity currentAffairs = Robolectric.buildActivity(FolderCurrentAffairsActivity.class).setup().get();
        currentAffairs.findViewById(R.id.twentytwentycard).performClick();
        assertStarted(currentAffairs, CurrentAffairs2020Activity.class);
        currentAffairs.findViewById(R.id.twentytwentyonecard).performClick();
        assertStarted(currentAffairs, CurrentAffairs2021Activity.class);
    }

    @Test
    public void everyDeclaredActivityCreatesOnItsOwnLayout() throws Exception {
        ActivityInfo[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // This count must change whenever the manifest gains or loses an activity.
        assertEquals(37, declared.length);
        for (ActivityInfo info : declared) {
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            // Both extras are set on every intent so that screens which read "title" and "content"
            // when they are created get values.
            Intent intent = new Intent(app, screen).putExtra("title", "Title").putExtra("content", "Content");
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Children under the content frame show that the screen set its own layout, and the
            // class name labels any failure.
            assertTrue(info.name, content.getChildCount() > 0);
        }
    }

    /** Taps buttonK of the menu and checks that it starts the K-th screen. */
    @SafeVarargs
    private final void assertOpens(Class<? extends Activity> menu, Class<? extends Activity>... screens) {
        // One menu instance takes all the taps, and each tap should queue exactly one started
        // intent.
        Activity activity = Robolectric.buildActivity(menu).setup().get();
        for (int k = 1; k <= screens.length; k++) {
            activity.findViewById(id("button" + k)).performClick();
            assertStarted(activity, screens[k - 1]);
        }
    }

    private static void assertStarted(Activity from, Class<? extends Activity> screen) {
        // Takes the oldest queued intent, so a tap that started nothing yields null and fails with
        // the expected screen's name.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /**
     * Resolves the id by name rather than through R.id, because the loops build names such as
     * "button7".
     */
    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
