package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support library's LinearLayoutManager: RecyclerView always lays rows out vertically. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The context is ignored and nothing is laid out; this stub RecyclerView stacks rows itself.
     */
    public LinearLayoutManager(Context context) {
    }
}
