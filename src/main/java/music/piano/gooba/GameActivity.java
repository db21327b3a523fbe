/*
 * Runs one song level. It reads the LevelItem from the launching intent, starts the tile view, and
 * answers its GameListener callbacks by updating score, progress, best score and the result
 * banner. AdMob and StartApp interstitials are loaded at creation, and one of them is shown on
 * game over. The tile view's pause, resume and release follow the activity lifecycle.
 */
package music.piano.gooba;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import music.piano.gooba.databinding.ActivityGameBinding;
import music.piano.gooba.databinding.DialogScoreBinding;
import music.piano.gooba.model.LevelItem;
import music.piano.gooba.support.DialogSupport;
import music.piano.gooba.support.TileView;

public class GameActivity extends BaseAdActivity implements TileView.GameListener {

    ActivityGameBinding binding;
    LevelItem level;
    private RewardedVideoAd rewardedAd;
    StartAppAd startAppAd;
    InterstitialAd interstitialAd;
    /**
     * Created on the first game over and reused after that; only its binder is replaced each time.
     */
    DialogSupport<DialogScoreBinding> dialog;
    /**
     * Shared by every score update: the score text shrinks from 1.5x to normal size around its
     * centre over 500 ms.
     */
    private ScaleAnimation scaleAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (startAppAd == null) {
            startAppAd = new StartAppAd(this);
        }

        if (!startAppAd.isReady()) startAppAd.loadAd();

        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(GameActivity.this);
            interstitialAd.setAdUnitId(
                    getString(R.string.admobinter));
        }

        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder()
                    .build());
            Log.e("ADS", GameActivity.class.getSimpleName() + " admob loading");
        }
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);
        scaleAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(500L);

        // The launching intent must carry a LevelItem under "music". Without it, level is null and
        // the tileView.init call below throws.
        level   = getIntent().getParcelableExtra("music");

        binding.overlayView.setVisibility(View.GONE);
        binding.actionButton.setOnClickListener(new HideViewClickListener(this));
        // Starts the tile view with the song's resource id and speed, the tile image, and this
        // activity as GameListener for the callbacks below.
        binding.tileView.init(level.resId, level.speed, R.drawable.img_tile, this);
    }

    @Override
    protected void onDestroy() {
        // The tile view is released before super.onDestroy. The GC call after it is only a
        // request.
        binding.tileView.release();
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onPause() {
        binding.tileView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tileView.resume();
    }

    @Override
    public void loadRewardedAd() {
        rewardedAd.loadAd(
                getString(R.string.reward_video),
                new AdRequest.Builder().build()
        );
    }

    @Override
    public void onGameReady() {
        // Scores are stored per song, e.g. resId 7 reads "best7" and "stars7". Missing keys give
        // 0.
        level.bestScore = App.getIntPref("best" + level.resId, 0);
        level.stars = App.getIntPref("stars" + level.resId, 0);
        binding.titleText.setText(level.title);
        binding.bestScoreText.setText(String.format("Best Score: %s", level.bestScore));

        // Undoes the last game-over animation, which grew the result text and faded it out, and
        // hides the text for the new round.
        binding.progressBar.setProgress(0);
        binding.resultText.setVisibility(View.INVISIBLE);
        binding.resultText.setScaleX(1f);
        binding.resultText.setScaleY(1f);
        binding.resultText.setAlpha(1f);
        // The start panel is placed at the root's bottom edge and slides up by its own height over
        // 500 ms; onGameStart slides it back down the same distance.
        binding.startPanel.setY(binding.getRoot().getBottom());
        binding.startPanel.animate().translationYBy(-binding.startPanel.getHeight()).setDuration(500L).start();
    }

    @Override
    public void onScoreChanged(int score, int progress) {
        binding.scoreText.setText(String.valueOf(score));
        binding.scoreText.startAnimation(scaleAnimation);
        binding.progressBar.setProgress(progress);
        binding.tileView.changeSpeed(0.5f, 9);
    }

    @Override
    public void onGameStart() {
        binding.startPanel.animate().translationYBy(binding.startPanel.getHeight()).setDuration(500L).start();
    }

    @Override
    public void onGameOver(int maxHit, int percent, boolean lose) {
        // AdMob's interstitial comes first, and StartApp is shown only when AdMob has nothing
        // loaded. With neither ready, no ad is shown.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new GameInterstitialListener(this));
            interstitialAd.show();
        } else if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd(new StartAppAdListener(this));
        }

        if (dialog == null) {
            dialog = DialogSupport.create(this, R.style.AppTheme, R.layout.dialog_finish);
        }
        // A new binder each game carries this game's hit count, percentage and outcome into the
        // reused dialog.
        dialog.setBinder(new ScoreDialogBinder(this, maxHit, percent, lose));
        // A loss above 70 % (e.g. 71) shows "SO CLOSE!". A loss at 70 or below shows "GAME OVER!". A
        // win shows "GOOD JOB!".
        binding.resultText.setText(lose ? (percent > 70 ? "SO CLOSE!" : "GAME OVER!") : "GOOD JOB!");
        // The result text doubles in size while fading to transparent over 2.5 s, and
        // ViewAnimatorListener gets this animation's events.
        binding.resultText.animate().setListener(new ViewAnimatorListener(this)).scaleXBy(2f).scaleYBy(2f).alpha(0f).setDuration(2500L).start();
    }
}
