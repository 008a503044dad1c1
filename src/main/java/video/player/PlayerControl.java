/*
 * Playback callbacks plus buffer percentage, current position and duration queries for the
 * controller.
 */
package video.player;

public interface PlayerControl extends PlayerListener {
	int getBufferPercentage();

	long getCurrentPosition();

	long getDuration();
}
