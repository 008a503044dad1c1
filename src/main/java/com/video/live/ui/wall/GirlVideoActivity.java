/*
 * Shows one user's profile video page. The user, list position, video and cover URLs and scene
 * arrive as intent extras and are bound into fields before creation. initView then fills the
 * profile views, wires the message and call buttons, and schedules muted playback half a second
 * later. Player state changes come back through onStateChange, which swaps the cover image for the
 * video. The message button goes through AutoLikePresenter, whose callbacks open the chat or show
 * a toast. Follow changes arrive as EventBus events on the main thread, and onDestroy tears down
 * the dialog, player, presenter, pending callbacks and bus registration.
 */
package com.video.live.ui.wall;

import app.parser.AppUtils;

import app.gift.dialog.GiftLoadingDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.event.Analytics;
import app.analytics.events.CallEvents;
import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.live.ui.wall.presenter.AutoLikePresenter;
import com.video.mini.R;

import base.core.account.helper.UserHelper;
import app.user.UserExtensionsKt;
import base.core.chat.ui.user.UserInfoBinder;
import app.call.favorite.FavRemindEvent;
import com.brivotec.library.video.DogPlayerView;
import base.core.media.player.listener.PlayerStateListener;
import base.core.router.api.Router;
import com.brivotec.xrouter.core.DataBinder;
import base.core.router.launcher.CallLauncher;
import base.core.router.launcher.ChatLauncher;
import app.util2.ToastUtils;
import base.playback.video.control.player.PlaybackLifecycle;
import app.feature.media.player.core.PlayerPresenter;
import base.playback.video.control.player.listener.PlayerStateCallback;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
@XPath
public class GirlVideoActivity extends DialCompatActivity implements PlayerStateListener, AutoLikePresenter.AutoLikeMvpView {

    /**
     * Required: initView shows a toast and finishes the activity when this is null.
     */
    @Parcelable
    public User mUser;
    @XParam
    public int mPosition;
    /**
     * When empty, playVideo falls back to the user's "show_video" extra.
     */
    @XParam
    public String mVideoUrl = "";
    /**
     * When empty, the cover falls back to the user's "cover_image_url" extra, then to the avatar.
     */
    @XParam
    public String mCoverUrl = "";
    @XParam
    public String mScene = "";

    public PlayerViewContainer playerContainer;
    public ProgressBar loadingBar;
    public ImageView avatarView;
    public TextView userNameView;
    public ImageView genderView;
    public LinearLayout genderWrapper;
    public TextView ageView;
    public TextView userIdView;
    public TextView locationView;
    public TextView likeCountView;
    public ImageView sendMsgView;
    public TextView facePriceView;
    public LinearLayout faceTimeView;

    public PlayerPresenter videoPlayer = new PlayerPresenter();
    /**
     * Wraps the same player instance, so its shouldPause and shouldResume decisions govern the
     * player this activity starts.
     */
    public PlaybackLifecycle playbackState = new PlaybackLifecycle(videoPlayer);
    public GiftLoadingDialog loadingDialog;
    public FavLayoutController favLayout;
    /**
     * Main-looper handler for the delayed playVideo; onDestroy removes every callback still
     * pending on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Attached in initView with this activity as its view, so autoLike reports back through
     * onAutoLikeSuccess or onAutoLikeFailure.
     */
    public AutoLikePresenter presenter = new AutoLikePresenter();

    @Override
    public int getLayoutId() {
        return R.layout.al;
    }

    @Override
    public void initView() {
        if (mUser == null) {
            ToastUtils.show(this, "invalid user");
            finish();
            return;
        }

        presenter.attach(this, this);

        playerContainer = findViewById(R.id.girl_video_player);
        loadingBar = findViewById(R.id.girl_video_loading);
        avatarView = findViewById(R.id.girl_video_avatar);
        userNameView = findViewById(R.id.girl_video_user_name);
        genderView = findViewById(R.id.girl_video_user_gender);
        genderWrapper = findViewById(R.id.girl_video_gender_wrapper);
        ageView = findViewById(R.id.girl_video_age);
        userIdView = findViewById(R.id.girl_video_user_id);
        locationView = findViewById(R.id.girl_video_location);
        likeCountView = findViewById(R.id.girl_video_like_count);
        sendMsgView = findViewById(R.id.girl_video_send_msg);
        facePriceView = findViewById(R.id.girl_video_face_time_price);
        faceTimeView = findViewById(R.id.girl_video_face_time);

        favLayout = new FavLayoutController(findViewById(R.id.fav_layout), mUser, true, mPosition, "video_about_me");

        findViewById(R.id.girl_video_back).setOnClickListener((v) -> {
            finish();
        });

        userNameView.setText(String.valueOf(mUser.name));
        userIdView.setText(String.format(Locale.US, "ID:%s", UserHelper.getDisplayId(mUser)));
        // For example, an empty mCoverUrl with a cover extra "a.jpg" gives "a.jpg"; if that extra
        // is also empty, the next step uses mUser.avatar.
        String avatarUrl = TextUtils.isEmpty(mCoverUrl) ?
                (mUser == null ? "" : UserHelper.getExtraString(mUser, "cover_image_url")) :
                mCoverUrl;
        avatarUrl = TextUtils.isEmpty(avatarUrl) ? mUser.avatar : avatarUrl;
        Glide.with(this)
                .load(avatarUrl)
                .into(avatarView);
        UserInfoBinder.bindGender(mUser, genderView, genderWrapper);
        UserInfoBinder.bindAge(mUser, ageView);
        UserInfoBinder.bindLocation(mUser, locationView);
        UserInfoBinder.bindLikeCount(mUser, likeCountView);
        UserInfoBinder.bindCallPrice(mUser, facePriceView);

        sendMsgView.setOnClickListener((v) -> {
            // Taps on a blocked user do nothing and log nothing.
            if (UserExtensionsKt.isBlocked(mUser)) {
                return;
            }
            AutoLikePresenter autoLikePresenter = presenter;
            String userId = mUser.id;
            // The chat is not opened here; it opens only when the like succeeds, in
            // onAutoLikeSuccess, and a failure shows its message as a toast instead.
            autoLikePresenter.autoLike(mUser, "", "rec_board");
            Bundle bundle = new Bundle();
            bundle.putString("friend_id", mUser.id);
            Analytics.getInstance().logEvent("click_message_in_girl_video_page", bundle);
        });

        faceTimeView.setOnClickListener(v -> {
            if (UserExtensionsKt.isBlocked(mUser)) {
                return;
            }
            CallLauncher builder = Router.callLauncher();
            builder.setUser(mUser);
            builder.setVideoCall(true);
            builder.setScene(mScene);
            // Extra launcher parameter marking the call as started from this video page, alongside
            // the scene passed in with the intent.
            builder.params.put("mResType", "secret_video");
            builder.setUserId(mUser.id);
            builder.launch(this);
            Bundle bundle = new Bundle();
            bundle.putString("friend_id", mUser.id);
            Analytics.getInstance().logEvent("click_call_in_girl_video_page", bundle);
            CallEvents.logClickProfileCall("video", mUser.id, mScene);
        });

        // Set before playback is scheduled, so the player's state changes from the first play
        // reach onStateChange.
        playbackState.controller.stateListener = new PlayerStateCallback(this);
        // Playback starts 500 ms after setup on the main thread; if the activity is destroyed
        // first, onDestroy cancels the pending call.
        handler.postDelayed(this::playVideo, 500);

        Bundle bundle = new Bundle();
        bundle.putString("page_type", "video");
        bundle.putString("friend_id", mUser.id);
        Analytics.getInstance().logEvent("show_about_me_page", bundle);

        // Registered last, after favLayout exists, because onEventMainThread writes to it.
        EventBus.getDefault().register(this);
    }

    /**
     * Prefers the intent URL over the user's "show_video" extra. With neither URL but a non-empty
     * avatar, the cover image is left visible in place of the video.
     */
    public final void playVideo() {
        String showVideo = TextUtils.isEmpty(mVideoUrl) ? UserHelper.getExtraString(mUser, "show_video") : mVideoUrl;
        if (!TextUtils.isEmpty(showVideo)) {
            videoPlayer.play(showVideo);
            videoPlayer.attachView(playerContainer, 4);
            DogPlayerView player = videoPlayer.playerView;
            // The volume is set to 0 only when the presenter exposes a player view.
            if (player != null) {
                player.setVolume(0);
            }
        } else if (!TextUtils.isEmpty(mUser.avatar)) {
            avatarView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAutoLikeSuccess(User user) {
        // Opens the chat with mUser, the page's own user, not with the user passed to the
        // callback.
        ChatLauncher builder = Router.chatLauncher();
        builder.setUser(mUser);
        builder.launch(this);
    }

    @Override
    public void onAutoLikeFailure(String errorMessage) {
        ToastUtils.show(this, errorMessage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding runs before super.onCreate, so the intent values are already in the fields when
        // the base class's creation steps run.
        DataBinder.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dimissLoading();
        if (favLayout != null) {
            favLayout.onDestroy();
        }
        presenter.detach();
        // The player is stopped and then released, and the pending delayed play is removed next,
        // so it cannot restart a released player.
        videoPlayer.stop();
        videoPlayer.release();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        DataBinder.release(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = AppUtils.createLoadingDialog(this);
        }
        AppUtils.showDialog(loadingDialog);
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            AppUtils.dismissDialog((DialogInterface) loadingDialog);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavRemindEvent event) {
        // Only events with code 1 for this page's user refresh the stored "following" flag and the
        // favourite layout.
        if (event.code == 1 && event.user.equals(mUser)) {
            mUser.extras.putBoolean("following", AppUtils.isFollowing(event.user));
            favLayout.setUser(mUser);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // playbackState decides whether leaving the screen should pause the player; onResume asks
        // it whether to resume.
        if (playbackState.shouldPause()) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playbackState.shouldResume()) {
            videoPlayer.resume();
        }
    }

    @Override
    public void onStateChange(int state) {
        // State 3 hides both the loading bar and the cover image. States -1 and 8 show the cover
        // image again, and any other state changes nothing.
        if (state == 3) {
            loadingBar.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
        } else if (state == -1 || state == 8) {
            avatarView.setVisibility(View.VISIBLE);
        }
    }
}
