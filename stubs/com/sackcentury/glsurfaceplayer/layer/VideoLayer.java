// Stand-in for glsurfaceplayer (com.sackcentury.glsurfaceplayer), written from the app's callers
// (com/syvano/mvmaker/MvPreviewActivity: new VideoLayer(context, maskVideoUri), getDuration()).
package com.sackcentury.glsurfaceplayer.layer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

/** The template's mask video, played with MediaPlayer onto the view's surface. */
public class VideoLayer {

    private static final String TAG = "VideoLayer";

    private final Context context;
    private final Uri uri;
    private MediaPlayer player;
    private boolean prepared;

    public VideoLayer(Context context, Uri uri) {
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    /** Video length in ms, 0 when the file cannot be read. */
    public int getDuration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            Log.w(TAG, "no duration for " + uri, e);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }

    /** Prepares the video on {@code surface}; {@code onPrepared} runs when it can play, {@code onCompletion} at its end. */
    public void prepare(Surface surface, final Runnable onPrepared, final Runnable onCompletion) {
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
        } catch (Exception e) {
            Log.w(TAG, "video not playable: " + uri, e);
            release();
            return;
        }
        player.setSurface(surface);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                onPrepared.run();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onCompletion.run();
            }
        });
        player.prepareAsync();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        if (prepared) {
            player.start();
        }
    }

    public void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public void seekTo(int position) {
        if (prepared) {
            player.seekTo(position);
        }
    }

    public void release() {
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
