/*
 * Retry-button handler: restarts the game's tile view at once, then posts a DismissDialogRunnable
 * on the clicked view to dismiss the dialog 50 ms later.
 */
package music.piano.gooba;

import android.content.DialogInterface;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final ScoreDialogBinder binder;
    final DialogInterface dialog;

    DialogDismissClickListener(ScoreDialogBinder binder, DialogInterface dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.binder.activity.binding.tileView.restart();
        view.postDelayed(new DismissDialogRunnable(this), 50L);
    }
}
