/*
 * Controls for one playing audio track (start from a path, pause, resume, stop, seek, volume),
 * each returning an int.
 */
package d.a.g0.audio.mixer;

public interface AudioMixer {

    int startPlay(String path, boolean isLocal, boolean isBackground, int repeat);

    int resume();

    int stop();

    int pause();

    int seekTo(int position);

    int getPosition();

    int setVolume(int volume);

}
