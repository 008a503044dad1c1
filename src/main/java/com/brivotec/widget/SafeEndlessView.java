/*
 * Subclasses EndlessRecyclerView without adding behaviour; its three constructors pass straight to
 * the matching superclass ones, so it can be created in code or inflated from XML.
 */
package com.brivotec.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.aspsine.irecyclerview.EndlessRecyclerView;

public class SafeEndlessView extends EndlessRecyclerView {
    public SafeEndlessView(Context context) {
        super(context);
    }

    public SafeEndlessView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeEndlessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
