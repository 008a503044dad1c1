/*
 * Pool of item views that hands out nothing: obtainView returns null every time, and clearPool
 * empties and drops the static list.
 */
package com.milavia.video.mvp.detail;

import android.view.View;

import java.util.List;

class ViewPool {

    private static List<View> viewPool;

    static View obtainView() {
        return null;
    }

    static void clearPool() {
        if (viewPool != null) viewPool.clear();
        viewPool = null;
    }

}
