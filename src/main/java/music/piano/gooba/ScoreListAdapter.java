package music.piano.gooba;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import java.util.List;

import music.piano.gooba.databinding.HolderItemBinding;
import music.piano.gooba.model.LevelItem;
import music.piano.gooba.support.AdapterWrapper;

/**
 * Level list adapter. It reloads each row's saved best score and stars and sends play clicks
 * through an ad first.
 */
class ScoreListAdapter extends AdapterWrapper.BindingAdapter<LevelItem, HolderItemBinding> {
    final MainSetupRunnable setup;

    ScoreListAdapter(MainSetupRunnable paramMainActivity1, int paramInt, List<LevelItem> paramList) {
        super(paramInt, paramList);
        this.setup = paramMainActivity1;
    }

    @Override
    protected void bindItem(HolderItemBinding paramItemBinding, LevelItem paramMusic, int paramPosition) {
        // Read from preferences on every bind, so rows show what ScoreDialogBinder saved. Missing
        // keys read as 0.
        paramMusic.bestScore = App.getIntPref("best" + paramMusic.resId, 0);
        paramMusic.stars = App.getIntPref("stars" + paramMusic.resId, 0);

        paramItemBinding.titleText.setText(paramMusic.title);

        // Positions are zero-based but shown one-based, so position 0 shows "1".
        paramItemBinding.numberText.setText(String.valueOf(paramPosition + 1));
        paramItemBinding.bestScoreText.setText(String.format("Best Score: %s", Integer.valueOf(paramMusic.bestScore)));


        // All stars are reset first, because a recycled row may still show another item's filled
        // stars.
        paramItemBinding.star1.setImageResource(R.drawable.ic_star_border);
        paramItemBinding.star2.setImageResource(R.drawable.ic_star_border);
        paramItemBinding.star3.setImageResource(R.drawable.ic_star_border);

        if (paramMusic.stars >= 1) {
            paramItemBinding.star1.setImageResource(R.drawable.ic_star_fill);
        }
        if (paramMusic.stars >= 2) {
            paramItemBinding.star2.setImageResource(R.drawable.ic_star_fill);
        }
        if (paramMusic.stars >= 3) {
            paramItemBinding.star3.setImageResource(R.drawable.ic_star_fill);
        }
    }

    @Override
    protected void onItemClick(View paramView, HolderItemBinding paramItemBinding, LevelItem paramMusic, final int paramPosition) {
        // Only the play button acts. Other clicks are ignored.
        if (paramView.getId() == R.id.play) {
            Intent localIntent = new Intent(setup.init.activity, GameActivity.class);
            // The level is taken from the activity's adapter list at this position, not from
            // paramMusic.
            localIntent.putExtra("music", (Parcelable) setup.init.activity.adapterListener.getItems().get(paramPosition));


            Log.i("data_list_music", Integer.toString(paramPosition));

            // The first level opens after an interstitial. Any other level first asks "Continue",
            // and "Yes" shows a rewarded ad.
            if (paramPosition == 0) {
                setup.init.activity.showInterstitial(new StartIntentRunnable(this, localIntent));
            } else {
                android.support.v7.app.AlertDialog.Builder localA = new android.support.v7.app.AlertDialog.Builder(setup.init.activity);
                localA.setTitle("Continue");

                localA.setIcon(R.mipmap.ic_launcher);
                localA.setCancelable(false);
                localA.setPositiveButton("Yes", new ContinueDialogListener(this, localIntent));
                localA.setNegativeButton("No", new CancelDialogListener(this));
                localA.create().show();
            }
        }
    }
}
