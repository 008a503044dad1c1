/*
 * Base scroll listener for lists that report item impressions and post scroll events. Subclasses
 * get each callback first through the abstract hooks. When the list settles it reports impressions
 * if canReport() allows, schedules an event upload and posts ItemType(258). On the first scroll of
 * a drag it posts ItemType(257) with dy.
 */
package com.milavia.video.mvp.main.videolist.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.milavia.video.event.ItemType;
import com.milavia.video.mvp.main.setting.ImpressionReporter;
import com.syvano.analytics.EventManager;

import de.greenrobot.event.EventBus;

public abstract class ExposureScrollListener extends RecyclerView.OnScrollListener {

    private boolean hasReported = false;
    /**
     * Stays -1 until the first state change, so scrolls before then post nothing.
     */
    private int scrollState = -1;

    public abstract boolean canReport();

    public abstract String getSourceTag();

    public abstract void onScrollStateUpdated(RecyclerView recyclerView, int newState);

    public abstract void onScrollUpdated(RecyclerView recyclerView, int dx, int dy);

    private void reportExposure(RecyclerView recyclerView) {
        if (!canReport()) {
            return;
        }

        ImpressionReporter.reportImpressions(recyclerView, getSourceTag());
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        onScrollStateUpdated(recyclerView, newState);

        scrollState = newState;
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            reportExposure(recyclerView);
            EventManager.getInstance().scheduleDelayedUpload();
            // Reset here so the next drag can post again.
            hasReported = false;

            EventBus.getDefault().post(new ItemType(258));
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        onScrollUpdated(recyclerView, dx, dy);

        // Posted once per drag, until the list becomes idle again
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && !hasReported) {
            hasReported = true;
            EventBus.getDefault().post(new ItemType(257, dy));
        }

    }


}
