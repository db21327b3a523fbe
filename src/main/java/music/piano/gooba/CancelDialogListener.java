/*
 * Handles the "No" button of the level dialog: it only cancels the dialog, so no level starts.
 */
package music.piano.gooba;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ScoreListAdapter adapter;

    CancelDialogListener(ScoreListAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
