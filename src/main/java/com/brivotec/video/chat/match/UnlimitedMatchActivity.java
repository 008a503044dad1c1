/*
 * Runs the live matching screen, which starts on a start page and, once matching begins, switches
 * to a waiting animation and then dials matched users one by one or takes incoming calls. The
 * activity reads and writes the presenter's public fields directly: userList holds the fetched
 * users, nextUserIndex marks the next to dial, and isMatching tells onBackPressed whether a
 * session must be torn down. Outgoing and incoming calls each live in a fragment in the same
 * dial_in_container, and their dismissal callbacks restart the waiting animation. Behaviour splits
 * on AppUtils.isCurrentUserWorker(): workers hand dialController to CallSignalManager, while
 * others dial the fetched users. onBackPressed undoes whichever path was taken and sends "exit" on
 * the match channel.
 */
package com.brivotec.video.chat.match;

import android.animation.TimeInterpolator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.brivotec.network.domain.MatchEntrance;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;
import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;
import com.brivotec.video.chat.widgets.UserScanView;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.opensource.svgaplayer.SVGAImageView;

import app.util2.ToastUtils;
import app.language.LanguageManager;
import d.a.n1.svga.SvgaLoader;
import app.links.UrlLauncher;
import app.net.connectivity.SvgaTaskManager;
import app.user.UserSession;
import app.ui.click.DebouncedClickListener;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.core.videochat.chat.ColorIds;
import app.chat2.DrawableRes2;
import app.core.videochat.chat.LayoutIds;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import d.a.o1.a.config.LiveChatConfig;
import app.match.ui.CallSignalManager;
import app.match.ui.LiveDateMiniClickListener;
import app.core.videochat.chat.match.MatchExitCallback;
import app.match.ui.UnlimitedMatchBackListener;
import app.match.ui.UnlimitedMatchResumeTask;
import app.match.ui.UnlimitedMatchRetryListener;
import app.match.ui.UnlimitedMatchStartListener;
import app.videochat.signal.SignalCenter;
import android.animation.AnimatorListenerAdapter;
import com.yhao.floatwindow.FloatWindow;
import java.util.List;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
@XPath
public class UnlimitedMatchActivity extends DialCompatActivity implements UnlimitedMatchPresenter.UnlimitedMatchMvpView {
    public static final String TAG = "UnlimitedMatch";
    public static final int REQUEST_CODE = 1;

    /**
     * Attached in initViews and detached in onDestroy; its list, index, current user and matching
     * flag are changed directly by this activity.
     */
    public UnlimitedMatchPresenter presenter = new UnlimitedMatchPresenter();
    /**
     * Main-looper handler, used only to post the delayed resume task from onActivityResult.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Incoming-call fragment in dial_in_container; set in onCallDialIn and reset to null by
     * onDismissDialIn.
     */
    public DialInInnerFragment dialInFragment;
    /**
     * Outgoing-dial fragment for the user being dialed; a new one is made for each dial and it is
     * removed and nulled when a matching session is left.
     */
    public MatchDialOutFragment matchDialOutFragment;
    @Parcelable
    public MatchEntrance mMatchEntrance;
    public View startView;
    public View backView;
    public View matchingLayout;
    public SVGAImageView userLoadingView;
    public ImageView myAvatarView;
    public ImageView userAvatarView;
    public View userAvatarWrapper;
    public TextView stateTextView;
    public UserScanView userScanView;
    public TextView startMatchTextView;
    public TextView tipTextView;
    public TextView matchTitleTextView;
    public View miniTextView;

    /**
     * Filled from the launch Intent by the data binder; when true, initViews starts matching and
     * shows the matching screen at once instead of waiting for onStartComplete.
     */
    @XParam
    public boolean isAutoStart = false;
    @XParam
    public boolean isAudioCall = false;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_unlimited_match;
    }

    @Override
    public void setStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(ColorIds.main_home_status_bar_bg));
    }

    @Override
    public void initViews() {
        // While the floating audio window holds a chat initializer, the screen shows a toast and
        // closes before any view is bound or the presenter attached.
        if (FloatingAudioWindow.getInstance().getChatInitializer() != null) {
            app.util3.AppUtils.showToast(StringIds.call_again_when_audio_call);
            finish();
            return;
        }
        startView = findViewById(ViewIds.start_tv);
        startMatchTextView = findViewById(ViewIds.start_match_tv);
        backView = findViewById(ViewIds.back_iv);
        matchingLayout = findViewById(ViewIds.matching_layout);
        myAvatarView = findViewById(ViewIds.my_avatar_iv);
        userAvatarView = findViewById(ViewIds.user_avatar_iv);
        userAvatarWrapper = findViewById(ViewIds.user_avatar_wrapper);
        userLoadingView = findViewById(ViewIds.user_loading_iv);
        stateTextView = findViewById(ViewIds.state_tv);
        miniTextView = findViewById(ViewIds.mini_text);
        matchTitleTextView = findViewById(ViewIds.match_title_tv);
        userScanView = findViewById(ViewIds.user_scan_view);
        // Entrance data from the Intent seeds the scan view; onLoadConfig may add more images
        // later.
        if (mMatchEntrance != null) {
            userScanView.setOnlineUserCount(mMatchEntrance.ordinal);
            userScanView.setUserImages(mMatchEntrance.labels);
        }
        presenter.attachView(this, this);
        userScanView.setOnImageClickListener(new UnlimitedMatchRetryListener(this));
        startView.setOnClickListener(new UnlimitedMatchStartListener(this));
        tipTextView = findViewById(ViewIds.tip_text);
        tipTextView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                String tipUrl = "http://a.videochat.example/activity4/skills_tips/index.html";
                UrlLauncher.getInstance().openUrl(tipUrl, UnlimitedMatchActivity.this);
                CallEvents.trackEvent("click_live_date_tips", null);
            }
        });
        // Only non-workers get the configurable entrance label, localized to the UI language with
        // match_now as the fallback.
        if (!AppUtils.isCurrentUserWorker()) {
            startMatchTextView.setText(LiveChatConfig.INSTANCE.getLocalizedString("live_date_entrance_text", LanguageManager.getInstance().getUiLanguage(), getString(StringIds.match_now)));
        }
        matchTitleTextView.setText(AppUtils.isCurrentUserWorker() ? StringIds.match_title_worker : StringIds.match_title);
        tipTextView.setVisibility(AppUtils.isCurrentUserWorker() ? View.VISIBLE : View.GONE);
        backView.setOnClickListener(new UnlimitedMatchBackListener(this));
        Glide.with(myAvatarView)
                .load(UserSession.INSTANCE.getCurrentUser().avatar)
                .error(DrawableRes2.alaska_icon_avatar_default)
                .placeholder(DrawableRes2.alaska_icon_avatar_default)
                .into(myAvatarView);
        miniTextView.setVisibility(AppUtils.isCurrentUserWorker() ? View.VISIBLE : View.GONE);
        miniTextView.setOnClickListener(LiveDateMiniClickListener.instance);

        // Matching starts right away for a worker whose app is in the foreground with the screen
        // on, or for anyone when isAutoStart is set; the "FloatingMatch" float window is destroyed
        // first.
        if ((SignalCenter.getInstance().isInForegroundScreenOn() && AppUtils.isCurrentUserWorker()) || isAutoStart) {
            FloatWindow.destroy("FloatingMatch");
            presenter.startMatch();
        }
        if (isAutoStart) {
            showMatching();
        }
    }

    @Override
    public void onStartComplete() {
        // With isAutoStart the matching screen is already shown by initViews, so it is not shown
        // twice.
        if (!isAutoStart) {
            showMatching();
        }
        // Workers hand the activity's dialController to CallSignalManager, which onBackPressed
        // clears again; non-workers mark a call active and dial the first fetched user.
        if (AppUtils.isCurrentUserWorker()) {
            SignalCenter.getInstance().appVisible = true;
            CallSignalManager.getInstance().callManager = dialController;
        } else {
            SignalCenter.getInstance().setCallActive(true);
            dialNextUser();
        }
    }

    /**
     * Swaps the start page for the matching layout, loading the voice or video loading animation
     * on the SVGA task executor.
     */
    public final void showMatching() {
        String svgaName = isAudioCall ? "loading_match_voice.svga" : "loading_match_video.svga";
        SvgaLoader svgaLoader = new SvgaLoader(userLoadingView, svgaName);
        SvgaTaskManager.getInstance().executor.execute(svgaLoader);
        matchTitleTextView.setVisibility(View.GONE);
        startView.setVisibility(View.GONE);
        tipTextView.setVisibility(View.GONE);
        matchingLayout.setVisibility(View.VISIBLE);
        userScanView.setVisibility(View.GONE);
        playWaitingAnimation();
    }

    /**
     * Tags the dial as coming from "video_match" and passes on the audio-only mode.
     */
    public final MatchDialOutFragment createDialOutFragment(User user) {
        MatchDialOutFragment fragment = MatchDialOutFragment.newInstance(user, "", true, true, "live_date", "");
        fragment.setFromPage("video_match");
        fragment.setIsAudioCall(isAudioCall);
        return fragment;
    }

    /**
     * Dials the user at nextUserIndex and advances it; e.g. with 3 users and index 1 it dials
     * userList[1] and leaves the index at 2. At index 3 nothing is dialed and a new batch is
     * requested, and an empty list ends matching through onNoUserFetched.
     */
    public final void dialNextUser() {
        List<User> users = presenter.userList;
        User next = null;
        if (users != null && users.size() != 0) {
            // Every fetched user has been dialed, so ask for a new batch.
            if (presenter.nextUserIndex >= presenter.userList.size()) {
                presenter.startMatch();
            } else {
                next = presenter.userList.get(presenter.nextUserIndex);
                presenter.nextUserIndex++;
                presenter.currentUser = next;
            }
        } else {
            ((UnlimitedMatchPresenter.UnlimitedMatchMvpView) presenter.getView()).onNoUserFetched();
        }
        Log.e(TAG, "processNextDial: " + next);
        if (next == null) {
            return;
        }
        // The first dial adds the fragment and later dials replace it, so only one dial-out
        // fragment sits in the container.
        if (matchDialOutFragment == null) {
            matchDialOutFragment = createDialOutFragment(next);
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.dial_in_container, matchDialOutFragment)
                    .commitAllowingStateLoss();
        } else {
            matchDialOutFragment = createDialOutFragment(next);
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.dial_in_container, matchDialOutFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onNoUserFetched() {
        // Reached when the user list is empty; onBackPressed then does the usual exit work, or a
        // plain back if matching is not running.
        ToastUtils.showLong(AppUtils.getAppContext(), StringIds.unlimited_match_end);
        onBackPressed();
    }

    @Override
    public void onLoadConfig(MatchEntrance entrance) {
        userScanView.setOnlineUserCount(entrance.ordinal);
        userScanView.addUserImages(entrance.labels);
    }

    @Override
    public void onBackPressed() {
        MatchExitCallback exitCallback = MatchExitCallback.instance;
        // Outside a matching session back behaves normally; inside one, the session is ended on
        // the server side and locally before the screen closes.
        if (!presenter.isMatching) {
            super.onBackPressed();
        } else {
            if (AppUtils.isCurrentUserWorker()) {
                SignalCenter.getInstance().appVisible = false;
                CallSignalManager.getInstance().callManager = null;
                presenter.isMatching = false;
                presenter.matchChannel.fetchAction("exit", exitCallback);
            } else {
                // Only non-workers dial out, so only they cancel the pending call to the current
                // user and drop the remaining list.
                if (presenter.currentUser != null) {
                    SignalCenter.getInstance().cancelCall(presenter.currentUser.id, "video_match");
                }
                presenter.userList.clear();
                presenter.isMatching = false;
                presenter.matchChannel.fetchAction("exit", exitCallback);
                SignalCenter.getInstance().setCallActive(false);
            }
            // The dial-out fragment is removed before finish so no outgoing call view outlives the
            // exit.
            if (matchDialOutFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(matchDialOutFragment)
                        .commitAllowingStateLoss();
                matchDialOutFragment = null;
            }
            finish();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_ptworker", AppUtils.isCurrentUserWorker());
            CallEvents.trackEvent("click_cancel_live_date", bundle);
        }
    }

    /**
     * Slides the two avatars 80dp apart with an overshoot over 800 ms while the loading animation
     * plays; both listeners are set to null so a success listener from an earlier match does not
     * fire again.
     */
    public final void playWaitingAnimation() {
        int distance = AppUtils.dpToPx(80.0f);
        userAvatarView.setImageDrawable(null);
        userLoadingView.setVisibility(View.VISIBLE);
        stateTextView.setText(StringIds.waiting_for_match);
        long duration = 800;
        TimeInterpolator animInterpolator = new OvershootInterpolator();
        myAvatarView.animate()
                .translationX(-distance)
                .setDuration(duration)
                .setListener(null)
                .setInterpolator(animInterpolator)
                .start();
        userAvatarWrapper.animate()
                .translationX(distance)
                .setDuration(duration)
                .setListener(null)
                .setInterpolator(animInterpolator)
                .start();
    }

    /**
     * Shows the matched avatar and slides both avatars to 35dp from centre, closing the 80dp gap
     * left by playWaitingAnimation; the listener goes on the own-avatar animation only, so it is
     * called once per match.
     */
    public void onMatchSuccessAnim(User user, String callId, AnimatorListenerAdapter listener) {
        userLoadingView.setVisibility(View.GONE);
        Glide.with(userAvatarView.getContext()).load(user.avatar).into(userAvatarView);
        stateTextView.setText(StringIds.match_success);
        long duration = 800;
        TimeInterpolator animInterpolator = new OvershootInterpolator();
        int distance = AppUtils.dpToPx(35.0f);
        myAvatarView.animate()
                .translationX(-distance)
                .setDuration(duration)
                .setListener(listener)
                .setInterpolator(animInterpolator)
                .start();
        userAvatarWrapper.animate()
                .translationX(distance)
                .setDuration(duration)
                .setInterpolator(animInterpolator)
                .start();

        Bundle bundle = new Bundle();
        bundle.putString("friend_id", user.id);
        bundle.putString("call_id", callId);
        bundle.putBoolean("is_ptworker", AppUtils.isCurrentUserWorker());
        CallEvents.trackEvent("live_date_match_success", bundle);
    }

    @Override
    public void onDestroy() {
        // Clears the active-call flag for non-workers, matching what onStartComplete set.
        if (!AppUtils.isCurrentUserWorker()) {
            SignalCenter.getInstance().setCallActive(false);
        }
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onCallDialIn(User user, String callId, boolean isVideoCall, int callVer) {
        super.onCallDialIn(user, callId, isVideoCall, callVer);
        // The incoming-call fragment is shown only when the app is in the foreground with the
        // screen on, and it auto-accepts the call using callId as the room id.
        if (SignalCenter.getInstance().isInForegroundScreenOn()) {
            dialInFragment = new MatchDialInFragment();
            dialInFragment.setCallingUser(user);
            dialInFragment.setAutoAccept(true);
            dialInFragment.setSignalVersion(callVer);
            dialInFragment.setRoomId(callId);
            dialInFragment.setIsAudioCall(isAudioCall);
            FragmentTransaction transaction =
                    dialInFragment == null ?
                            getSupportFragmentManager().beginTransaction().add(ViewIds.dial_in_container, dialInFragment) :
                            getSupportFragmentManager().beginTransaction().replace(ViewIds.dial_in_container, dialInFragment);
            transaction.commitAllowingStateLoss();
        }
        Log.e(TAG, "onVideoCallDialIn: ");
    }

    /**
     * After an outgoing dial closes, the waiting animation restarts and the next user in the list
     * is dialed.
     */
    public void onDismissDial() {
        playWaitingAnimation();
        dialNextUser();
    }

    /**
     * After an incoming call closes, only the waiting state returns; no outgoing dial is started
     * here.
     */
    public void onDismissDialIn() {
        playWaitingAnimation();
        if (dialInFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(dialInFragment)
                    .commitAllowingStateLoss();
            dialInFragment = null;
        }
    }

    @Override
    public void onVideoCallAnswerReply(User user, String callId, JSONObject dialReplyJson, int callVer) {
        super.onVideoCallAnswerReply(user, callId, dialReplyJson, callVer);
        // Answer replies are passed on only while an incoming-call fragment is shown.
        if (dialInFragment != null) {
            dialInFragment.onVideoCallAnswerReply(user, callId, dialReplyJson, callVer);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resuming is posted 100 ms later on the main looper rather than run inside the result
        // callback.
        mainHandler.postDelayed(new UnlimitedMatchResumeTask(this), 100);
    }
}
