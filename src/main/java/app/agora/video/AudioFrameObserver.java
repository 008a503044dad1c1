/*
 * Taps the SDK's audio frames: recorded microphone frames are copied into a
 * TimedRecordAudioSource, while playback frames are passed through untouched.
 */
package app.agora.video;

import com.app.chat.core.recorder.TimedRecordAudioSource;

import io.agora.rtc.IAudioFrameObserver;

public final class AudioFrameObserver implements IAudioFrameObserver {
    public final TimedRecordAudioSource recordProcessor = new TimedRecordAudioSource();

    public AudioFrameObserver() {
    }

    @Override
    public final boolean onPlaybackFrame(byte[] samples, int numOfSamples, int bytesPerSample, int channels, int samplesPerSec) {
        return true;
    }

    @Override
    public final boolean onRecordFrame(byte[] samples, int numOfSamples, int bytesPerSample, int channels, int samplesPerSec) {
        // Only the buffer, channel count and sample rate are passed on; numOfSamples and
        // bytesPerSample are not.
        this.recordProcessor.writeAudio(samples, channels, samplesPerSec);
        return true;
    }
}
