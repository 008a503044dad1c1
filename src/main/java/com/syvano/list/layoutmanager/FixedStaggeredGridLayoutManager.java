/*
 * Wraps StaggeredGridLayoutManager so that an exception thrown during child layout is printed and
 * swallowed; the constructors only forward their arguments.
 */
package com.syvano.list.layoutmanager;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;


public class FixedStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FixedStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public FixedStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A caught exception ends this layout pass early, and its stack trace goes to standard
        // error.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
