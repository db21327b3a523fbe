/*
 * Fills the result dialog after a game with the title, score, best score and earned stars, wires
 * the retry, exit and share buttons, and saves new bests to preferences; cancelling the dialog
 * leaves the game screen.
 */
package music.piano.gooba;

import android.content.DialogInterface;

import com.google.android.gms.ads.AdSize;
import music.piano.gooba.databinding.DialogScoreBinding;
import music.piano.gooba.support.DialogSupport;

class ScoreDialogBinder extends DialogSupport.DialogBinder<DialogScoreBinding> {
    final GameActivity activity;
    final int score;
    final int accuracy;
    final boolean lose;

    ScoreDialogBinder(GameActivity activity, int score, int accuracy, boolean lose) {
        this.activity = activity;
        this.score = score;
        this.accuracy = accuracy;
        this.lose = lose;
    }

    @Override
    public void bindDialog(DialogInterface dialog, DialogScoreBinding binding) {
        binding.titleText.setText(this.activity.level.title);

        binding.scoreText.setText(String.valueOf(this.score));

        // level.bestScore still holds the stored value here, so the shown best includes this run:
        // a stored best of 120 with a score of 150 shows 150.
        binding.bestScoreText.setText(String.format("Best Score: %s", Math.max(this.activity.level.bestScore, this.score)));

        // All three stars start as outlines, so only the thresholds below decide which are filled.
        binding.star1.setImageResource(R.drawable.ic_star_border);
        binding.star2.setImageResource(R.drawable.ic_star_border);
        binding.star3.setImageResource(R.drawable.ic_star_border);

        // Stars for this run: accuracy up to 5 gives 0, 6..55 gives 1, 56..85 gives 2, and above
        // 85 gives 3. A lost run stops at 2.
        int stars = 0;


        if (this.accuracy > 5) {
            binding.star1.setImageResource(R.drawable.ic_star_fill);
            stars = 1;
        }
        if (this.accuracy > 55) {
            binding.star2.setImageResource(R.drawable.ic_star_fill);
            stars = 2;
        }
        // Accuracy 90 gives 3 stars on a win but 2 on a loss.
        if ((this.accuracy > 85) && (!this.lose)) {
            binding.star3.setImageResource(R.drawable.ic_star_fill);
            stars = 3;
        }


        // Keys are per level ("stars" or "best" plus resId), and taking the maximum means stored
        // values never drop: stored 3 stars with a 1-star run stays 3.
        App.putIntPref("stars" + this.activity.level.resId, Math.max(this.activity.level.stars, stars));
        App.putIntPref("best" + this.activity.level.resId, Math.max(this.activity.level.bestScore, this.score));


        binding.retryButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
        binding.exitButton.setOnClickListener(new DialogCancelListener(this, dialog));
        binding.shareButton.setOnClickListener(new ScoreShareClickListener(this));

        // The returned banner is not kept; it stays attached only through its listener.
        this.activity.createBannerAd(AdSize.SMART_BANNER, binding.bannerContainer);
    }

    @Override
    public void onDialogCancel(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}
