/*
 * Timer task that, on each run, posts a refresh of the controller's seek bar, optional progress
 * bar and time labels to the main thread, since the Timer runs it on a background thread and views
 * may only be changed on the main thread.
 */
package video.player.ui;

import com.brivotec.library.video.DogPlayerView;

import app.chat.stats.ChatMediaUtils;

import java.util.TimerTask;

public class ProgressTask extends TimerTask {
	public final PlayerController controller;

	public ProgressTask(PlayerController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// Skipped while the user drags the seek bar so the thumb is not moved under the
				// finger; otherwise the buffer level is refreshed, and position and duration are
				// refreshed only while playing.
				if (!controller.seeking) {
					int bufferPercentage = controller.player.getBufferPercentage();
					controller.seekBar.setSecondaryProgress(bufferPercentage);
					if (controller.progressBar != null) {
						controller.progressBar.setSecondaryProgress(bufferPercentage);
					}

					if (controller.player == null) {
						return;
					}

					DogPlayerView player = (DogPlayerView) controller.player;
					if (player.isPlaying()) {
						long position = controller.player.getCurrentPosition();
						long duration = controller.player.getDuration();

						controller.seekBar.setProgress((int) position);
						controller.seekBar.setMax((int) duration);

						if (controller.progressBar != null) {
							controller.progressBar.setProgress((int) position);
							controller.progressBar.setMax((int) duration);
						}

						controller.currentTimeView.setText(ChatMediaUtils.formatDuration(position));
						controller.durationView.setText(ChatMediaUtils.formatDuration(duration));
					}
				}
			}
		});
	}
}
