// Stand-in for the IRecyclerView fork (com.aspsine.irecyclerview), not served by the registry.
// Written from the app's refresh header (com/syvano/list/refreshview/BelvaLinHeaderView).
package com.aspsine.irecyclerview;

/**
 * Implemented by a refresh header view of {@link XRecyclerView}; the list tells it how far it is
 * pulled and when the refresh starts and ends.
 */
public interface RefreshTrigger {
    /** A pull starts; {@code finalHeight} is the pull distance that triggers a refresh. */
    void onStart(boolean automatic, int headerHeight, int finalHeight);

    /** The header moved to {@code moved} px, {@code percent} of the trigger distance. */
    void onMove(boolean finished, boolean automatic, int moved, float percent);

    /** Pulled past the trigger distance: releasing now refreshes. */
    void onReadyToRelease();

    /** Released past the trigger distance. */
    void onRelease();

    /** The refresh runs. */
    void onRefresh();

    /** The refresh ended. */
    void onComplete();

    /** The header is back at rest. */
    void onReset();

    /** Whether the header still plays its refresh animation. */
    boolean isAnimating();
}
