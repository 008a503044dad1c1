/*
 * Plays the videos of one local folder full screen, one at a time, starting at the index passed to
 * start(). The folder arrives as an EventBus sticky event that onPreInit reads and removes; the
 * index and the publish-UI flag arrive as intent extras. loadCurrentVideo hands the current path
 * to the shared Mp4PlayerController, whose listener playbackCallback drives the play/pause icon,
 * the 300 ms progress timer and the advance to the next video on completion. The previous/next,
 * share and post buttons and the seek bar act on currentIndex and the controller, and the
 * lifecycle callbacks pause, resume and finally tear down the controller's view.
 */
package com.milavia.video.mvp.main.videolist.localvideo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.video.R;
import com.milavia.video.base.VideoBaseActivity;
import com.milavia.video.utils.ImageSizeCalculator;
import com.milavia.video.common.VideoEventTracker;
import com.milavia.video.mvp.main.setting.NullFeedHolder;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.gyf.barlibrary.ImmersionBar;
import com.brivotec.utils.ClickUtils;
import com.brivotec.library.video.PlayerViewContainer;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.belvalin.library.video.io.NetworkUtils;
import com.belvalin.library.video.listener.impl.PlayTimeTracker;
import com.brivotec.exoplayer.Mp4ExoPlayerView;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.Profile;
import com.syvano.PublishActivity;
import com.syvano.localvideo.LocalVideo;
import com.syvano.localvideo.LocalVideoFolder;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.RegisterPresenter;
import com.syvano.register.RegisterView;
import com.syvano.utils.ToastUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class LocalVideoPlayerActivity extends VideoBaseActivity implements RegisterView {
    private Mp4ExoPlayerView playerView;
    private PlayerViewContainer playerContainer;
    private View backLayout;
    private View playerLayout;
    private LocalVideo currentVideo;
    private TextView playDurationText;
    private TextView totalDurationText;
    private ImageView playPauseButton;

    private ImageView postButton;

    // 进度条
    private Timer progressTimer;
    private TimerTask progressTask;
    private SeekBar progressBar;
    private LocalVideoFolder videoList;

    /**
     * Main-looper handler for timer ticks, the delayed next-video and reload steps, and the
     * show/hide-controls tasks.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private WhatsAppShare shareHelper = new WhatsAppShare();
    private RegisterPresenter presenter = new RegisterPresenter();
    /**
     * Set true on every load, and by share and post to the playing state at that moment;
     * resumePlayback consumes it once in onResume.
     */
    private boolean shouldPlay = true;
    /**
     * True while the user drags the seek bar, so updateProgress does not move the thumb under the
     * finger.
     */
    private boolean seeking = false;
    /**
     * Read in postVideo and onResume; onResume retries the post once a login profile exists and
     * then clears it.
     */
    private boolean pendingPublish = false;
    /**
     * From the is_show_publish_ui extra (default true); when false, the share and post controls
     * are hidden.
     */
    private boolean showPublish = true;

    /**
     * Set when the folder holds exactly one video; resetPlayerUi then hides the previous and next
     * buttons.
     */
    private boolean lastVideo = false;
    /**
     * Set in onStop so that the next onResume arms the auto-hide of the controls again.
     */
    private boolean wasStopped = false;
    /**
     * Index into videoList.getVideos() of the video being played.
     */
    private int currentIndex = 0;

    /**
     * Play-time tracker tagged "local" that also updates the UI on player state changes;
     * loadCurrentVideo adds it to the controller on every load.
     */
    private PlayTimeTracker playbackCallback = new PlayTimeTracker(VideoEventTracker.getInstance(), "local") {
        @Override
        protected void onPlaying(int position) {
            super.onPlaying(position);
            // The view is made visible only once playback starts, then progress ticks begin and
            // the button switches to the pause icon.
            playerView.setVisibility(View.VISIBLE);
            startProgressTimer();
            playPauseButton.setImageResource(R.drawable.pause_video);
        }

        @Override
        protected void addSource(Bundle bundle) {
            // Every event the tracker reports carries the current video's feed bundle from
            // buildTrackingBundle.
            super.addSource(bundle);
            bundle.putAll(buildTrackingBundle());
        }

        @Override
        protected void onPaused(int position) {
            playPauseButton.setImageResource(R.drawable.vp_play_video);
        }

        @Override
        protected void onCompleted(int position) {
            super.onCompleted(position);
            stopProgressTimer();
            // Advances 100 ms after completion; at the last video playNext finishes the activity
            // instead.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playNext();
                }
            }, 100);
        }
    };

    /**
     * Resumes only if shouldPlay is still true and an ExoPlayer exists; the flag is cleared either
     * way, so one setting causes at most one resume.
     */
    private void resumePlayback() {
        if (shouldPlay && playerView != null && playerView.getExoPlayer() != null) {
            Mp4PlayerController.getInstance().resume();
        }
        shouldPlay = false;
    }

    private void startProgressTimer() {
        // stopProgressTimer nulls both fields first, so a fresh Timer and TimerTask are made on
        // each start; a cancelled Timer or TimerTask cannot be scheduled again.
        stopProgressTimer();
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        if (progressTask == null) {

            progressTask = new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the Timer's background thread, so the view update is
                    // posted to the main looper.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }
        // Fires at once and then every 300 ms until stopProgressTimer cancels it.
        progressTimer.schedule(progressTask, 0, 300);
    }

    private void updateProgress() {
        // Ticks are ignored while dragging or while the player is not playing, so a paused video
        // keeps its last thumb position.
        if (seeking) {
            return;
        }
        if (!playerView.isPlaying()) {
            return;
        }
        int bufferedPercent = playerView.getBufferPercentage();
        // Buffered part of the bar in player-duration units: 40 percent of a 90000 duration gives
        // 36000. The product is taken as a long so that a large duration times the percent cannot
        // overflow int.
        progressBar.setSecondaryProgress((int) ((long) bufferedPercent * playerView.getDuration() / 100));
        if (playerView != null && playerView.isPlaying()) {
            long currentDuration = playerView.getCurrentPosition();
            long totalDuration = playerView.getDuration();
            // Progress and max are the player's position and duration, so the thumb sits at
            // position/duration along the bar, and onStopTrackingTouch can seek straight to the
            // progress value.
            progressBar.setProgress((int) currentDuration);
            progressBar.setMax((int) totalDuration);
            playDurationText.setText(NetworkUtils.formatTime(currentDuration));
        }
    }

    private void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    /**
     * Resets the elapsed label and shows the current video's length; the duration is divided by
     * 1000 before formatting, so 125000 becomes 125.
     */
    private void showTotalDuration() {
        playDurationText.setText("00:00");
        if (currentVideo != null) {
            int duration = (int) (currentVideo.duration / 1000);
            totalDurationText.setText(NetworkUtils.formatTime(duration));
        }
    }

    public static void start(Context context, LocalVideoFolder videoFolder, int position, boolean showPublish) {
        // The folder is posted as a sticky event before the activity starts, so onPreInit can read
        // it back; position and showPublish travel on the intent.
        de.greenrobot.event.EventBus.getDefault().postSticky(videoFolder);
        Intent intent = new Intent(context, LocalVideoPlayerActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("is_show_publish_ui", showPublish);
        context.startActivity(intent);
    }

    private static void reportShare(Feed feed, int position, String channel, String tagId) {
        com.syvano.analytics.EventTracker.track("click_share", channel, com.syvano.analytics.EventTracker.feedBundle(feed, position, tagId));
    }

    private void initPlayer() {
        // 先销毁之前的
        Mp4PlayerController.getInstance().destroyView();

        //　创建新的
        Mp4PlayerController.getInstance().init(getApplicationContext(), false);
        // The old view is destroyed before init and attach, so the container holds a single player
        // view. The bind calls that follow set playPauseButton and postButton, which the load and
        // reset steps use.
        playerView = (Mp4ExoPlayerView) Mp4PlayerController.getInstance().attachView(NullFeedHolder.getInstance(), playerContainer, 7);
        bindPlaybackButtons();
        bindTopButtons();
    }

    /**
     * Marks the video to be resumed, then returns without playing if videoList is missing or
     * currentIndex lies outside 0..count-1.
     */
    private void loadCurrentVideo() {
        shouldPlay = true;
        if (videoList == null || currentIndex < 0 || currentIndex > videoList.getVideoCount() - 1) {
            return;
        }

        // A one-video folder has nowhere to step, so lastVideo makes resetPlayerUi hide prev/next.
        if (videoList.getVideoCount() == 1) {
            lastVideo = true;
        }

        currentVideo = videoList.getVideos().get(currentIndex);
        if (currentVideo != null) {

            // set post button resource if the video can't be posted
            boolean postDisabled = isPostDisabled();
            postButton.setImageResource(postDisabled ? R.drawable.post_video_disable : R.drawable.post_video);

            // add listener
            Mp4PlayerController.getInstance().addListener(playbackCallback);

            // play
            adjustPlayerSize();
            // The player is sized to the video before the path is handed to the controller.
            Mp4PlayerController.getInstance().playUrl(currentVideo.getPath());

            Log.e("", "### load video : " + currentVideo.getPath());
        }
    }

    private void adjustPlayerSize() {
        // Derives the on-screen width and height from the video's size (0 and 0 when no video is
        // loaded); the result goes to both the layout params and the texture view.
        ImageSize imageSize = ImageSizeCalculator.computeScreenImageSize(this, currentVideo != null ? currentVideo.width : 0, currentVideo != null ? currentVideo.height : 0);

        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        layoutParams.width = imageSize.getWidth();
        layoutParams.height = imageSize.getHeight();

        // Below Lollipop, the texture is rotated by the video's rotation value whenever that value
        // is non-zero.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (currentVideo.rotation != 0) {
                playerView.getTextureView().setRotation(currentVideo.rotation);
            }
        }

        playerView.setLayoutParams(layoutParams);
        playerView.getTextureView().setVideoSize(layoutParams.width, layoutParams.height);
    }

    /**
     * Builds the analytics bundle from a feed made of the current video, with the folder name
     * (empty when there is no folder) as tag and last_page; returns an empty bundle when no video
     * is loaded.
     */
    private Bundle buildTrackingBundle() {
        if (currentVideo == null) {
            return new Bundle();
        }

        String tagId = "";
        if (this.videoList != null) {
            tagId = this.videoList.folderName;
        }
        Feed feed = currentVideo.buildFeed("local", tagId);
        Bundle bundle = com.syvano.analytics.EventTracker.feedBundle(feed, currentIndex);
        bundle.putString("last_page", tagId);
        return bundle;
    }

    private void bindPlaybackButtons() {

        // pause
        playPauseButton = (ImageView) findViewById(R.id.pause_play_video_button);
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayPause();
            }
        });

        // playPrevious
        findViewById(R.id.prev_video_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls reportEnd on the tracker for the current video before switching, as the
                // next button also does.
                playbackCallback.reportEnd();
                playPrevious();
            }
        });

        // playNext
        findViewById(R.id.next_video_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playbackCallback.reportEnd();
                playNext();
            }
        });
    }

    /**
     * Picks one of three actions: pause while playing or buffering and track the pause; resume a
     * paused or stopped player that still has an ExoPlayer; or rebuild the player if needed and
     * reload the current video from position 0.
     */
    private void togglePlayPause() {

        // pause
        if (playerView != null && (playerView.isPlaying() || playerView.isBuffering())) {
            Mp4PlayerController.getInstance().pause();
            com.syvano.analytics.EventTracker.track("play_video_paused", "local", buildTrackingBundle());
            return;
        }

        // resume
        if (playerView != null && (playerView.isPaused() || playerView.isStopped())) {
            if (playerView.getExoPlayer() != null) {
                playerView.onPlayClick();
                return;
            }
        }

        // restart
        if (playerView == null || playerView.getExoPlayer() == null) {
            initPlayer();
        }

        if (playerView != null) {
            playerView.seekTo(0);
        }
        loadCurrentVideo();
    }

    private void playNext() {
        if (videoList == null) {
            return;
        }

        int numItems = videoList.getVideoCount();
        // Past the last index the activity finishes; the next-video event is tracked in either
        // case.
        if (currentIndex < numItems - 1) {
            currentIndex++;
            reloadPlayer();
        } else {
            finish();
        }

        com.syvano.analytics.EventTracker.track("play_next_video");
    }

    private void playPrevious() {
        // Before the first index the activity finishes; the previous-video event is tracked in
        // either case.
        if (currentIndex > 0) {
            currentIndex--;
            reloadPlayer();
        } else {
            finish();
        }

        com.syvano.analytics.EventTracker.track("play_prev_video");
    }

    /**
     * Swaps in a fresh player view for the new currentIndex: it resets the UI and the controller,
     * clears the container and attaches a new view. It returns early, leaving no view attached, if
     * the container was never found.
     */
    private void reloadPlayer() {
        resetPlayerUi();

        Mp4PlayerController.getInstance().reset();

        if (playerContainer == null) {
            return;
        }

        playerContainer.removeAllViews();

        playerView = (Mp4ExoPlayerView) Mp4PlayerController.getInstance().attachView(NullFeedHolder.getInstance(), playerContainer, 7);

        // Loading and the duration label run 100 ms after the new view is attached, not straight
        // away.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCurrentVideo();
                showTotalDuration();
            }
        }, 100);
    }

    private void bindTopButtons() {
        // back
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // share
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideo();
            }
        });

        // share_button, share_tv, post_tv and the post button all follow showPublish together.
        findViewById(R.id.share_button).setVisibility(showPublish ? View.VISIBLE : View.GONE);
        findViewById(R.id.share_tv).setVisibility(showPublish ? View.VISIBLE : View.GONE);
        findViewById(R.id.post_tv).setVisibility(showPublish ? View.VISIBLE : View.GONE);

        // post
        postButton = (ImageView) findViewById(R.id.post_button);
        postButton.setVisibility(showPublish ? View.VISIBLE : View.GONE);
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps inside ClickUtils' fast-click window are dropped, so a double tap starts
                // PublishActivity only once.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                postVideo();
            }
        });
    }

    private void shareVideo() {
        // Stops with a toast when the share helper's target app is not installed.
        if (!shareHelper.isAppInstalled(getApplicationContext())) {
            ToastUtils.show(getApplicationContext(), getResources().getString(R.string.no_whatsapp_installed), Toast.LENGTH_SHORT);
            return;
        }
        if (playerView != null) {
            // Records whether the video was playing, so onResume resumes it only in that case
            // after the share screen returns.
            shouldPlay = playerView.isPlaying();
        }

        if (currentVideo == null || videoList == null) {
            return;
        }
        Feed feed = currentVideo.buildFeed("local", videoList.folderName);
        feed.avatar = "http://video.example/m/";
        // The share is reported before the helper runs, with the folder name as the tag.
        reportShare(feed, currentIndex, "local", videoList.folderName);
        shareHelper.share(this, feed, currentIndex, "local", videoList.folderName);
    }

    private void postVideo() {
        com.syvano.analytics.EventTracker.track("click_local_post_button", buildTrackingBundle());

        boolean disabled = isPostDisabled();
        if (disabled) {
            // A disabled post shows a tip instead: the one-minute tip when the video is over 60000
            // ms, otherwise the size tip, since the only other reason is a file over 15 MB.
            String tips = currentVideo != null && currentVideo.duration > 60 * 1000 ? getString(R.string.one_minute_tips) : getString(R.string.video_size_tips);
            ToastUtils.makeToast(this, tips, Toast.LENGTH_SHORT).show();
            return;
        }

        // Unless a post is pending, the playing state is saved and playback is paused while
        // PublishActivity is on top.
        if (!pendingPublish) {
            shouldPlay = playerView != null ? playerView.isPlaying() : false;
            if (shouldPlay) {
                Mp4PlayerController.getInstance().pause();
            }
        }

        if (currentVideo != null) {
            GalleryItem item = GalleryItem.videoFromPath(currentVideo.getPath());
            // PublishActivity reads width as the length in ms (its duration label and one-minute
            // check), so the length goes in width, then the width and height follow.
            item.width = (int) currentVideo.duration;
            item.folder = videoList.folderName;
            item.height = currentVideo.width;
            item.duration = currentVideo.height;
            PublishActivity.start(this, item, "local", "", 2);
        }
    }

    /**
     * Posting needs a loaded video of at most 15 * 1024 * 1024 = 15728640 bytes and at most 60000
     * ms; with no video, or either limit exceeded, it is disabled.
     */
    private boolean isPostDisabled() {
        if (currentVideo == null) {
            return true;
        }

        File file = new File(currentVideo.getPath());
        return file.length() > 15 * 1024 * 1024 || currentVideo.duration > 60000 ? true : false;
    }

    /**
     * The RegisterView callbacks are empty, so the presenter attached in onPreInit gets no visible
     * reaction here.
     */
    @Override
    public void showProfile(Profile profile) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRegisterFailed() {

    }

    // show / hide the controls
    private Runnable showControlsTask = new Runnable() {
        @Override
        public void run() {
            // Cancels any pending hide, so the 3000 ms countdown starts again from this tap.
            mainHandler.removeCallbacks(hideControlsTask);
            backLayout.setVisibility(View.VISIBLE);
            playerLayout.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(hideControlsTask, 3000);
        }
    };

    private Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };

    /**
     * Controls stay visible while the player is paused or missing; they are hidden only during
     * playback.
     */
    private void hideControls() {
        if (playerView == null || !playerView.isPlaying()) {
            return;
        }
        backLayout.setVisibility(View.GONE);
        playerLayout.setVisibility(View.GONE);
    }

    @Override
    protected void lockPortrait() {
        // API 19 and below get NotFullScreenTheme, which is set before the base class locks
        // portrait.
        if (Build.VERSION.SDK_INT <= 19) {
            this.setTheme(R.style.NotFullScreenTheme);
        }
        super.lockPortrait();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.local_video_player_layout;
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();

        ImmersionBar.with(this).statusBarColor(R.color.color_000000).fitsSystemWindows(true).statusBarDarkFont(false).init();

        videoList = de.greenrobot.event.EventBus.getDefault().getStickyEvent(LocalVideoFolder.class);
        // The sticky folder is removed right after reading, so a later start cannot pick it up; if
        // none was posted, videoList stays null and loadCurrentVideo plays nothing.
        de.greenrobot.event.EventBus.getDefault().removeStickyEvent(LocalVideoFolder.class);

        // Missing extras default to the first video and to showing the publish UI.
        currentIndex = getIntent().getIntExtra("position", 0);
        showPublish = getIntent().getBooleanExtra("is_show_publish_ui", true);
        playerContainer = (PlayerViewContainer) findViewById(R.id.video_container);
        totalDurationText = (TextView) findViewById(R.id.total_duration_tv);
        playDurationText = (TextView) findViewById(R.id.play_duration_tv);
        progressBar = (SeekBar) findViewById(R.id.play_progress);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging sets seeking so that timer ticks leave the thumb alone, and it pauses
                // playback.
                seeking = true;
                if (playerView.isPlaying()) {
                    Mp4PlayerController.getInstance().pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The progress value is a player position, because max was set to the duration, so
                // it goes straight to seekTo; playback restarts if the player is buffering or
                // paused.
                playerView.seekTo(seekBar.getProgress());
                if (playerView.isBuffering() || playerView.isPaused()) {
                    playerView.onPlayClick();
                }
                seeking = false;
            }
        });

        // initPlayer must run before loadCurrentVideo and resetPlayerUi: it creates playerView
        // and, through its bind calls, sets postButton and playPauseButton, which both methods
        // use.
        initPlayer();
        bindPlaybackButtons();
        bindTopButtons();

        // 显示／隐藏
        backLayout = findViewById(R.id.back_layout);
        playerLayout = findViewById(R.id.player_layout);

        loadCurrentVideo();
        resetPlayerUi();

        // The controls first hide 2000 ms after opening, if the video is playing by then.
        mainHandler.postDelayed(hideControlsTask, 2000);
        findViewById(R.id.player_root_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the root shows hidden controls; when they are already visible, it hides
                // them only during playback.
                if (backLayout != null && backLayout.getVisibility() != View.VISIBLE) {
                    showControlsTask.run();
                } else {
                    if (playerView != null && playerView.isPlaying()) {
                        hideControlsTask.run();
                    }
                }
            }
        });

        presenter.attach(this, this);
    }

    /**
     * Returns the player to position 0, clears both bar progresses, refreshes the duration labels
     * and shows the play icon; prev/next visibility follows lastVideo.
     */
    public void resetPlayerUi() {
        playerView.seekTo(0);
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);

        showTotalDuration();
        playPauseButton.setImageResource(R.drawable.vp_play_video);
        if (lastVideo) {
            findViewById(R.id.next_video_button).setVisibility(View.GONE);
            findViewById(R.id.prev_video_button).setVisibility(View.GONE);
        } else {
            findViewById(R.id.next_video_button).setVisibility(View.VISIBLE);
            findViewById(R.id.prev_video_button).setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        // The play session is reported as ended before the controller's view is destroyed; the
        // container is then emptied and the progress timer cancelled.
        playbackCallback.reportEnd();
        Mp4PlayerController.getInstance().destroyView();
        super.onDestroy();
        playerContainer.removeAllViews();
        ImmersionBar.with(this).destroy();
        stopProgressTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView != null) {
            Mp4PlayerController.getInstance().pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Retries a pending post once a login profile exists; otherwise playback resumes if
        // shouldPlay was left set.
        if (pendingPublish && UserProfilePref.getInstance().hasLoginProfile()) {
            pendingPublish = false;
            postVideo();
        } else {
            resumePlayback();
        }

        // After the activity was stopped, the 2000 ms auto-hide is armed again when it comes back.
        if (wasStopped) {
            wasStopped = false;
            mainHandler.postDelayed(hideControlsTask, 2000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        wasStopped = true;
    }
}
