// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), which the registry does not serve in that
// version; plays through android.media.MediaPlayer. Written from the app's callers, only the members they use.
package com.google.android.exoplayer2;

import android.content.Context;

/** Default renderers; MediaPlayer renders, so only the Context is kept. */
public class DefaultRenderersFactory {

    private final Context context;

    /** drmSessionManager: no DRM in the stand-in (callers pass null). */
    public DefaultRenderersFactory(Context context, Object drmSessionManager, int extensionRendererMode) {
        this.context = context.getApplicationContext();
    }

    Context getContext() {
        return context;
    }
}
