/*
 * Robolectric tests that drive MainActivity offline through the consent dialog, the song list rows
 * and their play buttons, checking stored preferences, shown dialogs and the GameActivity intent.
 * The static helpers build the activity and then idle the main looper. That idle lets callbacks
 * posted for the next turn, such as ad loads and closes, run before any assertion.
 * QuitActivityTest reuses these helpers. Preferences the screen reads must be written before
 * setup, because consent and saved scores are read while the activity is created and bound.
 */
package music.piano.gooba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import music.piano.gooba.model.LevelItem;

/** Start, consent, the song list and opening a song. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void offline() {
        // With no active network the activity sees itself as offline, so no remote config is
        // fetched during these tests.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static MainActivity launch() {
        // setup runs create, start and resume; the idle that follows runs main-thread work posted
        // meanwhile, such as ad loads that finish on the next turn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static MainActivity launchWithConsent() {
        // Consent is stored before launching so the consent dialog is skipped, as the accept test
        // shows for a later launch.
        App.putBooleanPref("ads_consent", true);
        return launch();
    }

    static ViewGroup row(MainActivity activity, int position) {
        // Child index equals adapter position because the RecyclerView used here adds one child
        // per position, in order, and recycles nothing.
        return (ViewGroup) activity.binding.recyclerView.getChildAt(position);
    }

    static void play(MainActivity activity, int position) {
        row(activity, position).findViewById(R.id.play).performClick();
        // Idling after the click lets a posted ad close run before the caller looks for a started
        // activity or a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startKeepsDefaultPreferencesForHelpers() {
        App.putIntPref("best1", 7);
        // A value written through App is read back from the default shared preferences, so helpers
        // using that store see the same data.
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("best1", 0));
    }

    @Test
    public void acceptStoresConsentShowsSongsAndLaterLaunchesSkipDialog() {
        MainActivity activity = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.accept_button).performClick();

        assertTrue(App.getBooleanPref("ads_consent", false));
        assertFalse(consent.isShowing());
        // Accepting fills the list with its 11 songs, one child view each.
        assertEquals(11, activity.binding.recyclerView.getChildCount());

        // After reset, a null latest dialog proves the second launch found the stored consent and
        // showed no dialog.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitLeavesWithoutConsent() {
        MainActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_button).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(App.getBooleanPref("ads_consent", false));
    }

    @Test
    public void rowsShowSavedBestAndStarsAndRefreshOnResume() {
        App.putIntPref("best" + SongIds.Aulos, 42);
        App.putIntPref("stars" + SongIds.Aulos, 2);
        // The controller is kept for the later pause and resume; onCreate only runs at setup, so
        // consent written after buildActivity still counts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        App.putBooleanPref("ads_consent", true);
        MainActivity activity = controller.setup().get();

        ViewGroup first = row(activity, 0);
        assertEquals("1", text(first, R.id.number_text));
        assertEquals("Aulos", text(first, R.id.title_text));
        assertEquals("Best Score: 42", text(first, R.id.best_score_text));
        // A stored stars value of 2 fills star2 and leaves star3 as a border.
        assertEquals(R.drawable.ic_star_fill, star(first, R.id.star2));
        assertEquals(R.drawable.ic_star_border, star(first, R.id.star3));
        assertEquals("Bebe Ft Anuel", text(row(activity, 1), R.id.title_text));

        controller.pause();
        // The new best is written while paused, and the row is looked up again after resume
        // because a refresh may replace the row views.
        App.putIntPref("best" + SongIds.Aulos, 50);
        controller.resume();
        assertEquals("Best Score: 50", text(row(activity, 0), R.id.best_score_text));
    }

    @Test
    public void firstRowOpensGameWithItsSongAfterInterstitial() {
        MainActivity activity = launchWithConsent();
        play(activity, 0);
        // The first row needs no dialog: the interstitial's close, run by the idle in play, leads
        // straight to GameActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        LevelItem level = started.getParcelableExtra("music");
        assertEquals(SongIds.Aulos, level.resId);
        assertEquals("Aulos", level.title);
    }

    @Test
    public void otherRowAsksContinueAndYesOpensGameAfterRewardedAd() {
        MainActivity activity = launchWithConsent();
        play(activity, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle runs the rewarded ad's posted close, after which the game for row 2, Bebe_Slow,
        // is started.
        shadowOf(Looper.getMainLooper()).idle();
        LevelItem level = shadowOf(activity).getNextStartedActivity().getParcelableExtra("music");
        assertEquals(SongIds.Bebe_Slow, level.resId);
    }

    @Test
    public void continueNoOpensNothing() {
        MainActivity activity = launchWithConsent();
        play(activity, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int star(ViewGroup row, int id) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so stars are
        // compared by resource id.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
