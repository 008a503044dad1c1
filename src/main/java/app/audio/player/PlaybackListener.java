/*
 * Listener bound to one audio path. AudioPlayer compares getPath with its current path before
 * calling onState.
 */
package app.audio.player;

public interface PlaybackListener {
    String getPath();

    PlaybackState getState();

    void onState(PlaybackState playbackState);
}
