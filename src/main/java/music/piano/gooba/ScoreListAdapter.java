/*
 * Adapter for the level list on the main screen. Each row shows its number, title, best score and
 * stars from preferences, and tapping play starts GameActivity. The first level opens after an
 * interstitial; the others ask first, then show a rewarded ad.
 */
package music.piano.gooba;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import java.util.List;

import music.piano.gooba.databinding.HolderItemBinding;
import music.piano.gooba.model.LevelItem;
import music.piano.gooba.support.AdapterWrapper;

class ScoreListAdapter extends AdapterWrapper.BindingAdapter<LevelItem, HolderItemBinding> {
    final MainSetupRunnable setup;

    ScoreListAdapter(MainSetupRunnable setup, int layoutId, List<LevelItem> items) {
        super(layoutId, items);
        this.setup = setup;
    }

    @Override
    protected void bindItem(HolderItemBinding binding, LevelItem level, int position) {
        // Read again on every bind, so scores saved by the score dialog appear when rows are
        // rebound. These values overwrite the item's fields.
        level.bestScore = App.getIntPref("best" + level.resId, 0);
        level.stars = App.getIntPref("stars" + level.resId, 0);

        binding.titleText.setText(level.title);

        // Positions start at 0, so rows are numbered from 1.
        binding.numberText.setText(String.valueOf(position + 1));
        binding.bestScoreText.setText(String.format("Best Score: %s", level.bestScore));


        // Rows are reused, so all stars reset first; otherwise a reused row could keep stars
        // filled for another level.
        binding.star1.setImageResource(R.drawable.ic_star_border);
        binding.star2.setImageResource(R.drawable.ic_star_border);
        binding.star3.setImageResource(R.drawable.ic_star_border);

        // A stored value of 2 fills the first two stars only.
        if (level.stars >= 1) {
            binding.star1.setImageResource(R.drawable.ic_star_fill);
        }
        if (level.stars >= 2) {
            binding.star2.setImageResource(R.drawable.ic_star_fill);
        }
        if (level.stars >= 3) {
            binding.star3.setImageResource(R.drawable.ic_star_fill);
        }
    }

    @Override
    protected void onItemClick(View view, HolderItemBinding binding, LevelItem level, final int position) {
        // Taps on any other view are ignored.
        if (view.getId() == R.id.play) {
            Intent intent = new Intent(setup.init.activity, GameActivity.class);
            // The level is taken from the activity's adapter list at this position, not from
            // the level parameter.
            intent.putExtra("music", (Parcelable) setup.init.activity.songAdapter.getItems().get(position));


            Log.i("data_list_music", Integer.toString(position));

            // The first level opens after an interstitial, or at once if none is ready; every
            // other level first shows the Continue dialog.
            if (position == 0) {
                setup.init.activity.showInterstitial(new StartIntentRunnable(this, intent));
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(setup.init.activity);
                builder.setTitle("Continue");

                builder.setIcon(R.mipmap.ic_launcher);
                // Not cancelable, so the user must pick Yes or No to close it.
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new ContinueDialogListener(this, intent));
                builder.setNegativeButton("No", new CancelDialogListener(this));
                builder.create().show();
            }
        }
    }
}
