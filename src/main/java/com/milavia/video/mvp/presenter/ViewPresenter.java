/*
 * Base for presenters that own a view. It provides a main-thread Handler for posted work and a
 * helper to detach a view; release cancels pending work and drops the view.
 */
package com.milavia.video.mvp.presenter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ViewPresenter {
    public interface ViewCallback {
        void onViewReady(View view);
    }

    protected Handler handler = new Handler(Looper.getMainLooper());
    protected View view;
    protected WeakReference<View> viewRef;
    protected boolean released = false;

    protected void removeFromParent(View v) {
        if (v == null || v.getParent() == null)
            return;
        ((ViewGroup) v.getParent()).removeView(v);
    }

    public void release() {
        // A null token removes every pending callback and message.
        handler.removeCallbacksAndMessages(null);
        if (view != null) {
            view.clearAnimation();
        }
        view = null;
    }
}
