// Stand-in for the IRecyclerView fork (com.aspsine.irecyclerview), not served by the registry.
// Written from the app's callers.
package com.aspsine.irecyclerview;

/** Told when an {@link EndlessRecyclerView} is scrolled to its end and should load the next page. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
