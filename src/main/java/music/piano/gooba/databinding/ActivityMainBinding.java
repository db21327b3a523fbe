/*
 * Exposes the song list's RecyclerView and banner container, found once by id in the given root;
 * the zero passed to ViewDataBinding means no observable fields are tracked.
 */
package music.piano.gooba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import music.piano.gooba.R;

/** Binding of layout/activity_main: the views that the code reads, found under their ids. */
public class ActivityMainBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final FrameLayout bannerContainer;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        bannerContainer = root.findViewById(R.id.banner_container);
    }
}
