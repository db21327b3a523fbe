/*
 * Builds a Dialog around a layout inflated once through data binding, so every show reuses the
 * same binding and views. A binder given at creation gets onDialogCreated; one given later through
 * setBinder misses that call and only sees later shows and cancels. show calls bindDialog just
 * before the dialog appears, so views can be refreshed each time.
 */
package music.piano.gooba.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

/**
 * A dialog showing a bound layout. Its DialogBinder hears when the dialog is made, fills it at
 * each show and hears when it is cancelled.
 */
public class DialogSupport<B extends ViewDataBinding> {
    private final Dialog dialog;
    private final B binding;
    private DialogBinder<B> binder;

    private DialogSupport(Context context, int theme, int layout, boolean cancelable, DialogBinder<B> binder) {
        dialog = new Dialog(context, theme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        // The listener reads the field when the cancel happens, not the constructor argument, so a
        // binder set later still hears cancels; with none set, a cancel is silent.
        dialog.setOnCancelListener(cancelled -> {
            if (this.binder != null) this.binder.onDialogCancel(cancelled);
        });
        // Set after the cancel listener but before onDialogCreated, so the binder is in place when
        // that call runs.
        this.binder = binder;
        if (binder != null) binder.onDialogCreated(dialog, binding);
    }

    public static <B extends ViewDataBinding> DialogSupport<B> create(Context context, int theme, int layout) {
        // Cancelable and without a binder: nothing is filled at show or heard on cancel until
        // setBinder.
        return new DialogSupport<>(context, theme, layout, true, null);
    }

    public static <B extends ViewDataBinding> DialogSupport<B> create(Context context, int theme, int layout,
                                                                    boolean cancelable, DialogBinder<B> binder) {
        return new DialogSupport<>(context, theme, layout, cancelable, binder);
    }

    public void setBinder(DialogBinder<B> binder) {
        this.binder = binder;
    }

    public void show() {
        if (binder != null) binder.bindDialog(dialog, binding);
        dialog.show();
    }

    /**
     * Every hook has an empty default, so a binder overrides only the ones it needs.
     */
    public abstract static class DialogBinder<B> {
        /** Once, when the dialog has been made. */
        public void onDialogCreated(DialogInterface dialog, B binding) {
        }

        /** At each show, before the dialog appears. */
        public void bindDialog(DialogInterface dialog, B binding) {
        }

        /**
         * Runs when the dialog is cancelled, e.g. by Back while cancelable; a plain dismiss does
         * not call it.
         */
        public void onDialogCancel(DialogInterface dialog) {
        }
    }
}
