/*
 * Declares how a caller can query, check and switch a full-screen state.
 */
package com.belvalin.library.video.fullscreen;

/**
 * 判断是否是全屏状态的接口
 */
public interface FullScreenCallback {
    boolean isFullScreen();

    boolean canEnterFullScreen();

    void setFullScreen(boolean status);
}
