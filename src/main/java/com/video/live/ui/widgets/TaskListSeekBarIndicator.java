/*
 * Rank item used on its own: each constructor inflates the seek bar's item layout directly into
 * this view.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.video.mini.R;

public final class TaskListSeekBarIndicator extends RelativeLayout {
    public TaskListSeekBarIndicator(Context context) {
        super(context);
        this.initView();
    }

    public TaskListSeekBarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public TaskListSeekBarIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    public final void initView() {
        // Attaching at inflation makes the item's bar and label views children of this layout, so
        // findViewById on this view reaches them.
        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_reward_list_seek_bar_item, this, true);
    }

    @Override
    public void setSelected(boolean selected) {
        this.findViewById(R.id.bar_view);
    }
}
