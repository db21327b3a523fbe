/*
 * Exposes the consent dialog's accept and exit buttons, resolved by id once at construction; the
 * binding sets no click behaviour, so callers must attach it.
 */
package music.piano.gooba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import music.piano.gooba.R;

/** Binding of layout/dialog_consent: the views that the code reads, found under their ids. */
public class DialogConsentBinding extends ViewDataBinding {
    public final Button acceptButton;
    public final Button exitButton;

    public DialogConsentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        acceptButton = root.findViewById(R.id.accept_button);
        exitButton = root.findViewById(R.id.exit_button);
    }
}
