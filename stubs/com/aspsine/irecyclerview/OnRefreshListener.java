// Stand-in for the IRecyclerView fork (com.aspsine.irecyclerview), not served by the registry.
// Written from the app's callers.
package com.aspsine.irecyclerview;

/** Told when the user pulled an {@link XRecyclerView} far enough to refresh it. */
public interface OnRefreshListener {
    void onRefresh();
}
