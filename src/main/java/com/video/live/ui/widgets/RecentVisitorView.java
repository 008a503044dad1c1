/*
 * Empty FrameLayout subclass whose one- and two-argument constructors chain to the three-argument
 * one with null attributes and a default style attribute of 0.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecentVisitorView extends FrameLayout {

    public RecentVisitorView(@NonNull Context context) {
        this(context, null);
    }

    public RecentVisitorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecentVisitorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
