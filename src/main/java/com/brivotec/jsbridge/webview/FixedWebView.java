/*
 * Extends WebView so that it takes part in AndroidX nested scrolling as a child and ignores loads
 * once destroyed. A NestedScrollingChildHelper, created in init from every constructor, backs all
 * the nested-scroll methods. onTouchEvent turns vertical finger movement into pre-scroll and
 * scroll dispatches to a nested parent. It also tracks how far the parent has shifted the view in
 * its window, so the events the WebView sees stay consistent. destroy sets a volatile flag that
 * makes the load and reload overrides return without doing anything.
 */
package com.brivotec.jsbridge.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import java.util.Map;

public class FixedWebView extends WebView implements NestedScrollingChild {

    /**
     * Every NestedScrollingChild method below delegates to this helper, so it must exist before
     * any of them runs.
     */
    public NestedScrollingChildHelper childHelper;
    /**
     * Set in destroy's finally block so it turns true even when WebView.destroy throws; volatile
     * so a check on another thread sees the change.
     */
    public volatile boolean destroyed = false;

    public FixedWebView(Context context) {
        super(context);
        init();
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // The helper is created before setNestedScrollingEnabled because that override calls
        // straight into childHelper and would throw NullPointerException otherwise.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public void setOverScrollMode(int mode) {
        // Any Throwable from the platform call is printed and swallowed, so the over-scroll mode
        // is left unchanged.
        try {
            super.setOverScrollMode(mode);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        try {
            super.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            destroyed = true;
        }
    }

    @Override
    public String getUrl() {
        String url = super.getUrl();
        // Null or empty URLs become "", so callers never get null from this method.
        return TextUtils.isEmpty(url) ? "" : url;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // After destroy, loads are silently dropped instead of reaching the destroyed WebView.
        if (destroyed) {
            return;
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        if (destroyed) {
            return;
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (destroyed) {
            return;
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void reload() {
        if (destroyed) {
            return;
        }
        super.reload();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
        int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * lastY is the last touch Y in view coordinates. scrollOffset is the total window shift a
     * nested parent has caused during the current gesture. Both are reseeded on ACTION_DOWN.
     */
    public int lastY;
    public int scrollOffset;
    /**
     * Reused buffers for the helper's int[2] outputs; only index 1, the vertical part, is read.
     */
    public final int[] consumed = new int[2];
    public final int[] offset = new int[2];

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This copy is what the WebView receives during ACTION_MOVE, shifted by that move's nested
        // offsets; it is recycled on every path.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = MotionEventCompat.getActionMasked(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            scrollOffset = 0;
        }
        int deltaY;
        // Y is read before the shift below, so lastY and deltaY stay in the view's own
        // coordinates.
        int eventY = (int) ev.getY();
        // Shifts the original event by the accumulated window shift, for the paths that pass ev to
        // the WebView. On ACTION_DOWN scrollOffset was just reset to 0, so a new gesture starts
        // unshifted.
        ev.offsetLocation(0, scrollOffset);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = eventY;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                deltaY = lastY - eventY;
                // Arguments follow the helper's order (consumed, offsetInWindow), so offset
                // receives what the parent consumed and consumed receives how far the view moved
                // in its window. Example: the finger moves up 30 px, so deltaY is 30; if the
                // parent takes 20, deltaY drops to 10.
                if (dispatchNestedPreScroll(0, deltaY, offset, consumed)) {
                    deltaY -= offset[1];
                    event.offsetLocation(0, consumed[1]);
                    scrollOffset += consumed[1];
                }
                lastY = eventY - consumed[1];
                int oldY = getScrollY();
                // Scroll cannot go above 0, so the part the WebView cannot take is offered to the
                // parent. Example: getScrollY 10 and deltaY -30 give newScrollY 0, dyConsumed -10
                // and dyUnconsumed -20.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, consumed)) {
                    lastY -= consumed[1];
                    event.offsetLocation(0, consumed[1]);
                    scrollOffset += consumed[1];
                }
                // Moves return here, so the shifted copy is handled instead of ev.
                boolean handled = super.onTouchEvent(event);
                event.recycle();
                return handled;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            // A second finger ends the nested scroll just as lifting or cancelling does.
            case MotionEvent.ACTION_POINTER_DOWN:
                stopNestedScroll();
                break;
            default:
                // other actions are passed on to the WebView as they are
                break;
        }
        event.recycle();
        return super.onTouchEvent(ev);
    }
}
