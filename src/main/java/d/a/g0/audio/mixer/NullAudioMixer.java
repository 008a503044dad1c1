/*
 * Do-nothing AudioMixer: every method ignores its arguments, plays nothing and returns 0,
 * including getPosition.
 */
package d.a.g0.audio.mixer;

public class NullAudioMixer implements AudioMixer {
    @Override
    public int setVolume(int volume) {
        return 0;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public int seekTo(int position) {
        return 0;
    }

    @Override
    public int pause() {
        return 0;
    }

    @Override
    public int stop() {
        return 0;
    }

    @Override
    public int resume() {
        return 0;
    }

    @Override
    public int startPlay(String path, boolean isLocal, boolean isBackground, int repeat) {
        return 0;
    }
}
