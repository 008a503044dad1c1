/*
 * Mutable playback report: a state name and, for "progress", the elapsed whole seconds.
 */
package app.audio.player;

public final class PlaybackState {
    public int progress;
    public String state = "def";

    public PlaybackState(String state) {
        this.state = state;
    }
}
