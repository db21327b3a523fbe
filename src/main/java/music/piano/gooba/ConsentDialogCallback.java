/*
 * Wires the consent dialog's two buttons once its binding exists. Accept stores consent and runs
 * the deferred action, and exit falls back to MainActivity's default back handling. The activity
 * and the action are held here so both button listeners can reach them.
 */
package music.piano.gooba;

import android.content.DialogInterface;

import music.piano.gooba.databinding.DialogConsentBinding;
import music.piano.gooba.support.DialogSupport;

@SuppressWarnings("WeakerAccess")
class ConsentDialogCallback extends DialogSupport.DialogBinder<DialogConsentBinding> {
    final MainActivity activity;
    final Runnable onAccept;

    ConsentDialogCallback(MainActivity activity, Runnable onAccept) {
        this.activity = activity;
        this.onAccept = onAccept;
    }

    @Override
    public void onDialogCreated(DialogInterface dialog, DialogConsentBinding binding) {
        binding.acceptButton.setOnClickListener(new ConsentAcceptListener(this, dialog));
        binding.exitButton.setOnClickListener(new BackPressDismissListener(this, dialog));
    }
}
