/*
 * Resolves the quit screen's rate, share and close buttons and its native ad container by id once;
 * QuitActivity reads them right after setContentView to attach listeners and keep the container.
 */
package music.piano.gooba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import music.piano.gooba.R;

/** Binding of layout/dialog_quit: the views that the code reads, found under their ids. */
public class DialogQuitBinding extends ViewDataBinding {
    public final Button rateButton;
    public final Button shareButton;
    public final Button closeButton;
    public final View nativeAdContainer;

    public DialogQuitBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        rateButton = root.findViewById(R.id.rate_button);
        shareButton = root.findViewById(R.id.share_button);
        closeButton = root.findViewById(R.id.close_button);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
    }
}
