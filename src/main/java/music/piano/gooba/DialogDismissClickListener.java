package music.piano.gooba;

import android.content.DialogInterface;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final ScoreDialogBinder binder;
    final DialogInterface dialog;

    DialogDismissClickListener(ScoreDialogBinder paramScoreDialogBinder, DialogInterface paramDialogInterface) {
        this.binder = paramScoreDialogBinder;
        this.dialog = paramDialogInterface;
    }

    /**
     * Restarts the piano first, then dismisses the dialog 50 ms later through the clicked view's
     * queue instead of in the same click.
     */
    public void onClick(View paramView) {
        this.binder.activity.binding.tileView.restart();
        paramView.postDelayed(new DismissDialogRunnable(this), 50L);
    }
}
