/*
 * Abstracts the activity-side operations full-screen switching needs: screen orientation, window
 * flags and showing or hiding a container.
 */
package com.belvalin.library.video.fullscreen;

import android.view.ViewGroup;
import android.view.Window;

/**
 * 处理全屏需要与外部交互的部分
 */
public interface FullScreenHost {
    void setRequestedOrientation(int type);

    Window getWindow();

    void setFullScreenContainer(ViewGroup v, boolean show);
}
