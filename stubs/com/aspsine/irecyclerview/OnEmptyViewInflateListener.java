// Stand-in for the IRecyclerView fork (com.aspsine.irecyclerview), not served by the registry.
// Written from the app's callers (they bind a retry click or a tip text onto the empty view).
package com.aspsine.irecyclerview;

import android.view.View;

/** Told once the empty-view stub of an {@link EndlessRecyclerView} has been inflated. */
public interface OnEmptyViewInflateListener {
    void onEmptyViewInflated(View emptyView);
}
