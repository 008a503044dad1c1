/*
 * A WebView player that can keep playing while its window is hidden. When
 * backgroundPlaybackEnabled is set, window visibility changes to GONE or INVISIBLE are not passed
 * to WebView. Any other visibility, and every change while the flag is off, reaches WebView as
 * usual.
 */
package com.brivotec.library.video.iframe;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Set;

public class IFramePlayer extends AdvanceWebView {

    /**
     * Read by onWindowVisibilityChanged and written directly or through
     * setBackgroundPlaybackEnabled.
     */
    public boolean backgroundPlaybackEnabled;

    @NonNull
    public Set<Object> getListeners() {
        return null;
    }

    public void setVolume(float volume) {
        throw null;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Example: with the flag on, INVISIBLE returns early and WebView never sees it, but
        // VISIBLE still goes through.
        if (backgroundPlaybackEnabled && (visibility == GONE || visibility == INVISIBLE)) {
            return;
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public void setBackgroundPlaybackEnabled(boolean enabled) {
        this.backgroundPlaybackEnabled = enabled;
    }

    @Override
    public void destroy() {
        throw null;
    }

    protected IFramePlayer() {
        super(null);
    }
}
