/*
 * Contract for a renderer behind a TextureView: layout size updates and creation of a
 * SurfaceTexture for the view.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public interface SurfaceRenderer {
    void setSurfaceSize(int width, int height);

    void setPreviewSize(int width, int height);

    SurfaceTexture createSurfaceTexture(TextureView textureView, int width, int height, int type);
}
