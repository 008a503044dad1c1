/*
 * Drives a video player's on-screen controls from its state changes and from taps and seek-bar
 * drags. State changes arrive as integers and swap the play icon, show or hide the loading
 * spinner, start or stop a Timer whose ProgressTask refreshes the seek bar and time labels every
 * 300 ms, and restart a five-second CountDownTimer that hides the controls. Taps go back to the
 * player as onPlay, onComplete or full-screen switches, and the seeking flag keeps timed updates
 * off the seek bar while the user drags it. The player must be a DogPlayerView, since most paths
 * cast it.
 */
package video.player.ui;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.library.video.DogPlayerView;

import app.chat.stats.ChatMediaUtils;
import video.player.PlayerControl;
import d.a.player.callback.ControlListener;
import d.a.player.callback.StateListener;
import video.resources.R;

import java.util.Timer;
import java.util.TimerTask;

public class PlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, StateListener {
	public interface VisibilityListener {
		void onShow();

		void onHide();
	}

	@NonNull
	public final PlayerControl player;

	@NonNull
	public final View panel;
	@NonNull
	public final View controlsRoot;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView currentTimeView;
	@NonNull
	public final TextView durationView;
	@NonNull
	public final ImageView playButton;
	@NonNull
	public final ImageView fullscreenButton;
	@NonNull
	public final SeekBar seekBar;
	public final ProgressBar progressBar;
	@NonNull
	public final ProgressBar loadingView;

	public Timer timer;
	public TimerTask timerTask;
	public CountDownTimer hideTimer;

	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * True between onStartTrackingTouch and onStopTrackingTouch; read by ProgressTask and by the
	 * state handler.
	 */
	public boolean seeking = false;
	public boolean controlsVisible;
	public VisibilityListener visibilityListener;
	public View.OnClickListener externalClickListener;

	public PlayerController(@NonNull PlayerControl player, @NonNull View root) {
		this.player = player;

		panel = root.findViewById(R.id.panel);
		controlsRoot = root.findViewById(R.id.controls_root);
		controlsRoot.setVisibility(View.GONE);

		titleView = root.findViewById(R.id.video_title);
		currentTimeView = root.findViewById(R.id.video_current_time);
		durationView = root.findViewById(R.id.video_duration);

		playButton = root.findViewById(R.id.play_button);
		fullscreenButton = root.findViewById(R.id.fullscreen_button);

		seekBar = root.findViewById(R.id.seek_bar);
		progressBar = root.findViewById(R.id.progress_bar);
		loadingView = root.findViewById(R.id.loading);

		seekBar.setOnSeekBarChangeListener(this);
		panel.setOnClickListener(this);
		playButton.setOnClickListener(this);
		fullscreenButton.setOnClickListener(this);
	}

	@Override
	public void onStateChange(int playerState) {
		switch (playerState) {
			case 5:
				loadingView.setVisibility(View.VISIBLE);
				playButton.setImageResource(R.drawable.ic_pause_36dp);

				scheduleHide();
				break;

			case 3:
				loadingView.setVisibility(View.GONE);
				playButton.setImageResource(R.drawable.ic_pause_36dp);
				// A cancelled Timer cannot be reused and a TimerTask cannot be scheduled twice, so
				// both are dropped first and recreated here before scheduling with no delay and a
				// 300 ms period.
				cancelProgressTimer();

				if (timer == null) {
					timer = new Timer();
				}

				if (timerTask == null) {
					timerTask = new ProgressTask(this);
				}

				timer.schedule(timerTask, 0, 300);
				scheduleHide();
				break;

			case -1:
				cancelProgressTimer();
				setControlsVisible(false);
				break;

			case 4:
				loadingView.setVisibility(View.GONE);
				playButton.setImageResource(R.drawable.ic_play_36dp);

				// In full screen the controls are shown and set to auto-hide; otherwise, unless
				// the user is dragging, only the flag is cleared and the pending hide cancelled,
				// leaving controlsRoot's visibility as it was.
				if (((DogPlayerView) player).isFullScreen()) {
					controlsRoot.setVisibility(View.VISIBLE);
					controlsVisible = true;
					scheduleHide();
				} else if (!seeking) {
					controlsVisible = false;
					cancelHideTimer();
				}
				break;

			case 1:
				controlsRoot.setVisibility(View.GONE);
				break;

			case 6:
				loadingView.setVisibility(View.VISIBLE);
				playButton.setImageResource(R.drawable.ic_play_36dp);
				cancelHideTimer();
				break;

			case 0:
				currentTimeView.setText(ChatMediaUtils.formatDuration(0.0F));
				durationView.setText(ChatMediaUtils.formatDuration(0.0F));
				break;

			case 8:
				cancelProgressTimer();

			default:
				break;
		}
	}

	@Override
	public void onClick(View view) {
		if (view == panel) {
			if (externalClickListener != null) {
				externalClickListener.onClick(view);
			} else {
				setControlsVisible(!controlsVisible);
			}
		} else if (view == playButton) {
			DogPlayerView player = ((DogPlayerView) this.player);
			boolean isFinished = player.videoState == 5;
			// While playing, or when videoState is 5, a tap calls onComplete; when paused or
			// completed it calls onPlay; any other state ignores the tap.
			if (player.isPlaying() || isFinished) {
				this.player.onComplete();
			} else if (player.isPaused() || player.isCompleted()) {
				this.player.onPlay();
			}
		} else if (view == fullscreenButton) {
			DogPlayerView player = ((DogPlayerView) this.player);
			// 100: normal mode, 101: full screen mode
			if (player.mode == 100) {
				// Every non-null ControlListener gets setFlags(true, portrait) before the mode
				// becomes 101 and the controls wrapper, if any, is told of the change.
				if (!player.isFullScreen()) {
					boolean portrait = player.isTinyWindow();
					for (ControlListener listener : player.listeners) {
						if (listener != null) {
							listener.setFlags(true, portrait);
						}
					}
					player.mode = 101;
					if (player.controlsWrapper != null) {
						player.controlsWrapper.onScreenModeChange(101);
					}

					Log.d("", "MODE_FULL_SCREEN");
				}
			} else if (player.isFullScreen()) {
				((DogPlayerView) this.player).exitFullScreen();
			}
		}
	}

	/**
	 * Swaps the full-screen icon for modes 100 and 101; any other value leaves the button as it
	 * is.
	 */
	public void onScreenModeChange(int screenMode) {
		switch (screenMode) {
			case 100:
				fullscreenButton.setImageResource(R.drawable.ic_fullscreen_24dp);
				fullscreenButton.setVisibility(View.VISIBLE);
				break;

			case 101:
				fullscreenButton.setVisibility(View.VISIBLE);
				fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit_24dp);
				break;

			default:
				break;
		}
	}

	/**
	 * Both timers are cancelled so no pending hide or progress update fires after reset; hideTimer
	 * itself is kept for scheduleHide to restart.
	 */
	public void reset() {
		controlsVisible = false;
		cancelProgressTimer();
		cancelHideTimer();

		seekBar.setProgress(0);
		seekBar.setSecondaryProgress(0);

		if (progressBar != null) {
			progressBar.setProgress(0);
		}

		fullscreenButton.setImageResource(R.drawable.ic_fullscreen_24dp);
		loadingView.setVisibility(View.GONE);
		controlsRoot.setVisibility(View.GONE);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		seeking = true;
		// Dragging while playing calls onComplete, and onStopTrackingTouch calls onPlay again if
		// the player ended up paused or completed.
		if (((DogPlayerView) player).isPlaying()) {
			player.onComplete();
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The bar's progress holds values from getCurrentPosition, so onSeek receives a position
		// in those units.
		player.onSeek(seekBar.getProgress());
		seeking = false;

		if (((DogPlayerView) player).isCompleted() ||
			((DogPlayerView) player).isPaused()) {
			player.onPlay();
		}

		scheduleHide();
	}

	public void setControlsVisible(boolean visible) {
		int visibility = visible ? View.VISIBLE : View.GONE;
		if (titleView != null) {
			titleView.setVisibility(visibility);
		}
		controlsRoot.setVisibility(visibility);
		if (visibilityListener != null) {
			if (visible) {
				visibilityListener.onShow();
			} else {
				visibilityListener.onHide();
			}
		}
		this.controlsVisible = visible;

		// Auto-hide is scheduled only when the player is neither paused nor completed; hiding
		// cancels any pending hide.
		if (visible) {
			boolean isPlaying = !((DogPlayerView) player).isPaused() && !((DogPlayerView) player).isCompleted();
			if (isPlaying) {
				scheduleHide();
			}
		} else {
			cancelHideTimer();
		}
	}

	public final void cancelHideTimer() {
		if (hideTimer != null) {
			hideTimer.cancel();
		}
	}

	public final void cancelProgressTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	public final void scheduleHide() {
		cancelHideTimer();

		if (hideTimer == null) {
			// Created once and restarted on every call; the tick interval equals the 5000 ms
			// total, so only onFinish matters, and it hides the controls.
			hideTimer = new CountDownTimer(5000, 5000) {
				@Override
				public void onTick(long millisUntilFinished) {
				}

				@Override
				public void onFinish() {
					setControlsVisible(false);
				}
			};
		}
		hideTimer.start();
	}
}
