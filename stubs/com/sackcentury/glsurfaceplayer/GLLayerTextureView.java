// Stand-in for glsurfaceplayer (com.sackcentury.glsurfaceplayer, a GL video + Lottie layer player; source not
// available), written from the app's callers (com/syvano/mvmaker/MvPreviewActivity).
package com.sackcentury.glsurfaceplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.sackcentury.glsurfaceplayer.layer.LottieLayer;
import com.sackcentury.glsurfaceplayer.layer.VideoLayer;

/**
 * The view an MV template plays in: a video layer with a Lottie layer over it. Plain stand-in: the video plays on
 * this view's surface (see {@link VideoLayersRender}); the Lottie layer is not drawn.
 */
public class GLLayerTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private VideoLayersRender render;
    private Surface surface;
    private boolean paused;

    public GLLayerTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    /** Sets what to play; the render exists from here on. */
    public void setLayers(VideoLayer videoLayer, LottieLayer lottieLayer, VideoLayersRender.PlayerListener listener) {
        if (render != null) {
            render.release();
        }
        render = new VideoLayersRender(videoLayer, lottieLayer, listener);
        if (surface != null) {
            render.attach(surface);
        }
    }

    /** Null until {@link #setLayers} was called. */
    public VideoLayersRender getVideoLayersRender() {
        return render;
    }

    public void start() {
        if (render != null && !paused) {
            render.play();
        }
    }

    public void pause() {
        if (render != null) {
            render.pause();
        }
    }

    /** Draws the current frame again. */
    public void requestRender() {
        if (render != null) {
            render.requestRender();
        }
    }

    /** The host is in front again; layers lost with the surface are prepared again. */
    public void onResume() {
        paused = false;
        if (render != null) {
            render.reload();
        }
    }

    /** The host went to the background (or the view is needed for encoding): playback pauses. */
    public void onPause() {
        paused = true;
        pause();
    }

    public void release() {
        if (render != null) {
            render.release();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (render != null) {
            render.attach(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (render != null) {
            render.detach();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
