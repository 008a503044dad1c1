/*
 * Plays one author's story clips in sequence, moving through a FeedPage by tap areas or when a
 * clip ends, and posts CodeHolder events when it runs past either end. Visibility changes go
 * through setUserVisibleHint to handleVisibility. When shown, it restores the index and position
 * from the shared FeedEntry, then after 200 ms loads the page through the presenter if needed and
 * attaches a view from the Mp4PlayerController singleton. Each clip runs loadCurrentVideo then
 * playCurrentVideo; the PlayTimeTracker callbacks hide the thumbnail, start the progress timer and
 * advance on completion. When isMine() holds, the page shows counts, a viewer list and a delete
 * menu; otherwise it shows follow and like controls.
 */
package com.milavia.video.mvp.story.storyplay;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.event.CodeHolder;
import com.milavia.video.event.LabelState;
import com.milavia.video.event.MediaItem;
import com.milavia.video.event.MediaWrapper;
import com.milavia.video.mvp.login.LoginActivity;
import com.milavia.video.mvp.main.setting.DeletePopupMenu;
import com.milavia.video.mvp.main.setting.NullFeedHolder;
import com.milavia.video.mvp.main.presenter.FeedActionPresenter;
import com.milavia.video.mvp.story.storyplay.viewer.StoryListView;
import com.milavia.video.mvp.story.storyplay.widgets.StoryPlayerContainer;
import com.milavia.video.mvp.story.storyplay.widgets.StoryProgressView;
import com.milavia.video.mvp.story.view.HeartHonorLayout;
import com.milavia.video.mvp.usercenter.profile.ProfileActivity;
import com.milavia.video.config.UserGuideConfig;
import com.milavia.video.common.VideoEventTracker;
import com.milavia.video.utils.ImageSizeCalculator;
import com.milavia.video.utils.MediaStoreSaver;
import com.milavia.video.utils.video.cache.VideoCacheHolder;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.DisplayUtils;
import com.brivotec.utils.format.DateConverter;
import java.text.DateFormat;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.belvalin.library.video.listener.impl.PlayTimeTracker;
import com.brivotec.exoplayer.Mp4ExoPlayerView;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.syvano.Feed;
import com.syvano.FeedEntry;
import com.syvano.FeedPage;
import com.syvano.Profile;
import com.syvano.analytics.EventTracker;
import com.syvano.fragment.BaseFragment;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.RegisterPresenter;
import com.syvano.register.RegisterView;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class StoryPlayFragment extends BaseFragment implements View.OnClickListener, StoryListView, RegisterView {

    /**
     * Period in milliseconds of the timer that drives updateProgress, giving five bar updates per
     * second.
     */
    private static final long UPDATE_INTERVAL = 200;

    /**
     * viewsContainer doubles as the open/closed flag for the viewer list: INVISIBLE means closed,
     * and the click handlers and handleVisibility test exactly that value.
     */
    private LinearLayout contentLayout, viewsContainer;
    private Fragment likeUserFragment;

    private ScaleAnimation followAnimation;
    private FeedActionPresenter actionPresenter;

    private StoryPlayPresenter storyPresenter;
    private StoryPlayerContainer playerContainer;
    private TextView userNameView, viewCountView, likeCountView, followView, timeView;
    private ImageView thumbnailView, closeView, closeButton, autoLikeView, moreButton, avatarView;
    private ProgressBar loadingBar;
    private LinearLayout contentWrapper;
    private HeartHonorLayout heartLayout;
    private StoryProgressView progressView;
    private Mp4ExoPlayerView videoPlayer;
    private Timer progressTimer;
    private TimerTask progressTask;
    /**
     * True only between onResume and onPause; while false, playCurrentVideo returns early and
     * onStateChanged pauses the player instead of tracking.
     */
    private boolean resumed;
    private Feed currentFeed;
    private FeedPage feedList;
    /**
     * Entry shared with the caller; its timestamp, count, page and pinned fields carry the play
     * position, clip index, loaded page and restart flag across visibility changes.
     */
    private FeedEntry storyState;
    /**
     * Index into feedList.feeds of the clip being played; also the segment index on the progress
     * bar.
     */
    private int currentIndex = 0;
    /**
     * Seek target in milliseconds applied after playUrl; zero starts the clip from the beginning.
     */
    private long playPosition = 0;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started = false;

    /**
     * Added to every analytics bundle built here and in the tracker's addSource.
     */
    private String lastPage = "";

    @Override
    protected int getLayoutId() {
        return R.layout.story_play_page_layout;
    }

    /**
     * Registered with the controller in playCurrentVideo; its callbacks switch the UI from
     * thumbnail to video, run the progress timer and advance the sequence.
     */
    private PlayTimeTracker playerListener = new PlayTimeTracker(VideoEventTracker.getInstance(), "story_play") {
        @Override
        protected void addSource(Bundle extras) {
            // Each tracked play event carries the feed's fields plus the last page and the
            // ownership flag.
            super.addSource(extras);
            Bundle extraSource = EventTracker.feedBundle(currentFeed);
            extraSource.putString("last_page", lastPage);
            extraSource.putBoolean("is_mine", isMine());
            extras.putAll(extraSource);
        }

        @Override
        protected void onPlaying(int time) {
            if (progressView != null) {
                progressView.setCurrentProgressIndex(currentIndex);
            }
            // First playback: the loader and thumbnail give way to the video, and the 200 ms
            // progress timer starts only from here.
            loadingBar.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            startProgressTimer();
            super.onPlaying(time);
        }

        @Override
        protected void onCompleted(int time) {
            super.onCompleted(time);
            // true records a natural end; if this was the last clip, playNext stores it in
            // storyState.pinned so the story restarts at clip 0 when shown again. The timer is
            // stopped afterwards and a new one starts only at the next onPlaying.
            playNext(true);
            cancelTimers();
        }

        @Override
        public void onStateChanged(int state) {
            // A state change that arrives while the fragment is paused pauses the shared player
            // instead, so a clip loaded in the background does not play on.
            if (!resumed && videoPlayer != null) {
                Mp4PlayerController.getInstance().pause();
            } else {
                super.onStateChanged(state);
            }
        }
    };
    private RegisterPresenter loginRequest = new RegisterPresenter();
    /**
     * Set when a follow tap had to go through login, so onActivityResult repeats the follow only
     * for that case.
     */
    private boolean waitingForLogin;

    private void updateProgress() {
        if (videoPlayer != null) {
            // Both values are in milliseconds; for example position 3000 of duration 12000 fills a
            // quarter of the current segment.
            long pos = videoPlayer.getCurrentPosition();
            long total = videoPlayer.getDuration();
            progressView.setProgress(currentIndex, (int) pos, (int) total);
        }
    }

    private void resetTimers() {
        cancelTimers();
    }

    /**
     * Both the timer and the task are nulled because a cancelled java.util.Timer or TimerTask
     * cannot be scheduled again; startProgressTimer then builds fresh ones.
     */
    private void cancelTimers() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    private void onFollowClicked() {
        // Without a logged-in profile the login screen opens with request code 1 and the flag is
        // set; onActivityResult calls this method again on RESULT_OK.
        if (!UserProfilePref.getInstance().hasLoginProfile()) {
            waitingForLogin = true;
            LoginActivity.start(getActivity(), 1, loginRequest, 258, "story_play");
            return;
        }

        EventTracker.track("story_top_user_follow", "story_play", buildStatsBundle());
        // Toggles the follow state of the story's author, not of the current clip's feed.
        storyPresenter.toggleFollow(storyState.user, "story_play", "story_play");
    }

    // Clears the child FragmentManager reference through reflection.
    private void clearChildFragmentManager() {
        try {
            // Both exceptions are only printed, so if the field is not found the fragment is left
            // as it was.
            Field childFMField = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFMField.setAccessible(true);
            childFMField.set(this, null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mutates the passed entry: saved position, pinned flag and index are zeroed so the new
     * fragment starts at the first clip, and currentFeed is seeded with the entry's feed until the
     * page is loaded.
     */
    public static Fragment newInstance(FeedEntry feed, String lastPage) {
        StoryPlayFragment playFragment = new StoryPlayFragment();
        playFragment.currentIndex = 0;
        playFragment.playPosition = 0l;
        feed.timestamp = 0;
        feed.pinned = false;
        feed.count = 0;
        playFragment.storyState = feed;
        playFragment.currentFeed = feed.feed;
        playFragment.lastPage = lastPage;
        return playFragment;
    }

    private void removeFragment(Fragment f) {
        // Skipped while the activity finishes; commitAllowingStateLoss lets the removal run even
        // after state was saved.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        getFragmentManagerCompat().beginTransaction().remove(f).commitAllowingStateLoss();
        viewsContainer.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the view count from feed.position and the like count from feed.playCount; returns
     * quietly when detached or before the views exist, since presenter callbacks can arrive late.
     */
    private void updateCounts(Feed feed) {
        if (!isAdded()) {
            return;
        }
        if (viewCountView == null || likeCountView == null) {
            return;
        }

        String viewText = getString(R.string.views);
        // Exactly one view takes the singular string, giving "1 view" but "5 views".
        if (feed.position == 1) {
            viewText = getString(R.string.view);
        }

        viewCountView.setText("" + feed.position + " " + viewText);
        likeCountView.setText("" + feed.playCount + " " + getString(R.string.like));

        if (currentFeed != null) {
            // Copies the view count back into the playing feed so the viewer list opens with the
            // same number.
            currentFeed.position = feed.position;
        }

    }

    private void loadThumbnail(String url) {
        // Cleared first so the previous clip's frame never shows under a new clip; an empty URL
        // leaves it blank.
        thumbnailView.setImageDrawable(null);
        if (!TextUtils.isEmpty(url)) {
            if (thumbnailView == null) {
                return;
            }

            ColorDrawable drawable = new ColorDrawable(Color.BLACK);
            // Loads through the application context so the request is not tied to this fragment's
            // lifecycle; black shows until the image arrives.
            Glide.with(AlaskaApp.getInstance()).load(url).placeholder(drawable).into(thumbnailView);
        }

    }

    /**
     * Increments first and checks the bounds afterwards. For example, with 3 clips at index 2, the
     * index becomes 3 and fails the check. It is rolled back to 2, the pinned flag is stored, and
     * CodeHolder(1) is posted.
     */
    private void playNext(boolean pinOrigin) {
        currentIndex++;
        playPosition = 0l;
        // Clears the reported flag so the tracker reports the next clip's play separately.
        playerListener.setReported(false);

        if (feedList == null || feedList.feeds == null || feedList.feeds.size() <= currentIndex || currentIndex < 0) {
            currentIndex--;
            storyState.pinned = pinOrigin;
            postNextEvent();
            return;
        }

        currentFeed = feedList.feeds.get(currentIndex);
        String url = currentFeed == null ? "" : currentFeed.getUrl();
        loadThumbnail(url);
        loadCurrentVideo();
    }

    private void handleVisibility(boolean visible, boolean hintCall) {
        if (visible) {

            if (storyState != null) {
                // Saved values apply only while the live ones are zero. For example, timestamp
                // 4500 and count 2 resume the third clip at 4.5 s.
                playPosition = playPosition == 0 ? storyState.timestamp : playPosition;
                currentIndex = currentIndex == 0 ? storyState.count : currentIndex;

                if (storyState.page != null && storyState.page.feeds != null) {
                    // The saved page is used only when the saved index lies inside it; otherwise
                    // feedList stays as it was.
                    if (storyState.page.feeds.size() > currentIndex && currentIndex >= 0) {
                        currentFeed = storyState.page.feeds.get(currentIndex);
                        feedList = storyState.page;
                    }
                }

            }

            // Delayed 200 ms; the hidden branch removes all handler callbacks, so a quick
            // show-then-hide never starts playback.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // A pinned story, or one with no clip resolved, restarts at clip 0 with an
                    // empty bar and position 0.
                    if (currentFeed == null || storyState.pinned) {
                        currentIndex = 0;

                        if (progressView != null) {
                            progressView.reset();
                        }

                        if (feedList != null && feedList.feeds != null) {
                            if (feedList.feeds.size() > 0) {
                                currentFeed = feedList.feeds.get(0);
                            }
                        }

                        playPosition = 0;
                    }

                    // With no page yet, the presenter loads the author's clips and showStories
                    // fills feedList later; setupPlayer runs either way and falls back to
                    // storyState.feed.
                    if (feedList == null) {
                        storyPresenter.loadByAuthor(storyState);
                    } else {
                        showStories(feedList);
                    }

                    setupPlayer();

                }
            }, 200);

            if (contentLayout != null) {
                contentLayout.setVisibility(isMine() ? View.VISIBLE : View.GONE);
            }
        } else {
            // Hiding saves the player's position, index and page into storyState only when a
            // player exists, so a later show resumes the same clip.
            mainHandler.removeCallbacksAndMessages(null);

            if (videoPlayer != null) {
                playPosition = videoPlayer.getCurrentPosition();

                if (storyState != null) {
                    storyState.timestamp = playPosition;
                    storyState.count = currentIndex;
                    storyState.page = feedList;
                }

            }

            cancelTimers();
            // Closes the viewer list if it is open, so it is not visible when the page is shown
            // again.
            if (viewsContainer != null && viewsContainer.getVisibility() != View.INVISIBLE) {
                removeFragment(likeUserFragment);
            }
        }

    }

    private String formatTime(String shareUrl) {
        if (TextUtils.isEmpty(shareUrl)) {
            return "";
        }

        // The value is parsed as whole seconds since the epoch and multiplied by 1000 for Date; a
        // non-numeric value throws NumberFormatException. The locale's medium date is then handed
        // to DateConverter with the dd/MM/yyyy pattern.
        String time = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(Long.valueOf(shareUrl) * 1000));
        time = DateConverter.getInstance().convert(time, "dd/MM/yyyy");
        return time;
    }

    private void showFragment(Fragment f) {
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        // Mirror of removeFragment: the list goes into fragment_container_id and the counts row is
        // hidden while it is open.
        viewsContainer.setVisibility(View.VISIBLE);
        getFragmentManagerCompat().beginTransaction().add(R.id.fragment_container_id, f).commitAllowingStateLoss();
        contentLayout.setVisibility(View.GONE);
    }

    private void bindViews() {
        contentWrapper = findView(R.id.content_wrapper);
        heartLayout = findView(R.id.heart_layout);
        autoLikeView = findView(R.id.image_like_auto);
        thumbnailView = findView(R.id.thumbnail);
        closeView = findView(R.id.close_iv);
        loadingBar = findView(R.id.loading_progressbar);

        contentLayout = findView(R.id.ll_content_view);
        viewCountView = findView(R.id.tv_view_count);
        likeCountView = findView(R.id.tv_like_count);
        viewsContainer = findView(R.id.views_container);
        ViewGroup.LayoutParams lp = viewsContainer.getLayoutParams();
        // The viewer list takes half the screen height; for example, a 1920 px screen gives 960.
        int height = DisplayUtils.getScreenHeight(getActivity()) / 2;
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            lp.height = height;
        }
        viewsContainer.setLayoutParams(lp);

        closeButton = findView(R.id.iv_close);
        moreButton = findView(R.id.more_iv);

        // Only the owner's page gets a clickable counts row, and the click toggles the viewer list
        // by the container's visibility.
        if (storyState == null || !isMine()) {
            contentLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }

                    if (currentFeed == null) {
                        return;
                    }

                    if (viewsContainer.getVisibility() == View.INVISIBLE) {
                        // A new list fragment is built on every open, for the playing clip's id
                        // and its view and like counts.
                        likeUserFragment = ViewLikeUserFragment.newInstance(currentFeed.feedId, currentFeed.position, currentFeed.playCount);
                        showFragment(likeUserFragment);
                    } else {
                        removeFragment(likeUserFragment);
                    }
                }
            });
        }

        View.OnClickListener profileClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentFeed != null && storyState != null) {
                    ProfileActivity.start(getActivity(), storyState.user, "story_play");
                }
            }
        };

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewsContainer.setVisibility(View.INVISIBLE);
                removeFragment(likeUserFragment);
            }
        });

        avatarView = findView(R.id.avatar_imageview);
        avatarView.setOnClickListener(profileClickListener);
        userNameView = findView(R.id.user_name_tv);
        followView = findView(R.id.detail_follow_textview);
        timeView = findView(R.id.time_update_iv);
        timeView.setText(storyState != null && storyState.feed != null ? formatTime(storyState.feed.shareUrl) : "");
        findView(R.id.user_name_layout).setOnClickListener(profileClickListener);
        loadingBar.setVisibility(View.VISIBLE);

        progressView = new StoryProgressView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        progressView.setLayoutParams(params);
        // One segment per clip, using storyState.state as the clip count; the bar becomes the
        // second child of contentWrapper when it already has children.
        progressView.addProgressItems(storyState == null ? 0 : storyState.state);
        contentWrapper.addView(progressView, contentWrapper.getChildCount() > 0 ? 1 : 0);

        // Stops before the avatar, follow button and thumbnail are set up if the activity is
        // finishing.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }

        userNameView.setText(storyState == null || storyState.user == null ? "" : storyState.user.nickname);
        // The avatar URL is read from storyState.user.phone; a placeholder shows while loading and
        // on error.
        Glide.with(getContext().getApplicationContext()).load(storyState == null || storyState.user == null ? "" : storyState.user.phone)
                .placeholder(R.drawable.login_avatar_disabled_old)
                .error(R.drawable.login_avatar_disabled_old)
                .into(avatarView);

        updateFollowButton();
        String image = storyState == null || storyState.feed == null ? "" : storyState.feed.getUrl();
        loadThumbnail(image);

        // Owners get no like controls. Otherwise the first-like hint runs once, because the guide
        // flag is dismissed before the animation starts.
        if (isMine()) {
            autoLikeView.setVisibility(View.GONE);
            heartLayout.setVisibility(View.GONE);
        } else {
            if (UserGuideConfig.getInstance().isTipFirstLikeStory()) {
                UserGuideConfig.getInstance().dismissTipFirstLikeStory();
                startLikeAnimation();
            }

            autoLikeView.setVisibility(View.VISIBLE);
            heartLayout.setVisibility(View.VISIBLE);
        }

        autoLikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heart burst plays on every tap; the presenter call receives the playing clip
                // and its index.
                heartLayout.startAutoAdd();
                if (currentFeed != null) {
                    actionPresenter.cancelLikeIfLiked(currentFeed, currentIndex, "story_play", lastPage);
                }
            }
        });
    }

    private void startLikeAnimation() {
        heartLayout.startAutoAdd();

        // Pulses the like button between full and half size about its centre. Each run lasts 700
        // ms, and a repeat count of 10 gives 11 runs in reversing direction, or 7.7 s in total.
        followAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        followAnimation.setDuration(700);
        followAnimation.setRepeatCount(10);
        followAnimation.setRepeatMode(Animation.REVERSE);
        followAnimation.setFillAfter(false);
        autoLikeView.startAnimation(followAnimation);
    }

    private FragmentManager getFragmentManagerCompat() {
        FragmentManager fm;
        // Child fragment managers exist only from API 17; older devices use the activity's manager
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            fm = getFragmentManager();
        } else {
            fm = getChildFragmentManager();
        }
        return fm;
    }

    /**
     * Owners get the more menu. Others get the follow button, whose text and selected state come
     * from user.isAnchor and which is hidden when the author's uid is empty. The close button is
     * wired in both cases.
     */
    private void updateFollowButton() {

        if (isMine()) {
            followView.setVisibility(View.GONE);
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setOnClickListener(this);
        } else {
            moreButton.setVisibility(View.GONE);
            followView.setVisibility(View.VISIBLE);

            followView.setOnClickListener(this);
            if (TextUtils.isEmpty(storyState.user.uid)) {
                followView.setVisibility(View.GONE);
            } else {
                followView.setVisibility(View.VISIBLE);
            }
            followView.setSelected(storyState.user.isAnchor);
            followView.setText(storyState.user.isAnchor ? R.string.user_is_following : R.string.follow);
        }

        closeView.setOnClickListener(this);
    }

    private void initPresenters() {
        storyPresenter = new StoryPlayPresenter();
        // storyPresenter reports back through the StoryListView methods, while actionPresenter has
        // no view and loginRequest reports to showProfile.
        storyPresenter.attach(getActivity(), this);
        actionPresenter = new FeedActionPresenter();
        actionPresenter.attach(getActivity(), null);
        loginRequest.attach(getActivity(), this);
    }

    @Override
    protected void initViews() {
        // Views must be bound before the player container and presenters are set up, because their
        // callbacks write to them; the bus registration feeds onEventMainThread.
        bindViews();
        initPlayerContainer();
        initPresenters();
        EventBus.getDefault().register(this);
    }

    private void setupPlayer() {
        if (playerContainer == null) {
            initPlayerContainer();
        }
        // Returns before touching the player when there is no story feed, leaving playback idle.
        if (storyState == null || storyState.feed == null) {
            return;
        }

        if (currentFeed == null) {
            currentFeed = storyState.feed;
        }
        // The shared controller's previous view is destroyed before a new one is attached to this
        // container, so the player moves to whichever fragment became visible.
        Mp4PlayerController.getInstance().destroyView();
        Mp4PlayerController.getInstance().init(getActivity().getApplicationContext(), false);
        videoPlayer = (Mp4ExoPlayerView) Mp4PlayerController.getInstance().attachView(NullFeedHolder.getInstance(), playerContainer, 7);
        playCurrentVideo();

        logPlaylistSize();
    }

    private void initPlayerContainer() {
        playerContainer = findView(R.id.video_container);
        playerContainer.setLeftWeight(1);
        playerContainer.setRightWeight(2);
        // onNext passes false, so skipping past the last clip by tap does not pin the story for a
        // restart.
        playerContainer.setOnPlayActionListener(new StoryPlayerContainer.PlayActionListener() {
            @Override
            public void onNext(View view) {
                EventTracker.track("story_video_next_click", buildStatsBundle());
                playNext(false);
            }

            @Override
            public void onPrevious(View view) {
                EventTracker.track("story_video_next_click", buildStatsBundle());
                playPrevious();
            }
        });

    }

    private Bundle buildStatsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("last_page", lastPage);
        bundle.putBoolean("is_mine", isMine());
        return bundle;
    }

    private void playCurrentVideo() {
        if (!resumed) {
            return;
        }
        // Playback needs the fragment resumed and both the player view and the bar created;
        // otherwise nothing happens and the next onResume or visibility change retries.
        if (videoPlayer == null || progressView == null) {
            return;
        }
        playerListener.setReported(false);
        Mp4PlayerController.getInstance().addListener(playerListener);
        updateVideoSize();
        String url = currentFeed.fileUrl;
        // Local files play directly, while remote URLs are rewritten through the video cache
        // proxy.
        if (!MediaStoreSaver.isLocalFilePath(currentFeed.fileUrl)) {
            url = VideoCacheHolder.getProxy().getProxyUrl(currentFeed.fileUrl);
        }
        Mp4PlayerController.getInstance().playUrl(url);
        updateCounts(currentFeed);
        reportFollow();
        // The seek follows playUrl so a restored playPosition resumes mid-clip.
        videoPlayer.onSeek(playPosition);
        progressView.setCurrentProgressIndex(currentIndex);
    }

    private boolean isMine() {
        // True when the author is flagged blocked, when the author's uid equals the logged-in
        // profile's uid, or when the entry's liked flag is set; false without a storyState.
        return storyState != null && (((storyState.user != null && (storyState.user.isBlocked || UserProfilePref.getInstance().getCurrentProfile().uid.equals(storyState.user.uid))) || storyState.liked));
    }

    private void updateVideoSize() {
        if (thumbnailView == null) {
            return;
        }

        int width = currentFeed.width;
        int height = currentFeed != null ? currentFeed.height : 0;
        // Fits the clip's width and height into the thumbnail's current bounds, then applies the
        // result to both the player view and its texture.
        ImageSize size = ImageSizeCalculator.computeImageSize(thumbnailView.getWidth(), thumbnailView.getHeight(), width, height);

        if (videoPlayer != null) {
            ViewGroup.LayoutParams lp = videoPlayer.getLayoutParams();
            lp.width = size.getWidth();
            lp.height = size.getHeight();
            videoPlayer.setLayoutParams(lp);
            videoPlayer.getTextureView().setVideoSize(lp.width, lp.height);
        }
    }

    private void playPrevious() {
        // From the first clip the event to leave the story is posted at once, without changing the
        // index or position.
        if (currentIndex == 0) {
            postPreviousEvent();
            return;
        }
        currentIndex--;
        playPosition = 0l;
        playerListener.setReported(false);
        // Same bounds rollback as playNext, but it posts CodeHolder(2) and leaves the pinned flag
        // untouched.
        if (feedList == null || feedList.feeds == null || feedList.feeds.size() <= currentIndex || currentIndex < 0) {
            currentIndex++;
            postPreviousEvent();
            return;
        }

        currentFeed = feedList.feeds.get(currentIndex);
        String url = currentFeed == null ? "" : currentFeed.getUrl();

        loadThumbnail(url);

        loadCurrentVideo();
    }

    private void postPreviousEvent() {
        // The delete menu is closed before the event so it does not stay open after playback moves
        // on.
        DeletePopupMenu.getInstance().dismissMenu();
        EventBus.getDefault().post(new CodeHolder(2));
    }

    private void postNextEvent() {
        DeletePopupMenu.getInstance().dismissMenu();
        EventBus.getDefault().post(new CodeHolder(1));
    }

    private void logPlaylistSize() {
        if (feedList == null || feedList.feeds == null) {
            return;
        }

        int size = feedList.feeds.size();
        int index = currentIndex;
    }

    private void reportFollow() {
        actionPresenter.reportFeed(currentFeed, "story_play", "follow");
    }

    private void loadCurrentVideo() {
        // Stops the bar's timer and resets the controller, then attaches a fresh view; the loader
        // and thumbnail stay up until onPlaying fires.
        resetTimers();
        Mp4PlayerController.getInstance().reset();
        playerContainer.removeAllViews();
        videoPlayer = (Mp4ExoPlayerView) Mp4PlayerController.getInstance().attachView(NullFeedHolder.getInstance(), playerContainer, 7);
        loadingBar.setVisibility(View.VISIBLE);

        if (thumbnailView != null) {
            thumbnailView.setVisibility(View.VISIBLE);
        }

        // playCurrentVideo runs 100 ms later, after the new view is attached; a hide in between
        // removes it.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playCurrentVideo();
                logPlaylistSize();
            }
        }, 100);

        // The presenter is told of every index change together with the story entry.
        storyPresenter.onPageScrolled(currentIndex, storyState);
    }

    private void startProgressTimer() {
        // cancelTimers leaves both fields null, so the checks below always create a new timer and
        // task.
        cancelTimers();
        if (progressTimer == null) {
            progressTimer = new Timer();
        }

        if (progressTask == null) {
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the timer's own thread, so the view update is posted
                    // to the main looper.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }

        // The first tick runs immediately and then every 200 ms until cancelled.
        progressTimer.schedule(progressTask, 0, UPDATE_INTERVAL);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showProfile(Profile profile) {
        if (profile == null) {
            return;
        }

        // Reached after login; a valid profile toggles the author's follow state with the "follow"
        // source.
        if (profile.isValid()) {
            storyPresenter.toggleFollow(storyState.user, "story_play", "follow");
        }
    }

    @Override
    public void showStories(FeedPage feedPage) {
        if (feedPage == null) {
            return;
        }

        // A non-empty page makes its first clip the story's feed and shows its counts. An empty
        // page leaves feedList unset and posts CodeHolder(3) only when clips were expected.
        if (feedPage.feeds.size() > 0) {
            storyState.feed = feedPage.feeds.get(0);
            updateCounts(feedPage.feeds.get(0));
            this.feedList = feedPage;
        } else {
            if (storyState.state > 0) {
                EventBus.getDefault().post(new CodeHolder(3));
            }
        }

    }

    @Override
    public void appendStories(FeedPage feedPage) {
        // Appends are ignored until a first page exists; they go into the same list, so existing
        // indices stay valid.
        if (feedList == null) {
            return;
        }
        if (feedPage == null) {
            return;
        }

        feedList.feeds.addAll(feedPage.feeds);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    public void restartFromBeginning() {
        if (storyState != null) {
            // Marks the story for a restart: the next visible run of handleVisibility sees pinned
            // and starts at clip 0.
            storyState.pinned = true;
            storyState.count = 0;
            currentFeed = storyState.feed;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 matches the one passed to LoginActivity.start in onFollowClicked.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && waitingForLogin) {
            waitingForLogin = false;
            onFollowClicked();
        }

    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.close_iv:
                if (getActivity() instanceof StoryPlayActivity) {
                    ((StoryPlayActivity) getActivity()).exitPlayback();
                }
                break;

            case R.id.detail_follow_textview:
                onFollowClicked();

                break;

            case R.id.more_iv:
                DeletePopupMenu.getInstance().showMenu(moreButton, new DeletePopupMenu.OnDeleteListener() {
                    @Override
                    public void onDelete() {
                        // The bar segment and the presenter removal use the index before it
                        // changes.
                        progressView.removeProgressItem(currentIndex);
                        actionPresenter.removeFeed(currentFeed, currentIndex);

                        if (feedList != null && feedList.feeds != null && !feedList.feeds.isEmpty()) {
                            feedList.feeds.remove(currentFeed);
                        }

                        // Decremented so playNext's increment lands on the clip that moved into
                        // the deleted slot. For example, deleting index 1 of 3 leaves 2 clips at
                        // index 0, and playNext plays index 1, the former third clip.
                        currentIndex--;
                        // storyState.state tracks the clip count, so the next clip plays only
                        // while some remain.
                        storyState.state--;

                        // MediaItem(1) carries the remaining clip count and the deleted feed with
                        // the current profile as user.
                        MediaItem mediaItem = new MediaItem(1);
                        mediaItem.state = feedList.feeds.size();

                        FeedEntry feedEntry = new FeedEntry();
                        feedEntry.user = UserProfilePref.getInstance().getCurrentProfile();
                        feedEntry.feed = currentFeed;
                        mediaItem.media = feedEntry;

                        EventBus.getDefault().post(mediaItem);

                        if (storyState.state > 0) {
                            playNext(false);
                        }

                        // Summary of the story after the delete: its first remaining clip, page
                        // and count, with Feed.empty() when nothing remains.
                        FeedEntry feedState = new FeedEntry();
                        if (feedList != null && feedList.feeds != null && !feedList.feeds.isEmpty()) {
                            feedState.feed = feedList.feeds.get(0);
                            feedState.page = feedList;
                            feedState.state = feedList.feeds.size();
                        }
                        if (feedState.feed == null) {
                            feedState.feed = Feed.empty();
                        }
                        feedState.liked = true;
                        feedState.user = UserProfilePref.getInstance().getCurrentProfile();
                        EventBus.getDefault().post(MediaWrapper.create(feedState));
                    }
                });
                break;

            default:
                break;
        }

    }

    @Override
    public void onDestroyView() {
        // Ends play-time tracking and releases the shared player view, then detaches presenters,
        // unregisters from the bus and drops pending handler runnables.
        super.onDestroyView();
        if (followAnimation != null) {
            followAnimation.cancel();
        }
        playPosition = 0;
        playerListener.reportEnd();
        cancelTimers();
        Mp4PlayerController.getInstance().destroyView();
        clearChildFragmentManager();
        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }
        if (loginRequest != null) {
            loginRequest.detach();
        }
        if (actionPresenter != null) {
            actionPresenter.detach();
        }
        if (storyPresenter != null) {
            storyPresenter.detach();
        }
        EventBus.getDefault().unregister(this);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Only follow changes for this story's author apply, matched case-insensitively by uid; the
     * button and user.isAnchor are updated, then MediaItem(2) is posted.
     */
    public void onEventMainThread(LabelState event) {
        if (event == null || !event.label.equalsIgnoreCase(storyState.user.uid)) {
            return;
        }

        followView.setSelected(event.visible);
        storyState.user.isAnchor = event.visible;
        followView.setText(storyState.user.isAnchor ? R.string.user_is_following : R.string.follow);

        MediaItem mediaItem = new MediaItem(2);
        EventBus.getDefault().post(mediaItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before pausing so any state change that follows is caught by onStateChanged and
        // keeps the player paused.
        resumed = false;
        if (videoPlayer != null) {
            Mp4PlayerController.getInstance().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A player paused with a position (onPause pauses it) seeks there and plays on; otherwise
        // the whole video is reloaded. Both happen only while the page is visible to the user.
        resumed = true;
        if (videoPlayer != null) {
            if (getUserVisibleHint()) {
                if (videoPlayer.getCurrentPosition() > 0) {
                    videoPlayer.onSeek(videoPlayer.getCurrentPosition());
                    Mp4PlayerController.getInstance().resume();
                } else {
                    loadCurrentVideo();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        handleVisibility(isVisibleToUser, false);
    }
}
