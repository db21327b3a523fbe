/*
 * Maps layout resource ids and view tags to their data binding classes. layoutIds first turns a
 * layout id into a local index from 1 to 6. getDataBinder then checks the root view's tag against
 * the string expected for that layout and builds the matching binding. getLayoutId goes the other
 * way, from tag to layout id, through InnerLayoutIdLookup. Both tables list the same six layouts,
 * so a new layout needs an entry in each plus a switch case.
 */
package music.piano.gooba;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import music.piano.gooba.databinding.ActivityGameBinding;
import music.piano.gooba.databinding.ActivityMainBinding;
import music.piano.gooba.databinding.DialogConsentBinding;
import music.piano.gooba.databinding.DialogScoreBinding;
import music.piano.gooba.databinding.DialogQuitBinding;
import music.piano.gooba.databinding.HolderItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource id to local index. SparseIntArray.get returns 0 for an unknown id,
     * which is why no layout uses 0 as its index.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.activity_game, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.dialog_consent, 3);
        layoutIds.put(R.layout.dialog_finish, 4);
        layoutIds.put(R.layout.dialog_quit, 5);
        layoutIds.put(R.layout.holder_item, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.dialog_quit gives 5, and a layout missing from the table gives 0
        // and falls through to return null.
        final int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag cannot be matched, so this throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_game_0".equals(tag)) {
                        return new ActivityGameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/dialog_consent_0".equals(tag)) {
                        return new DialogConsentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_consent is invalid. Received: " + tag);
                }
                case  4: {
                    // The dialog_finish layout is bound by DialogScoreBinding, not by a class
                    // named after the layout.
                    if("layout/dialog_finish_0".equals(tag)) {
                        return new DialogScoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_finish is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/dialog_quit_0".equals(tag)) {
                        return new DialogQuitBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_quit is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/holder_item_0".equals(tag)) {
                        return new HolderItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids absent from layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty view arrays and unregistered layouts give null. A registered layout still
        // needs a tag on its first view, and after that check the result is null as well.
        if(views == null || views.length == 0) {
            return null;
        }
        if(layoutIds.get(layoutId) <= 0) {
            return null;
        }
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one missing from sKeys, gives 0; "layout/holder_item_0" gives
        // R.layout.holder_item.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds the mapper from the data binding base adapters library, so its bindings are looked
        // up too.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder class, its tag table is built on the first getLayoutId call rather than
     * when this mapper class is loaded.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_game_0", R.layout.activity_game);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/dialog_consent_0", R.layout.dialog_consent);
            sKeys.put("layout/dialog_finish_0", R.layout.dialog_finish);
            sKeys.put("layout/dialog_quit_0", R.layout.dialog_quit);
            sKeys.put("layout/holder_item_0", R.layout.holder_item);
        }
    }

}
