/*
 * Callbacks for play, seek, pause, stop, completion and errors carrying a reason and code.
 */
package video.player;

public interface PlayerListener {

	void onPlay();

	void onSeek(long progress);

	void onPause();

	void onStop();

	void onComplete();

	void onError(String reason, int code);
}
