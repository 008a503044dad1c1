/*
 * Receives Agora engine callbacks and forwards the ones the app uses. Join success and volume
 * reports are posted to the main looper as runnables that read the weak listener. Audio-mixing
 * completion and warning 701 drive the MixPlayer directly on the calling thread. The other
 * callbacks only log.
 */
package rtc.agora;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.audio.player.PlaybackState;
import d.a.g0.audio.mixer.AudioMixerListener;
import app.music.player.MixPlayer;
import io.agora.rtc.IRtcEngineEventHandler;

public class AgoraEventHandler extends IRtcEngineEventHandler {
    /**
     * Each instance owns its own Handler, so AgoraVoiceChat.destroy removes only this handler's
     * pending posts.
     */
    public Handler handler;
    public WeakVolumeListener listener;
    /**
     * Must be a MixPlayer when non-null, since it is cast wherever it is used.
     */
    public final AudioMixerListener mixingCallback;

    public AgoraEventHandler(final WeakVolumeListener listener, AudioMixerListener callback) {
        handler = new Handler(Looper.getMainLooper());
        this.listener = listener;
        mixingCallback = callback;
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        handler.post(new JoinChannelRunnable(this, channel, uid));
        Log.e("IRtcEngineEventHandler", "onJoinChannelSuccess: ");
    }

    @Override
    public void onAudioMixingFinished() {
        // The flags are reset and completion is announced before playPendingOrNext, so the next
        // track starts from cleared state.
        if (null != mixingCallback) {
            MixPlayer player = (MixPlayer) mixingCallback;
            player.playing = false;
            player.loadFailed = true;
            player.notifyState(new PlaybackState("complete"));
            player.playPendingOrNext();
        }
        Log.e("IRtcEngineEventHandler", "onAudioMixingFinished: ");
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Log.e("IRtcEngineEventHandler", "onUserOffline: ");
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        Log.e("IRtcEngineEventHandler", "onUserMuteAudio: ");
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        handler.post(new AudioVolumeRunnable(this, speakers, totalVolume));
        Log.e("IRtcEngineEventHandler", "onAudioVolumeIndication: ");
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.e("IRtcEngineEventHandler", "onUserJoined: ");
    }

    @Override
    public void onWarning(int warn) {
        super.onWarning(warn);
        // Warning code 701 is reported to the mixing player as an error; every other warning only
        // reaches the superclass.
        if (warn == 701)
            if (null != mixingCallback)
                ((MixPlayer) mixingCallback).onError();
    }
}
