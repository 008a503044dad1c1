// Stand-in for PhotoMovie (com.hw.photomovie, the app's fork of its player/maker), not served by the registry.
// Written from the app's callers (com/syvano/statusmaker/MakerPreviewActivity).
package com.hw.photomovie;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.hw.photomovie.effect.AbstractEffectItem;
import com.hw.photomovie.filter.FilterType;
import com.hw.photomovie.render.GLTextureView;
import com.hw.photomovie.text.TextEffectItem;

import java.io.File;
import java.util.List;

/**
 * Plays a photo slideshow with music in a GLTextureView and exports it to an mp4. Plain stand-in: it keeps the
 * movie model (photos), the play position and the music (MediaPlayer), but draws nothing (transition, filter,
 * stickers and effects are taken and not used) and cannot encode: export reports ERROR_NOT_SUPPORTED to the
 * export listener.
 */
public class PhotoMovieController {

    /** Export failure code: encoding is not supported here. */
    public static final int ERROR_NOT_SUPPORTED = -1;

    private static final String TAG = "PhotoMovieController";

    /** Progress and result of an export. */
    public interface OnExportListener {
        /** {@code percentage} 0..100 of the export done. */
        void onExportProgress(int percentage);

        /** The movie was written to {@code file}; {@code recommendedSize} is the encoded width. */
        void onExportFinished(File file, int recommendedSize);

        void onExportFailed(int errorCode);
    }

    private final GLTextureView textureView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PhotoMovie movie;
    private long stickerTime;

    private MediaPlayer musicPlayer;
    private OnExportListener exportListener;

    private boolean playing;
    private boolean released;
    /** Play position (ms) when playback last paused; while playing, position = this + time since playStart. */
    private long pausedPosition;
    private long playStart;

    public PhotoMovieController(GLTextureView textureView) {
        this.textureView = textureView;
    }

    /** Loads the photos (in order) as a new movie with the given transition and rewinds it. */
    public void setDataSource(List<String> photoPaths, List<String> sourcePaths, PhotoMovieFactory.PhotoMovieType type) {
        this.movie = PhotoMovieFactory.generatePhotoMovie(photoPaths, type);
        pausedPosition = 0;
        playStart = SystemClock.elapsedRealtime();
    }

    /** Another transition for the same photos; not drawn here, so the movie stays as it is. */
    public void setTransition(PhotoMovieFactory.PhotoMovieType type) {
    }

    /** Not drawn here. */
    public void setFilter(FilterType filter) {
    }

    /** Music played with the movie (looped); null removes it. */
    public void setMusic(Uri music) {
        releaseMusic();
        if (music == null || released) {
            return;
        }
        try {
            musicPlayer = new MediaPlayer();
            musicPlayer.setDataSource(textureView.getContext(), music);
            musicPlayer.setLooping(true);
            musicPlayer.prepare();
            if (playing) {
                musicPlayer.start();
            }
        } catch (Exception e) {
            Log.w(TAG, "music not playable: " + music, e);
            releaseMusic();
        }
    }

    /** Length (ms) the animated stickers need; the movie plays at least that long. */
    public void setStickerTime(long time) {
        this.stickerTime = time;
    }

    /** An effect item shown from {@code time} ms; not drawn here. */
    public void addEffect(AbstractEffectItem item, long time) {
    }

    /** Not drawn here. */
    public void addTextEffect(TextEffectItem item) {
    }

    /** Static stickers laid over the exported movie; not drawn here. */
    public void setStickers(List<? extends AbstractEffectItem> stickers) {
    }

    /** Animated effects laid over the exported movie; not drawn here. */
    public void setEffects(List<? extends AbstractEffectItem> effects) {
    }

    public void setOnExportListener(OnExportListener listener) {
        this.exportListener = listener;
    }

    /** Starts or resumes playback from the current position. */
    public void start() {
        if (released || playing || movie == null) {
            return;
        }
        playing = true;
        playStart = SystemClock.elapsedRealtime();
        if (musicPlayer != null) {
            musicPlayer.start();
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        pausedPosition = getPosition();
        playing = false;
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    /** Stops playback and rewinds to the first photo. */
    public void stop() {
        pause();
        pausedPosition = 0;
        if (musicPlayer != null) {
            musicPlayer.seekTo(0);
        }
    }

    /** Frees the music player; the controller cannot play afterwards. */
    public void release() {
        stop();
        releaseMusic();
        released = true;
    }

    /** Play position in ms within the looping movie. */
    public long getPosition() {
        long position = playing ? pausedPosition + SystemClock.elapsedRealtime() - playStart : pausedPosition;
        int duration = getDuration();
        return duration > 0 ? position % duration : 0;
    }

    /** Movie length in ms: its photos, or longer when the animated stickers need more time. */
    public int getDuration() {
        int duration = movie == null ? 0 : movie.getDuration();
        return (int) Math.max(duration, stickerTime);
    }

    /**
     * Would encode the movie with its filter, stickers, effects and the watermark at {@code watermarkRect} into
     * {@code outputPath}, scaled by {@code scale}. Encoding is not supported here: the listener gets
     * onExportFailed(ERROR_NOT_SUPPORTED) on the main thread.
     */
    public void export(Bitmap watermark, RectF watermarkRect, String outputPath, float scale) {
        Log.w(TAG, "export not supported here: " + outputPath);
        final OnExportListener listener = exportListener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onExportFailed(ERROR_NOT_SUPPORTED);
                }
            }
        });
    }

    private void releaseMusic() {
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
    }
}
