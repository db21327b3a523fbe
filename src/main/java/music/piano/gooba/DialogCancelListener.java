/*
 * Exit-button handler for the score dialog. It cancels the dialog it holds, where the retry button
 * dismisses it.
 */
package music.piano.gooba;

import android.content.DialogInterface;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final ScoreDialogBinder binder;
    final DialogInterface dialog;

    DialogCancelListener(ScoreDialogBinder binder, DialogInterface dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.cancel();
    }
}
