/*
 * Detects the soft keyboard opening and closing by watching a content view's layout. The
 * constructor registers the helper as a global layout listener. On each layout pass it compares
 * the root view's height with the visible window frame and notifies the StateListeners only when
 * the open or closed state flips.
 */
package com.milavia.video.mvp.usercenter.keyboard;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final List<StateListener> listeners = new LinkedList<>();
    private final View contentView;
    /**
     * Set only when the keyboard is reported shown; a hide does not reset it.
     */
    private int keyboardHeight;
    private boolean keyboardOpen;

    public SoftKeyboardStateHelper(View _contentView) {
        this(_contentView, false);
    }

    /**
     * Pass true if the keyboard may already be open; otherwise the first layout pass reports an
     * opening that already happened.
     */
    public SoftKeyboardStateHelper(View _contentView, boolean isSoftKeyboardOpened) {
        contentView = _contentView;
        keyboardOpen = isSoftKeyboardOpened;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyKeyboardHidden() {
        for (StateListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    private void notifyKeyboardShown(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        for (StateListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight);
            }
        }
    }

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Despite its name, this holds the root height not covered by the visible frame: a 2000 px
        // root with a frame from 0 to 1200 gives 800.
        int statusBarHeight = contentView.getRootView().getHeight() - (r.bottom - r.top);

        Log.d("SoftKeyboardStateHelper", "heightDiff:" + statusBarHeight);

        // The fixed 500 px threshold works with the stored state: 800 while closed reports
        // shown(800), anything below 500 while open reports hidden, and exactly 500 changes
        // nothing.
        if (!keyboardOpen && statusBarHeight > 500) {
            keyboardOpen = true;
            notifyKeyboardShown(statusBarHeight);
        } else if (keyboardOpen && statusBarHeight < 500) {
            keyboardOpen = false;
            notifyKeyboardHidden();
        }
    }

    public interface StateListener {
        void onKeyboardHidden();

        void onKeyboardShown(int heightPx);
    }
}
