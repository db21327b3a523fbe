/*
 * Accepting stores ads_consent as true, so later MainActivity starts skip the dialog. It then runs
 * the deferred start-up action and dismisses the dialog.
 */
package music.piano.gooba;

import android.content.DialogInterface;
import android.view.View;

class ConsentAcceptListener implements View.OnClickListener {

    final ConsentDialogCallback parent;
    final DialogInterface dialog;

    ConsentAcceptListener(ConsentDialogCallback parent, DialogInterface dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        App.putBooleanPref("ads_consent", true);
        parent.onAccept.run();
        dialog.dismiss();
    }
}
