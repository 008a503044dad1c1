package app.agora.video;

import com.app.chat.core.recorder.TimedRecordAudioSource;

import io.agora.rtc.IAudioFrameObserver;

public final class AudioFrameObserver implements IAudioFrameObserver {
    public final TimedRecordAudioSource recordProcessor = new TimedRecordAudioSource();

    public AudioFrameObserver() {
    }

    @Override
    public final boolean onPlaybackFrame(byte[] bArr, int i, int i2, int i3, int i4) {
        return true;
    }

    @Override
    public final boolean onRecordFrame(byte[] bArr, int i, int i2, int i3, int i4) {
        // Feeds captured microphone frames, with channel count and sample rate, to the recorder.
        // Playback frames are ignored.
        this.recordProcessor.writeAudio(bArr, i3, i4);
        return true;
    }
}
