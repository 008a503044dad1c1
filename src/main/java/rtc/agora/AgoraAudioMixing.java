/*
 * Adapts the Agora engine's audio-mixing calls to the AudioMixer interface. Each method logs and
 * then returns the engine's result code. A null engine makes every call return -1 without touching
 * the listener. Only startPlay reports failures through the listener, which must be a MixPlayer
 * because it is cast before onError is called.
 */
package rtc.agora;

import android.util.Log;

import androidx.annotation.NonNull;

import app.common.util.CommonUtils;
import d.a.g0.audio.mixer.AudioMixer;
import d.a.g0.audio.mixer.AudioMixerListener;
import app.music.player.MixPlayer;
import io.agora.rtc.RtcEngine;

public class AgoraAudioMixing implements AudioMixer {

    public final AudioMixerListener listener;
    /**
     * The engine is captured at construction, so later engine changes in AgoraVoiceChat are not
     * seen here.
     */
    public final RtcEngine engine;

    public AgoraAudioMixing(@NonNull RtcEngine engine, AudioMixerListener listener) {
        this.engine = engine;
        this.listener = listener;
    }

    @Override
    public int setVolume(int volume) {
        CommonUtils.logError("adjustAudioMixingVolume + volume ", volume, "AgoraAudioMixing");
        // The volume passes straight to adjustAudioMixingVolume without range checks.
        return engine != null ? engine.adjustAudioMixingVolume(volume) : -1;
    }

    @Override
    public int getPosition() {
        Log.e("AgoraAudioMixing", "getAudioMixingCurrentPosition");
        return engine != null ? engine.getAudioMixingCurrentPosition() : -1;
    }

    @Override
    public int seekTo(int position) {
        CommonUtils.logError("setAudioMixingPosition  ", position, "AgoraAudioMixing");
        return engine != null ? engine.setAudioMixingPosition(position) : -1;
    }

    @Override
    public int pause() {
        Log.e("AgoraAudioMixing", "pauseAudioMixing");
        return engine != null ? engine.pauseAudioMixing() : -1;
    }

    @Override
    public int stop() {
        Log.e("AgoraAudioMixing", "stopAudioMixing");
        return engine != null ? engine.stopAudioMixing() : -1;
    }

    @Override
    public int resume() {
        Log.e("AgoraAudioMixing", "resumeAudioMixing");
        return engine != null ? engine.resumeAudioMixing() : -1;
    }

    @Override
    public int startPlay(String url, boolean loopback, boolean replace, int cycle) {
        try {
            // Arguments pass unchanged to startAudioMixing. An exception is logged, reported to
            // the listener and turned into -1, the same value a null engine gives, so callers that
            // need to tell the two apart must watch the listener.
            return engine != null ? engine.startAudioMixing(url, loopback, replace, cycle) : -1;
        } catch (Exception e) {
            Log.e("AgoraAudioMixing", "startAudioMixing error : " + e.toString());
            if (null != listener) ((MixPlayer) listener).onError();
            return -1;
        }
    }

}
