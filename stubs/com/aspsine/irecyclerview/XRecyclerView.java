// Stand-in for the IRecyclerView fork (com.aspsine.irecyclerview), not served by the registry.
// Written from the app's callers.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** {@link EndlessRecyclerView} of the short-video screens, which end an empty page with a tip. */
public class XRecyclerView extends EndlessRecyclerView {

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Ends a load-more that brought nothing; load-more stays off. {@code tip} is not shown. */
    public void setNoMore(String tip) {
        setNoMore();
    }
}
