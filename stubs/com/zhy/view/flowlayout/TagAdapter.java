// Stand-in for FlowLayout (hongyangAndroid flowlayout-lib, com.zhy.view.flowlayout): its TagAdapter.
// Written from the app's callers.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items a {@link TagFlowLayout} shows and makes one view per item; subclasses implement
 * {@link #getView}.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Makes the view that shows {@code t} at {@code position} inside {@code parent}. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
