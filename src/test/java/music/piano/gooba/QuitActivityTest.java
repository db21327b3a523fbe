/*
 * Robolectric tests for QuitActivity, reached by pressing back on the song list. The list
 * finishes, and the intent it started is used to build the quit screen. The tests then check the
 * native ad container and the rate, share and close buttons. Rating tries a market link first and
 * falls back to the web store page when nothing handles it.
 */
package music.piano.gooba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quit screen. */
@RunWith(RobolectricTestRunner.class)
public class QuitActivityTest {
    /**
     * The web store page, used both in the share text and as the rate fallback.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=music.piano.gooba";

    @Before
    public void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private static QuitActivity backFromSongList() {
        MainActivity list = MainActivityTest.launchWithConsent();
        list.onBackPressed();
        assertTrue(list.isFinishing());
        // The list's started intent is passed to buildActivity, so the quit screen receives
        // exactly what the list sent.
        QuitActivity quit = Robolectric.buildActivity(QuitActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Idling lets the native ad, delivered on the next main-thread turn, reach the screen
        // before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return quit;
    }

    @Test
    public void backOnSongListOpensQuitScreenWithAdRateShareAndClose() {
        QuitActivity quit = backFromSongList();
        assertEquals(View.VISIBLE, quit.nativeAdContainer.getVisibility());

        quit.binding.rateButton.performClick();
        assertEquals("market://details?id=music.piano.gooba", shadowOf(quit).getNextStartedActivity().getDataString());

        quit.binding.shareButton.performClick();
        Intent share = shadowOf(quit).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the app name followed directly by the store page, with no separator.
        assertEquals(quit.getString(R.string.app_name) + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        quit.binding.closeButton.performClick();
        assertTrue(quit.isFinishing());
    }

    @Test
    public void rateOpensWebPageWhenNoStoreHandlesMarketLinks() {
        QuitActivity quit = backFromSongList();
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        // With checkActivities on, starting an intent nothing resolves throws, so the market link
        // fails and only the web page, given a browser above, can open.
        shadowOf(app).checkActivities(true);

        quit.binding.rateButton.performClick();
        assertEquals(STORE_PAGE, shadowOf(quit).getNextStartedActivity().getDataString());
    }
}
