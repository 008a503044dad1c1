/*
 * The single call VideoPlayerManager makes on its controller when releasing.
 */
package app.video.player;

public interface PlayerLifecycle {
    void release();
}
