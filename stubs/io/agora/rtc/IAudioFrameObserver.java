// Stand-in for the Agora RTC SDK (io.agora.rtc), a native vendor SDK (the served 3.4.0 does not fit the
// 2.x-era code). Written from the app's callers; runs without the native engine: no media leaves the device.
package io.agora.rtc;

/** Receives raw audio frames (recorded and played back); returns whether the frame is kept. */
public interface IAudioFrameObserver {
    boolean onRecordFrame(byte[] samples, int numOfSamples, int bytesPerSample, int channels, int samplesPerSec);

    boolean onPlaybackFrame(byte[] samples, int numOfSamples, int bytesPerSample, int channels, int samplesPerSec);
}
