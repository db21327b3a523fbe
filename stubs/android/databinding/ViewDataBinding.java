package android.databinding;

import android.view.View;

/** Stand-in for the data-binding runtime's ViewDataBinding: a binding holds its layout's root view. */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
