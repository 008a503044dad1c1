/*
 * Singleton that lays a guide layout over a parent view and animates a hand and pointer along a
 * path to demonstrate a swipe. show removes any earlier guide view, then schedules an upward swipe
 * at 500 ms, a downward swipe at 2500 ms and a fade-out at 4000 ms on the handler inherited from
 * ViewPresenter, and fades the guide in. When the fade-out completes the callback receives the
 * parent. The inherited released flag keeps the hide step from starting a second fade while one is
 * running.
 */
package com.milavia.video.mvp.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.utils.ViewAnimationHelper;
import com.milavia.video.mvp.presenter.ViewPresenter;

import java.lang.ref.WeakReference;

public class DetailGuide extends ViewPresenter {

    private static DetailGuide instance = new DetailGuide();
    private View guideView;

    private DetailGuide() {
    }

    public static DetailGuide getInstance() {
        return instance;
    }

    public void show(final ViewGroup parent, final ViewCallback callback) {
        if (parent == null) return;
        // Clears a guide left by an earlier show so two overlays never stack in one parent.
        removeFromParent(guideView);

        viewRef = new WeakReference<View>(parent);

        // Inflated without a parent; fadeInAndAdd attaches it to the parent at the end of show.
        guideView = LayoutInflater.from(viewRef.get().getContext())
                .inflate(R.layout.guide_detail_layout, null);

        final View path = guideView.findViewById(R.id.guide_path);
        final View pointer = guideView.findViewById(R.id.guide_pointer);
        final View hand = guideView.findViewById(R.id.guide_hand);

        // The hand's starting offset is captured before any animation so the second swipe can
        // reset to it.
        final float startY = hand.getTranslationY();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both views travel the path height minus the pointer height, read when the
                // runnable runs after layout; e.g. a 300 px path with a 40 px pointer moves each
                // 260 px up over one second.
                hand.animate().translationY(startY - (path.getHeight() - pointer.getHeight())).setDuration(1000).start();
                pointer.animate().translationY(-(path.getHeight() - pointer.getHeight())).setDuration(1000).start();
            }
        }, 500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both views snap back to their start offsets before sliding down by the same
                // distance.
                hand.setTranslationY(startY);
                pointer.setTranslationY(0);
                hand.animate().translationY(startY + (path.getHeight() - pointer.getHeight())).setDuration(1000).start();
                pointer.animate().translationY(path.getHeight() - pointer.getHeight()).setDuration(1000).start();
            }
        }, 2500);

        Runnable hideOperation = new Runnable() {
            @Override
            public void run() {
                // Returns while a fade-out is already in progress; onFinished sets the flag back
                // to false afterwards.
                if (released) return;
                released = true;
                ViewAnimationHelper.fadeOutAndRemove(guideView, new ViewAnimationHelper.AnimationCallback() {
                    @Override
                    public void onFinished() {
                        if (callback != null) {
                            callback.onViewReady(parent);
                        }
                        released = false;
                    }
                });
            }
        };
        handler.postDelayed(hideOperation, 4000);
        ViewAnimationHelper.fadeInAndAdd(parent, guideView);
    }

    @Override
    public void release() {
        super.release();
        if (guideView != null) {
            // Stops any view animation on the guide and drops the reference so the inflated layout
            // is no longer held here.
            guideView.clearAnimation();
            guideView = null;
        }
    }
}
