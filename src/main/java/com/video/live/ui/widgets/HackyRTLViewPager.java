/*
 * View pager that adds nothing to AlaskaHackyViewPager beyond its two standard view constructors.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brivotec.widget.AlaskaHackyViewPager;

public class HackyRTLViewPager extends AlaskaHackyViewPager {
    public HackyRTLViewPager(Context context) {
        super(context);
    }


    public HackyRTLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
