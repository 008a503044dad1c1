// Stand-in for the Agora RTC SDK (io.agora.rtc), a native vendor SDK (the served 3.4.0 does not fit the
// 2.x-era code). Written from the app's callers; runs without the native engine: no media leaves the device.
package io.agora.rtc;

/** Told about channel and media events of an {@link RtcEngine}; each method does nothing unless overridden. */
public abstract class IRtcEngineEventHandler {

    /** Volume of one speaker in a volume report. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioMixingFinished() {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }
}
