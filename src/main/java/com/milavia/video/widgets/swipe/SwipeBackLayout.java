package com.milavia.video.widgets.swipe;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame a SwipeBackFragment's content sits in while it can be swiped away. When the fragment is
 * hidden, a partly swiped content is put back in place so it shows whole when shown again.
 */
public class SwipeBackLayout extends FrameLayout {

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void onFragmentHidden() {
        View content = getChildAt(0);
        if (content != null) {
            content.scrollTo(0, 0);
            content.setTranslationX(0f);
        }
        scrollTo(0, 0);
    }
}
