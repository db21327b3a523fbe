package music.piano.gooba;

import android.content.DialogInterface;
import android.content.Intent;

class ContinueDialogListener implements DialogInterface.OnClickListener {
    final ScoreListAdapter adapter;
    final Intent intent;

    ContinueDialogListener(ScoreListAdapter scoreListAdapter, Intent paramIntent) {
        this.adapter = scoreListAdapter;
        this.intent = paramIntent;
    }

    /**
     * "Yes" goes through the rewarded ad, or its fallbacks, before the level starts.
     */
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        adapter.setup.init.activity.showRewardedAd(new LaunchIntentRunnable(this));
    }
}
