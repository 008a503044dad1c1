/*
 * Keeps an active media session whose playback is marked as remote. The hardware volume keys then
 * reach a VolumeProviderCompat instead of changing a device stream. Each raise or lower press
 * shows the current room view's volume control and passes along whether it was a raise. Presses
 * are dropped when no room view exists. The session lives from onCreate to onDestroy, and the
 * service cannot be bound.
 */
package com.brivotec.chat.chatroom.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.VolumeProviderCompat;

import app.chatroom.main.ChatRoomFloatManager;

public class VolumeService extends Service {

    /**
     * Created in onCreate and released in onDestroy. It is null before onCreate runs.
     */
    public MediaSessionCompat mediaSession;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mediaSession = new MediaSessionCompat(this, "PlayerService");
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // The session reports itself as playing so that the platform treats it as the active
        // session for volume keys.
        mediaSession.setPlaybackState(
                new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PLAYING, 0, 0)
                        .build()
        );
        // Route the hardware volume keys to the room's volume view
        mediaSession.setPlaybackToRemote(
                new VolumeProviderCompat(VolumeProviderCompat.VOLUME_CONTROL_RELATIVE, 100, 50) {
                    @Override
                    public void onAdjustVolume(int direction) {
                        // Any other direction value, such as ADJUST_SAME, is ignored.
                        if (direction == AudioManager.ADJUST_LOWER || direction == AudioManager.ADJUST_RAISE) {
                            if (ChatRoomFloatManager.getInstance().hasRoomView()) {
                                ChatRoomFloatManager.getInstance().roomView.getVolumeViewHelper().show();
                                ChatRoomFloatManager.getInstance().roomView.getVolumeViewHelper().adjustVolume(AudioManager.ADJUST_RAISE == direction);
                            }
                        }
                    }
                }
        );
        mediaSession.setActive(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the session gives the volume keys back to the normal stream handling.
        mediaSession.release();
    }
}
