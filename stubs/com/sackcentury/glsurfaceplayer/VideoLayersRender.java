// Stand-in for glsurfaceplayer (com.sackcentury.glsurfaceplayer, a GL video + Lottie layer player; source not
// available), written from the app's callers (com/syvano/mvmaker/MvPreviewActivity, NoOpPlaybackListener).
package com.sackcentury.glsurfaceplayer;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.sackcentury.glsurfaceplayer.layer.LottieLayer;
import com.sackcentury.glsurfaceplayer.layer.VideoLayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays a template's layers together: the mask video and the Lottie animation whose images the user replaces.
 * Plain stand-in: the video plays through MediaPlayer on the view's surface, the Lottie composition is loaded and
 * gets the replaced pictures but is not drawn over it (no GL compositing).
 */
public class VideoLayersRender {

    /** Playback events of the layers. */
    public interface PlayerListener {
        /** The video can play and the Lottie layer has been loaded (or failed to). */
        void onReady();

        void onPlayStart();

        /** The video reached its end; playback goes on from the start. */
        void onPlayEnd();

        void onLottieLoaded(LottieComposition composition);

        void onLottieReleased(LottieComposition composition);
    }

    private final VideoLayer videoLayer;
    private final LottieLayer lottieLayer;
    private final PlayerListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Bitmap> images = new HashMap<>();
    private Surface surface;
    private boolean playing;
    private boolean lottieLoaded;

    VideoLayersRender(VideoLayer videoLayer, LottieLayer lottieLayer, PlayerListener listener) {
        this.videoLayer = videoLayer;
        this.lottieLayer = lottieLayer;
        this.listener = listener;
    }

    /**
     * Draws the video upside down (templates taller than wide are stored flipped); MediaPlayer draws the
     * video as stored, so the stand-in does not flip it.
     */
    public void setFlipVertical(boolean flipVertical) {
    }

    /** Shows {@code bitmap} in place of the template image {@code imageId} (from the next {@link #updateImages()}). */
    public void replaceImage(String imageId, Bitmap bitmap) {
        images.put(imageId, bitmap);
    }

    /** Hands the replaced pictures to the loaded Lottie composition's image assets. */
    public void updateImages() {
        LottieComposition composition = lottieLayer.getComposition();
        if (composition == null) {
            return;
        }
        Map<String, LottieImageAsset> assets = composition.getImages();
        for (Map.Entry<String, Bitmap> entry : images.entrySet()) {
            LottieImageAsset asset = assets.get(entry.getKey());
            if (asset != null) {
                asset.setBitmap(entry.getValue());
            }
        }
    }

    /** Starts (or resumes) the layers. */
    public void play() {
        playing = true;
        if (videoLayer.isPrepared()) {
            videoLayer.start();
            listener.onPlayStart();
        }
    }

    void pause() {
        playing = false;
        videoLayer.pause();
    }

    /** Goes back to the first frame. */
    public void seekToStart() {
        videoLayer.seekTo(0);
    }

    /** Shows the current frame again. */
    void requestRender() {
        videoLayer.seekTo(videoLayer.getCurrentPosition());
    }

    /** Prepares the layers again on the current surface when the video was lost (e.g. while encoding). */
    public void reload() {
        if (surface != null && !videoLayer.isPrepared()) {
            attach(surface);
        }
    }

    /** Prepares the video on {@code surface} and loads the Lottie layer; onReady follows when both are done. */
    void attach(Surface surface) {
        this.surface = surface;
        videoLayer.prepare(surface, new Runnable() {
            @Override
            public void run() {
                notifyReadyIfDone();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onPlayEnd();
                if (playing) {
                    videoLayer.seekTo(0);
                    videoLayer.start();
                }
            }
        });
        if (!lottieLoaded) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final LottieComposition composition = lottieLayer.load();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            lottieLoaded = true;
                            if (composition != null) {
                                listener.onLottieLoaded(composition);
                                updateImages();
                            }
                            notifyReadyIfDone();
                        }
                    });
                }
            }, "LottieLayerLoader").start();
        }
    }

    /** The surface is gone: the video stops, its position is lost. */
    void detach() {
        surface = null;
        videoLayer.release();
    }

    void release() {
        detach();
        playing = false;
        LottieComposition composition = lottieLayer.getComposition();
        if (composition != null) {
            listener.onLottieReleased(composition);
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void notifyReadyIfDone() {
        if (lottieLoaded && videoLayer.isPrepared()) {
            listener.onReady();
            if (playing) {
                play();
            }
        }
    }
}
