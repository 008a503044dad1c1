/*
 * A RecyclerView that can scroll itself without stopping. AutoPollTask moves it 2 px and reposts
 * itself every 16 ms, going leftward in right-to-left layouts. init builds the task but does not
 * post it, so the loop starts only when autoPollTask is posted. It ends when the view is detached
 * or garbage-collected.
 */
package com.brivotec.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    public static class AutoPollTask implements Runnable {
        /**
         * Held weakly so a pending post does not keep the view reachable; once the view is
         * collected, run does nothing and the chain stops.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView net = this.viewRef.get();
            if (net != null) {
                // 2 px per 16 ms is about 125 px per second.
                net.scrollBy(net.isRtL ? -2 : 2, 0);
                // Reposts the same instance the view holds, so one removeCallbacks call with that
                // instance cancels the whole chain.
                net.postDelayed(net.autoPollTask, 16);
            }
        }
    }

    public boolean isRtL;

    public AutoPollTask autoPollTask;

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // The direction is read once at construction.
        this.isRtL = AppUtils.isRtlLayout(getContext());
        this.autoPollTask = new AutoPollTask(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending tick, which ends the self-reposting loop.
        removeCallbacks(this.autoPollTask);
    }
}
