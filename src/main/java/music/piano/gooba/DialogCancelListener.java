package music.piano.gooba;

import android.content.DialogInterface;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final ScoreDialogBinder binder;
    final DialogInterface dialog;

    DialogCancelListener(ScoreDialogBinder paramScoreDialogBinder, DialogInterface paramDialogInterface) {
        this.binder = paramScoreDialogBinder;
        this.dialog = paramDialogInterface;
    }

    /**
     * Uses cancel rather than dismiss, so the exit button follows the cancel path handled in
     * onDialogCancel.
     */
    public void onClick(View paramView) {
        this.dialog.cancel();
    }
}
