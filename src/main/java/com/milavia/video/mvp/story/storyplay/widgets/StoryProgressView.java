/*
 * Shows one horizontal progress bar per story segment and tracks which segment is playing.
 * addProgressItems inflates bar items of equal weight. setCurrentProgressIndex fills the earlier
 * bars and empties the rest. setProgress then updates only the bar whose index matches the stored
 * current index. reset returns to the first segment when any bars exist.
 */
package com.milavia.video.mvp.story.storyplay.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.milavia.video.R;

public class StoryProgressView extends LinearLayout {

    private int currentIndex;

    public StoryProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StoryProgressView(Context context) {
        super(context);
    }

    public void reset() {
        if (getChildCount() > 0) {
            setCurrentProgressIndex(0);
        }
    }

    /**
     * Each item gets weight 1, so all bars share the width equally. Calls add to the bars already
     * present instead of replacing them.
     */
    public void addProgressItems(int count) {
        setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < count; i++) {
            View container = LayoutInflater.from(getContext()).inflate(R.layout.progress_layout_item, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            container.setLayoutParams(layoutParams);

            addView(container);
        }
    }

    /**
     * Positions past the last child are ignored. Exceptions from removal are printed and
     * swallowed.
     */
    public void removeProgressItem(int position) {
        if (getChildCount() > position) {
            try {
                removeViewAt(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setCurrentProgressIndex(int index) {
        // The index is stored before the bounds check. An index past the last bar leaves every bar
        // unchanged but still stops setProgress from touching any other index.
        currentIndex = index;
        if (getChildCount() <= index) return;

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            ProgressBar progressBar = view.findViewById(R.id.progressbar);

            // Example with 4 bars and index 2: bars 0 and 1 become full at 100 of 100, and bars 2
            // and 3 drop to 0.
            if (i == index || i > index) {
                progressBar.setProgress(0);
            } else if (i < index) {
                progressBar.setMax(100);
                progressBar.setProgress(100);
            }
        }
    }

    public void setProgress(int index, int progress, int max) {
        // Progress for any index other than the current one is dropped, so late updates for an
        // earlier segment cannot move a bar.
        if (currentIndex == index && getChildCount() > index) {
            View view = getChildAt(index);

            if (view != null) {
                ProgressBar progressBar = view.findViewById(R.id.progressbar);
                progressBar.setMax(max);
                progressBar.setProgress(progress);
            }
        }
    }

}
