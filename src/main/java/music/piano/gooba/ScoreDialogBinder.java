package music.piano.gooba;

import android.content.DialogInterface;

import com.google.android.gms.ads.AdSize;
import music.piano.gooba.databinding.DialogScoreBinding;
import music.piano.gooba.support.DialogSupport;

/**
 * Fills the score dialog, saves the best score and stars, and wires the buttons.
 */
class ScoreDialogBinder extends DialogSupport.DialogBinder<DialogScoreBinding> {
    final GameActivity activity;
    final int score;
    final int accuracy;
    final boolean usedHelp;

    ScoreDialogBinder(GameActivity paramGameActivity, int paramInt1, int paramInt2, boolean paramBoolean) {
        this.activity = paramGameActivity;
        this.score = paramInt1;
        this.accuracy = paramInt2;
        this.usedHelp = paramBoolean;
    }

    @Override
    public void bindDialog(DialogInterface paramDialogInterface, DialogScoreBinding paramDialogScoreBinding) {
        paramDialogScoreBinding.titleText.setText(this.activity.level.title);

        paramDialogScoreBinding.scoreText.setText(String.valueOf(this.score));

        // Shows the higher of the stored best and this run. For example, a best of 120 and a score
        // of 90 shows 120.
        paramDialogScoreBinding.bestScoreText.setText(String.format("Best Score: %s", Integer.valueOf(Math.max(this.activity.level.bestScore, this.score))));

        paramDialogScoreBinding.star1.setImageResource(R.drawable.ic_star_border);
        paramDialogScoreBinding.star2.setImageResource(R.drawable.ic_star_border);
        paramDialogScoreBinding.star3.setImageResource(R.drawable.ic_star_border);

        // Stars for this run: accuracy up to 5 gives 0, 6..55 gives 1, 56..85 gives 2, and above
        // 85 gives 3. If help was used, the count stops at 2.
        int i = 0;


        if (this.accuracy > 5) {
            paramDialogScoreBinding.star1.setImageResource(R.drawable.ic_star_fill);
            i = 1;
        }
        if (this.accuracy > 55) {
            paramDialogScoreBinding.star2.setImageResource(R.drawable.ic_star_fill);
            i = 2;
        }
        if ((this.accuracy > 85) && (!this.usedHelp)) {
            paramDialogScoreBinding.star3.setImageResource(R.drawable.ic_star_fill);
            i = 3;
        }


        // Saved values never go down, because each is the max of the old value and this run. The
        // keys are "stars"/"best" plus resId, the same keys ScoreListAdapter reads.
        App.putIntPref("stars" + this.activity.level.resId, Math.max(this.activity.level.stars, i));
        App.putIntPref("best" + this.activity.level.resId, Math.max(this.activity.level.bestScore, this.score));


        paramDialogScoreBinding.retryButton.setOnClickListener(new DialogDismissClickListener(this, paramDialogInterface));
        paramDialogScoreBinding.exitButton.setOnClickListener(new DialogCancelListener(this, paramDialogInterface));
        paramDialogScoreBinding.shareButton.setOnClickListener(new ScoreShareClickListener(this));

        this.activity.createBannerAd(AdSize.SMART_BANNER, paramDialogScoreBinding.bannerContainer);
    }

    @Override
    public void onDialogCancel(DialogInterface paramDialogInterface) {
        this.activity.onBackPressed();
    }
}
