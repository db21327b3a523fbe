/*
 * Drives GameActivity end to end under Robolectric: each test starts offline, opens the first song
 * through the real song list, then plays by advancing the main looper in 16 ms steps and sending
 * real touch events. Tap positions come from TileView.tileBounds, the same rectangles the view
 * itself tests touches against. The tests check the screen's texts and progress, the score dialog
 * after a three-second wait, the saved best and stars preferences, and that nothing moves after a
 * loss.
 */
package music.piano.gooba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import music.piano.gooba.support.TileView;

/** Playing a song and the score dialog. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Before
    public void offline() {
        // Runs before each test, so the app never sees a connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Opens the first song as the song list does and presses the action button. */
    private static GameActivity startFirstSong() {
        // The game is built from the intent the list actually started, so its song extra is the
        // real one.
        MainActivity list = MainActivityTest.launchWithConsent();
        MainActivityTest.play(list, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // A second of idling lets the posted readiness callbacks run before the button is pressed.
        idle(Duration.ofSeconds(1));
        game.binding.actionButton.performClick();
        return game;
    }

    private static void idle(Duration duration) {
        // idleFor runs every task due on the main looper within that much virtual time, TileView's
        // frames included.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void tap(TileView view, float x, float y) {
        // Only ACTION_DOWN is sent, the one action TileView reads.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Waits for tile index to come into view, then touches its middle. */
    private static void hit(TileView view, int index) {
        while (view.tileBounds(index).top < 0) idle(Duration.ofMillis(16));
        // Bounds are read again after the wait, since every frame moves them.
        RectF tile = view.tileBounds(index);
        tap(view, tile.centerX(), tile.centerY());
    }

    /** Touches two columns beside tile index. */
    private static void miss(TileView view, int index) {
        RectF tile = view.tileBounds(index);
        // Half the width added and wrapped moves the touch two columns over, e.g. column 1's
        // centre at 37.5% of the width becomes 87.5%, in column 3. y is at least 1, so the touch
        // stays inside the view even while the tile is still above it.
        tap(view, (tile.centerX() + view.getWidth() / 2f) % view.getWidth(), Math.max(tile.centerY(), 1));
    }

    private static int hitUntil(GameActivity game, int percent) {
        int hits = 0;
        // Hits until progress passes percent or the song is done: 85 stops at the first progress
        // above 85, and 100 only once every tile is hit. The count returned is also the index of
        // the next tile.
        while (game.binding.progressBar.getProgress() <= percent && game.binding.progressBar.getProgress() < 100) {
            hit(game.binding.tileView, hits++);
        }
        return hits;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int star(View root, int id) {
        // Robolectric records which drawable resource an image was made from, telling filled stars
        // from empty ones.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingEveryTileWinsAndShowsScoreDialog() {
        GameActivity game = startFirstSong();
        // Expected texts are those of the first song with no saved score yet.
        assertEquals("Aulos", game.binding.titleText.getText().toString());
        assertEquals("Best Score: 0", game.binding.bestScoreText.getText().toString());
        assertEquals(View.GONE, game.binding.overlayView.getVisibility());

        int hits = hitUntil(game, 100);
        assertEquals(String.valueOf(hits), game.binding.scoreText.getText().toString());
        assertEquals(100, game.binding.progressBar.getProgress());
        assertEquals("GOOD JOB!", game.binding.resultText.getText().toString());

        // Three seconds are enough for the delayed score dialog to show.
        idle(Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(String.valueOf(hits), text(dialog.getWindow().getDecorView(), R.id.score_text));
    }

    @Test
    public void scoreDialogSavesBestAndStarsNeverLowersThemAndRetryRestarts() {
        GameActivity game = startFirstSong();
        int hits = hitUntil(game, 100);
        idle(Duration.ofSeconds(3));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(R.drawable.ic_star_fill, star(dialog, R.id.star3));
        // Best score and stars are saved under keys built from the song id.
        assertEquals(hits, App.getIntPref("best" + SongIds.Aulos, 0));
        assertEquals(3, App.getIntPref("stars" + SongIds.Aulos, 0));

        dialog.findViewById(R.id.share_button).performClick();
        // Share leaves as a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());

        dialog.findViewById(R.id.retry_button).performClick();
        idle(Duration.ofSeconds(1));
        // Retry closes the dialog and restarts: progress 0 and tile 0 back at half the view
        // height, as restart leaves it before any frame.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Best Score: " + hits, game.binding.bestScoreText.getText().toString());
        assertEquals(0, game.binding.progressBar.getProgress());
        assertEquals(game.binding.tileView.getHeight() / 2f, game.binding.tileView.tileBounds(0).top, 0f);
        game.binding.actionButton.performClick();
        // Missing tile 0 right after the start ends a round with 0 hits, which must not lower the
        // saved best or stars.
        miss(game.binding.tileView, 0);
        idle(Duration.ofSeconds(3));
        // The decor view taken before the retry is read again, so the dialog's views must be
        // reused between rounds.
        assertEquals("0", text(dialog, R.id.score_text));
        assertEquals("Best Score: " + hits, text(dialog, R.id.best_score_text));
        assertEquals(R.drawable.ic_star_border, star(dialog, R.id.star1));
        assertEquals(hits, App.getIntPref("best" + SongIds.Aulos, 0));
        assertEquals(3, App.getIntPref("stars" + SongIds.Aulos, 0));

        dialog.findViewById(R.id.exit_button).performClick();
        idle(Duration.ZERO);
        // Exit finishes the game once the looper has run.
        assertTrue(game.isFinishing());
    }

    @Test
    public void tapBesideTileLoses() {
        GameActivity game = startFirstSong();
        hit(game.binding.tileView, 0);
        // One hit, then a touch beside tile 1: a loss with score 1.
        miss(game.binding.tileView, 1);
        assertEquals("GAME OVER!", game.binding.resultText.getText().toString());
        assertEquals("1", game.binding.scoreText.getText().toString());
    }

    @Test
    public void missedTileLosesAndNothingMovesAfter() {
        GameActivity game = startFirstSong();
        // Five untouched seconds are enough for tile 0 to fall out of the view.
        idle(Duration.ofSeconds(5));
        assertEquals("GAME OVER!", game.binding.resultText.getText().toString());
        float top = game.binding.tileView.tileBounds(0).top;
        idle(Duration.ofSeconds(1));
        // Once lost no frames run, so a second later the tile has not moved.
        assertEquals(top, game.binding.tileView.tileBounds(0).top, 0f);
    }

    @Test
    public void lossAboveSeventyPercentIsSoCloseWithTwoStarsAtMost() {
        GameActivity game = startFirstSong();
        int hits = hitUntil(game, 85);
        // hitUntil's count is the next tile's index, so this misses exactly the tile due next.
        miss(game.binding.tileView, hits);
        assertEquals("SO CLOSE!", game.binding.resultText.getText().toString());
        idle(Duration.ofSeconds(3));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(R.drawable.ic_star_fill, star(dialog, R.id.star2));
        assertEquals(R.drawable.ic_star_border, star(dialog, R.id.star3));
        assertEquals(2, App.getIntPref("stars" + SongIds.Aulos, 0));
    }

    @Test
    public void rewardedAdStepOnGameScreenGoesOnWithoutCrashing() {
        GameActivity game = startFirstSong();
        boolean[] ran = {false};
        // showRewardedAd must run the given step before returning, since the check follows at
        // once.
        game.showRewardedAd(game.new InitAdsRunnable() {
            @Override
            public void run() {
                ran[0] = true;
            }
        });
        assertTrue(ran[0]);
        // The next step reloads ads, which asks the game screen to load its rewarded ad.
        game.showRewardedAd(game.new InitAdsRunnable());
        // Idling runs whatever the reload posted, so a crash there fails this test.
        idle(Duration.ZERO);
    }
}
