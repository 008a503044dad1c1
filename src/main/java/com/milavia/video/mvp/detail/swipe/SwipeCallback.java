/*
 * Callback pair that a swipe-detecting layout invokes when a horizontal swipe gesture ends.
 */
package com.milavia.video.mvp.detail.swipe;

public interface SwipeCallback {
    void onSwipeLeft();
    void onSwipeRight();
}
