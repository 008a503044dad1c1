package d.y.a.h.widget;

import android.view.View;

import com.video.live.ui.widgets.TaskListSeekBar;

/**
 * Handles clicks on one indicator view of a TaskListSeekBar.
 */
public final class IndicatorClickListener implements View.OnClickListener {

    public final TaskListSeekBar seekBar;
    public final View indicatorView;

    public IndicatorClickListener(TaskListSeekBar seekBar, View indicatorView) {
        this.seekBar = seekBar;
        this.indicatorView = indicatorView;
    }

    @Override
    public final void onClick(View view) {
        TaskListSeekBar.SeekBarListener seekBarListener = this.seekBar.getSeekBarListener();
        // A listener may refuse rank selection; without a listener the click always goes through
        if (((seekBarListener != null && seekBarListener.isRankSelectable()) || this.seekBar.getSeekBarListener() == null)
                && this.seekBar.selectItem(this.indicatorView)) {
            TaskListSeekBar.SeekBarListener listener = this.seekBar.getSeekBarListener();
            if (listener != null) {
                // The index is one-based: the first view in itemViews reports 1. A view
                // missing from the list reports 0.
                listener.onRankSelected(this.seekBar.itemViews.indexOf(this.indicatorView) + 1);
            }
        }
    }
}
