/*
 * Flags that VideoPlayerManager sets from state codes 1, 3 and 8.
 */
package app.video.player;

public class PlayerState {
    public boolean isPlaying = false;
    public boolean isBuffering = false;
}
