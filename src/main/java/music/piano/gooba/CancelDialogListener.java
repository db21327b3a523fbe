package music.piano.gooba;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ScoreListAdapter adapter;

    CancelDialogListener(ScoreListAdapter paramScoreListAdapter) {
        this.adapter = paramScoreListAdapter;
    }

    /**
     * "No" only cancels the dialog. The level is not opened.
     */
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.cancel();
    }
}
