package com.syvano.wallpaper;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.syvano.analytics.EventTracker;

import java.util.HashSet;
import java.util.Set;

/**
 * Live wallpaper that loops a local video (muted) on the home screen. showChooser stores the
 * video and either reloads the running wallpaper or opens the system live-wallpaper chooser;
 * the {@link ActionGate} is marked handled once the wallpaper plays the video. With the double-tap
 * shortcut enabled (WallpaperRecordConfig), a double tap opens the stored activity.
 */
public class VideoWallpaperService extends WallpaperService {

    private static final Set<VideoEngine> ENGINES = new HashSet<>();
    private static ActionGate pendingGate;

    public static void showChooser(Activity activity, VideoWallpaperInfo info, ActionGate gate, String page, String source) {
        if (activity == null || info == null || TextUtils.isEmpty(info.path)) {
            return;
        }
        WallpaperRecordConfig.getInstance().save(info);
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        EventTracker.track("wallpaper_set_click", page, bundle);
        if (isWallpaperActive(activity)) {
            synchronized (ENGINES) {
                for (VideoEngine engine : ENGINES) {
                    engine.reload();
                }
            }
            if (gate != null) {
                gate.markHandled();
            }
            return;
        }
        pendingGate = gate;
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, VideoWallpaperService.class));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            pendingGate = null;
        }
    }

    public static boolean isWallpaperActive(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && TextUtils.equals(info.getPackageName(), context.getPackageName())
                && TextUtils.equals(info.getServiceName(), VideoWallpaperService.class.getName());
    }

    public static void clearWallpaper(Context context) {
        try {
            WallpaperManager.getInstance(context).clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    private class VideoEngine extends Engine {
        private MediaPlayer mediaPlayer;
        private GestureDetector gestureDetector;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
            gestureDetector = new GestureDetector(VideoWallpaperService.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    openActivity();
                    return true;
                }
            });
            synchronized (ENGINES) {
                ENGINES.add(this);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            startPlayer(holder);
            if (!isPreview() && pendingGate != null) {
                ActionGate gate = pendingGate;
                pendingGate = null;
                gate.markHandled();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (mediaPlayer == null) {
                return;
            }
            if (visible) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            super.onTouchEvent(event);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            releasePlayer();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            synchronized (ENGINES) {
                ENGINES.remove(this);
            }
            releasePlayer();
            super.onDestroy();
        }

        void reload() {
            startPlayer(getSurfaceHolder());
        }

        private void startPlayer(SurfaceHolder holder) {
            releasePlayer();
            String path = WallpaperRecordConfig.getInstance().getVideoPath();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setDataSource(path);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.prepare();
                if (isVisible()) {
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
                releasePlayer();
            }
        }

        private void releasePlayer() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        private void openActivity() {
            WallpaperRecordConfig config = WallpaperRecordConfig.getInstance();
            if (isPreview() || !config.isComponentEnabled() || TextUtils.isEmpty(config.getActivityName())) {
                return;
            }
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(VideoWallpaperService.this, config.getActivityName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
