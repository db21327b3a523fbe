/*
 * Handles the "Yes" button of the continue dialog: it asks the main activity to show a rewarded ad
 * and passes a LaunchIntentRunnable that starts the held game intent.
 */
package music.piano.gooba;

import android.content.DialogInterface;
import android.content.Intent;

class ContinueDialogListener implements DialogInterface.OnClickListener {
    final ScoreListAdapter adapter;
    final Intent intent;

    ContinueDialogListener(ScoreListAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }

    public void onClick(DialogInterface dialog, int which) {
        adapter.setup.init.activity.showRewardedAd(new LaunchIntentRunnable(this));
    }
}
