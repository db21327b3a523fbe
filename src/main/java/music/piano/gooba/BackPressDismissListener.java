/*
 * Handles the consent dialog's exit button. It runs MainActivity's default back handling,
 * bypassing the override that opens QuitActivity, and then dismisses the dialog.
 */
package music.piano.gooba;

import android.content.DialogInterface;
import android.view.View;

class BackPressDismissListener implements View.OnClickListener {

    final ConsentDialogCallback parent;
    final DialogInterface      dialog;

    BackPressDismissListener(ConsentDialogCallback parent, DialogInterface dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        parent.activity.callSuperOnBackPressed();
        dialog.dismiss();
    }
}
