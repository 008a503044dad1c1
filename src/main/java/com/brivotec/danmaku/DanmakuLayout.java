package com.brivotec.danmaku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import app.danmaku.placement.LeftScrollPlacement;
import app.danmaku.placement.PlacementStrategy;
import app.danmaku.timeline.DanmakuItem;
import app.danmaku.timeline.ItemListener;
import app.danmaku.timeline.ItemScheduler;
import app.danmaku.timeline.ItemViewPool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Danmaku (bullet comment) layer of the chat room. Items queued on renderWorker arrive here at
 * their due time; each gets a view from the adapter, a row picked by the positioner, and then
 * scrolls across the layer in its TimeSlot period. Views that leave the screen go back to the
 * adapter's cache.
 */
public class DanmakuLayout extends ViewGroup implements ItemListener {
    /** Scroll time used for items without timing. */
    public static final long DEFAULT_PERIOD = 6000L;

    public PlacementStrategy positioner = new LeftScrollPlacement();
    public ItemScheduler renderWorker = new ItemScheduler();
    public ItemViewPool adapter;
    /** Low three bits: which thirds of the rows items may use (all by default). */
    public int lanes = 7;
    /** One entry per row: the last view placed there, or null when the row is free. */
    public final List<View> rows = new ArrayList<>();
    /** Scroll speed of each moving view, in pixels per millisecond. */
    public final Map<View, Float> speeds = new HashMap<>();
    public final Map<View, Float> pending = new HashMap<>();
    /** Time of the last frame, on the animation clock the frames are drawn by (not the wall clock, which can jump). */
    public long lastFrameTime;

    public final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            onFrame();
        }
    };

    public DanmakuLayout(Context context) {
        super(context);
    }

    public DanmakuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the view source and starts the worker that delivers queued items. */
    public void setAdapter(ItemViewPool adapter) {
        this.adapter = adapter;
        if (renderWorker.thread == null) {
            renderWorker.listener = new WeakReference<ItemListener>(this);
            renderWorker.thread = new ItemScheduler.DispatchThread(renderWorker);
            renderWorker.thread.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed by the positioner and moved frame by frame; a relayout keeps them.
    }

    @Override
    public void onItemReady(DanmakuItem item) {
        if (adapter == null || getWidth() == 0) {
            return;
        }
        int type = adapter.getViewTypes()[0];
        Stack<View> cache = (Stack<View>) adapter.viewsByType.get(type);
        View convertView = cache != null && !cache.isEmpty() ? cache.pop() : null;
        View view = adapter.getView(item, convertView, this);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int rowHeight = Math.max(1, view.getMeasuredHeight());
        int rowCount = Math.max(1, getHeight() / rowHeight);
        while (rows.size() < rowCount) {
            rows.add(null);
        }
        while (rows.size() > rowCount) {
            rows.remove(rows.size() - 1);
        }
        int row = positioner.pickSlot(rows, lanes);
        addViewInLayout(view, -1, generateDefaultLayoutParams(), true);
        rows.set(row, view);
        positioner.layoutItem(this, view, row, rowHeight);
        long period = item.timeSlot != null && item.timeSlot.duration > 0 ? item.timeSlot.duration : DEFAULT_PERIOD;
        speeds.put(view, (getMeasuredWidth() + view.getMeasuredWidth()) / (float) period);
        pending.put(view, 0f);
        if (speeds.size() == 1) {
            lastFrameTime = AnimationUtils.currentAnimationTimeMillis();
            postOnAnimation(frameTask);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** Moves every item by the distance of the elapsed time and recycles those that left. */
    public void onFrame() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        long elapsed = now - lastFrameTime;
        lastFrameTime = now;
        Iterator<Map.Entry<View, Float>> iterator = speeds.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<View, Float> entry = iterator.next();
            View view = entry.getKey();
            float distance = entry.getValue() * elapsed + pending.get(view);
            int whole = (int) distance;
            pending.put(view, distance - whole);
            positioner.offsetItem(view, whole);
            if (positioner.isOffScreen(view)) {
                iterator.remove();
                recycle(view);
            }
        }
        if (!speeds.isEmpty()) {
            postOnAnimation(frameTask);
        }
    }

    public void recycle(View view) {
        pending.remove(view);
        int row = rows.indexOf(view);
        if (row >= 0) {
            rows.set(row, null);
        }
        removeViewInLayout(view);
        if (adapter != null) {
            Stack<View> cache = (Stack<View>) adapter.viewsByType.get(adapter.getViewTypes()[0]);
            if (cache != null) {
                cache.push(view);
            }
        }
        invalidate();
    }

    /** Stops the worker and clears every item, queued or on screen. */
    public void exit() {
        if (renderWorker.thread != null) {
            renderWorker.thread.running = false;
            renderWorker.thread.interrupt();
            renderWorker.thread = null;
        }
        renderWorker.pendingQueue.clear();
        renderWorker.handler.removeCallbacksAndMessages(null);
        removeCallbacks(frameTask);
        speeds.clear();
        pending.clear();
        rows.clear();
        removeAllViews();
        if (adapter != null) {
            adapter.trimCache();
        }
    }
}
