// Stand-in for PhotoMovie (com.hw.photomovie.render.GLTextureView), not served by the registry. Written from the
// app's callers (MakerPreviewActivity: layout view R.id.gl_texture, setOpaque, onPause/onResume with the activity).
package com.hw.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The view the slideshow plays in. Plain stand-in: no GL thread, nothing is drawn, so pausing and resuming
 * with the host change nothing.
 */
public class GLTextureView extends TextureView {

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called when the host activity pauses. */
    public void onPause() {
    }

    /** Called when the host activity resumes. */
    public void onResume() {
    }
}
