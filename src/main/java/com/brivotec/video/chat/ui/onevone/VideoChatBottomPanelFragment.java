/*
 * Runs the bottom control panel of a one-to-one video call: the message, emoji and topic buttons,
 * plus a two-player dice game shown in the game_container area. initWidgets reads the call
 * arguments, attaches both presenters with this fragment as their view and wires the buttons. A
 * game starts locally through onGameResultFetched, which then signals the friend with mirrored
 * sides, or remotely through onFriendStartSexGame. Both paths go through startPrilaTia, which
 * swaps in a new PrilaTiaFragment and hides the call controls, and quitPrilaTiaFragment reverses
 * this. Topic lists come from fetchTopics and arrive in onLoadTopics, and the static
 * AppUtils.prilaTiaLoaded flag tracks whether a game fragment is up.
 */
package com.brivotec.video.chat.ui.onevone;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivotec.alaska.live.base.component.BaseResFragment;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.emoji.ChatEmojiDialog;
import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;
import com.brivotec.video.chat.ui.onevone.game.PrilaTiaPresenter;
import com.brivotec.video.chat.ui.onevone.topic.TopicListFragment;
import com.brivotec.video.chat.ui.onevone.topic.TopicPresenter;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import d.a.net.parse.JsonObjectParser;
import app.user.UserSession;
import app.chat2.AnimRes;
import app.chat2.LayoutResIds;
import app.chat2.ViewIds;
import d.a.o1.a.config.AppGlobalConfig;
import app.videochat.signal.FriendGameListener;
import app.videochat.signal.SignalCenter;
import app.video.chat.onevone.listeners.DialCallHolder;
import app.video.chat.onevone.listeners.MessageInputDialog;
import app.video.chat.onevone.listeners.PrilaTiaClickListener;
import app.prilatia.listeners.ControlPanelHolder;
import app.prilatia.listeners.DiceImageUpdater;
import app.prilatia.listeners.OpponentDiceUpdater;
import topic.TopicLoadCallback;
import video.room.blur.BlurViewModel;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoChatBottomPanelFragment extends BaseResFragment implements TopicPresenter.TopicMvpView, FriendGameListener, PrilaTiaPresenter.PrilaTiaMvpView {
    public static final String TAG = "VideoChatBottomPanel";
    public static final Companion Companion = new Companion(null);
    /**
     * Taken from the activity in initWidgets, so it is shared with other parts of the same
     * activity; startPrilaTia clears its message.
     */
    public BlurViewModel gameViewModel;
    /**
     * Read from the "friend_signal_version" argument and 0 when absent; the game is offered only
     * from version 3 upward.
     */
    public int friendSignalVersion;
    /**
     * Read from the "video_chat_friend" argument; when it is null, initWidgets finishes the
     * activity and friend ids sent to presenters and signals become null.
     */
    public User friend;
    /**
     * Created on the first showLoading call and reused after that.
     */
    public GiftLoadingDialog loadingDialog;
    /**
     * Holds the most recent game fragment; quitPrilaTiaFragment removes it from the manager but
     * leaves this reference set.
     */
    public PrilaTiaFragment gameFragment;
    public ControlPanelHolder gameLayoutHelper;
    /**
     * Set by startPrilaTia and read only by autoStartGame.
     */
    public boolean gameStarted;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Looks up the sexy_game_iv view through a lazy holder, so the lookup runs on first use.
     */
    public final Lazy prilaTiaIconLazy = app.util3.AppUtils.findFragmentViewLazy(this, ViewIds.sexy_game_iv);
    public String chatRoomId = "";
    /**
     * Both presenters are attached in initWidgets and detached in onDestroy.
     */
    public final PrilaTiaPresenter prilaTiaPresenter = new PrilaTiaPresenter();
    public final TopicPresenter topicPresenter = new TopicPresenter();

    public void _$_clearFindViewByIdCache() {
    }

    public final ImageView getPrilaTiaIcon() {
        return (ImageView) this.prilaTiaIconLazy.getValue();
    }

    public final void autoStartGame() {
        boolean excluded = app.util3.AppUtils.equalsNullable("TR", UserSession.INSTANCE.getCurrentUser().medalsJson, true);
        // The game starts only once per panel, because startPrilaTia sets gameStarted and nothing
        // in this class clears it. Friends below signal version 3 and users whose medalsJson
        // matches "TR" are skipped, and initWidgets hides the icon for them by the same checks.
        if (!this.gameStarted && this.friendSignalVersion >= 3 && !excluded) {
            PrilaTiaPresenter prilaTiaPresenter2 = this.prilaTiaPresenter;
            String chatRoomId = this.chatRoomId;
            User friend = this.friend;
            // true marks an automatic start; onReceiveLoadCmd makes the same request with false.
            prilaTiaPresenter2.fetchResult(chatRoomId, friend == null ? null : friend.id, true);
        }
    }

    @Override
    public void onGameResultFetched(String gameId, String action, String position, boolean isLeft, boolean isMyGame) {
        startPrilaTia(gameId, action, position, isMyGame, isLeft);
        SignalCenter instance = SignalCenter.getInstance();
        User user = this.friend;
        String friendId = user == null ? null : user.id;
        // The friend sees the game from the opposite side
        boolean friendIsLeft = !isLeft;
        boolean friendsGame = !isMyGame;
        // Example: with isLeft true and isMyGame true, the friend receives i_am_left false and
        // is_my_game false, while gameId, action and position go across unchanged.
        JSONObject object = new JSONObject();
        AppUtils.putJson(object, "gameId", gameId);
        AppUtils.putJson(object, "action", action);
        AppUtils.putJson(object, "i_am_left", friendIsLeft);
        AppUtils.putJson(object, "is_my_game", friendsGame);
        AppUtils.putJson(object, "position", position);
        instance.sendSignal(UserSession.INSTANCE.getCurrentUser(), friendId, "start_sexy_game", object);
    }

    @Override
    public void onReceiveFriendState(User user) {
        PrilaTiaFragment prilaTiaFragment = this.gameFragment;
        if (prilaTiaFragment != null) {
            View background;
            if (prilaTiaFragment.isLeftTurn) {
                prilaTiaFragment.leftSvgaView.setVisibility(View.VISIBLE);
                prilaTiaFragment.handler.postDelayed(new DiceImageUpdater(prilaTiaFragment), 3000L);
                prilaTiaFragment.startCountDown();
                background = prilaTiaFragment.leftBg;
            } else {
                prilaTiaFragment.rightSvgaView.setVisibility(View.VISIBLE);
                prilaTiaFragment.handler.postDelayed(new OpponentDiceUpdater(prilaTiaFragment), 3000L);
                prilaTiaFragment.startCountDown();
                background = prilaTiaFragment.rightBg;
            }
            // Both branches assign background, so it is set whenever this line runs.
            background.setVisibility(View.GONE);
            prilaTiaFragment.hideEmptyTips();
        }
    }

    @Override
    public void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = AppUtils.createLoadingDialog(getActivity());
        }
        AppUtils.showDialog(this.loadingDialog);
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(this.loadingDialog);
    }

    @Override
    public void onLoadTopics(List<String> topics) {
        FragmentManager fragmentManager = getFragmentManager();
        String chatRoomId = this.chatRoomId;
        Iterator<Fragment> iterator = fragmentManager.getFragments().iterator();
        boolean topicListShown = false;
        while (iterator.hasNext()) {
            if (iterator.next() instanceof TopicListFragment) {
                topicListShown = true;
                break;
            }
        }
        if (!topicListShown) {
            TopicListFragment topicListFragment = new TopicListFragment();
            topicListFragment.subject = chatRoomId;
            topicListFragment.topics = topics;
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.setCustomAnimations(AnimRes.bottom_slide_in, AnimRes.bottom_slide_out);
            beginTransaction.add(ViewIds.game_container, topicListFragment, "TopicListFragment").commitAllowingStateLoss();
        }
    }

    @Override
    public void onReceiveLoadCmd(User user) {
        PrilaTiaPresenter prilaTiaPresenter2 = this.prilaTiaPresenter;
        String chatRoomId = this.chatRoomId;
        User friend = this.friend;
        prilaTiaPresenter2.fetchResult(chatRoomId, friend == null ? null : friend.id, false);
    }

    @Override
    public void onFriendStartSexGame(User user, String gameId, String action, String position, boolean isMyGame, boolean isLeft) {
        startPrilaTia(gameId, action, position, isMyGame, isLeft);
    }

    /**
     * Users whose medalsJson matches "TR" never see a game, and the method then returns before any
     * state changes.
     */
    public final void startPrilaTia(String gameId, String action, String position, boolean isMyGame, boolean isLeft) {
        if (app.util3.AppUtils.equalsNullable("TR", UserSession.INSTANCE.getCurrentUser().medalsJson, true)) {
            return;
        }
        this.gameStarted = true;
        // Called before the new fragment is built, so any previous game fragment is removed and
        // prilaTiaPresenter.loading is reset. It also clears prilaTiaLoaded and restores the
        // controls, which are set again further down.
        quitPrilaTiaFragment();
        BlurViewModel blurViewModel = this.gameViewModel;
        if (blurViewModel != null) {
            // Clears the shared message each time a game starts; setValue is used on the main
            // thread and postValue on any other thread.
            if (blurViewModel.isMainThread()) {
                blurViewModel.message.setValue("");
            } else {
                blurViewModel.message.postValue("");
            }
        }
        PrilaTiaFragment prilaTiaFragment = new PrilaTiaFragment();
        prilaTiaFragment.myAction = action;
        prilaTiaFragment.friendAction = position;
        prilaTiaFragment.isMyGame = isMyGame;
        prilaTiaFragment.friend = this.friend;
        String chatRoomId = this.chatRoomId;
        prilaTiaFragment.callId = chatRoomId;
        prilaTiaFragment.isLeftTurn = isLeft;
        prilaTiaFragment.gameId = gameId;
        this.gameFragment = prilaTiaFragment;
        // Set only after gameFragment is assigned, and cleared again by quitPrilaTiaFragment and
        // onDestroy.
        AppUtils.prilaTiaLoaded = true;
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // The old game fragment and the topic list are removed in the same transaction that
            // adds the new game, so the container ends up holding only the new game.
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved.
            Fragment findFragmentByTag = fragmentManager.findFragmentByTag("PrilaTiaFragment");
            Fragment topicListFragment = fragmentManager.findFragmentByTag("TopicListFragment");
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            if (findFragmentByTag != null) {
                beginTransaction.remove(findFragmentByTag);
            }
            if (topicListFragment != null) {
                beginTransaction.remove(topicListFragment);
            }
            Fragment fragment = this.gameFragment;
            if (fragment != null) {
                beginTransaction.add(ViewIds.game_container, fragment, "PrilaTiaFragment");
            }
            beginTransaction.commitAllowingStateLoss();
        }
        ControlPanelHolder controlPanelHolder = this.gameLayoutHelper;
        if (controlPanelHolder != null) {
            View view = controlPanelHolder.controlPanel;
            if (view != null) {
                // Controls become invisible but keep their layout space while the game is up, and
                // quitPrilaTiaFragment restores them.
                view.setVisibility(View.INVISIBLE);
                controlPanelHolder.sendGiftButton.clearAnimation();
                controlPanelHolder.sendGiftButton.setVisibility(View.INVISIBLE);
                controlPanelHolder.becomeVipButton.setVisibility(View.INVISIBLE);
                // Remember whether the warning was showing so it can be restored when the game ends
                if (controlPanelHolder.warningLayout.getVisibility() == 0) {
                    controlPanelHolder.visible = true;
                    controlPanelHolder.warningLayout.setVisibility(View.INVISIBLE);
                } else {
                    controlPanelHolder.visible = false;
                }
                // The speech guide is set to gone here, and quitPrilaTiaFragment does not bring it
                // back.
                controlPanelHolder.speechGuideLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.prilaTiaLoaded = false;
        dimissLoading();
        this.topicPresenter.detach();
        this.prilaTiaPresenter.detach();
    }

    /**
     * auto is only reported in the analytics event; the request itself is the same for manual and
     * automatic calls.
     */
    public final void fetchTopics(boolean auto) {
        // Topics are not offered while a game is loading or on screen
        if (this.prilaTiaPresenter.loading) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        // Starts as true, so a missing fragment manager also counts as a game on screen and no
        // topics are requested.
        boolean gameShowing = true;
        if (fragmentManager != null) {
            if (fragmentManager.findFragmentByTag("PrilaTiaFragment") == null) {
                gameShowing = false;
            }
        }
        if (gameShowing) {
            return;
        }
        CommonUtils.sendBundleBoolean("call_id", this.chatRoomId, "is_auto", auto, "show_topic_dialog_in_video");
        TopicPresenter topicPresenter2 = this.topicPresenter;
        String chatRoomId = this.chatRoomId;
        // The presenter's view is this fragment, so this goes to showLoading here.
        topicPresenter2.getView().showLoading();
        TopicLoadCallback callback = new TopicLoadCallback(topicPresenter2);
        // The reply is parsed as a JSON object and handed to a TopicLoadCallback bound to the
        // presenter, which leads on to onLoadTopics.
        topicPresenter2.topicModel.getApi().getTopic(chatRoomId).enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
        // Cleared after any request, whether auto is true or false.
        AppGlobalConfig.INSTANCE.putBoolean("auto_show_topic", false);
    }

    @Override
    public int getContentLayout() {
        return LayoutResIds.fragment_video_chat_bottom_panel;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String roomId = "";
        if (arguments != null) {
            String string = arguments.getString("chat_room_id", "");
            if (string != null) {
                roomId = string;
            }
        }
        this.chatRoomId = roomId;
        Bundle arguments2 = getArguments();
        this.friendSignalVersion = arguments2 == null ? 0 : arguments2.getInt("friend_signal_version", 0);
        Bundle arguments3 = getArguments();
        this.friend = arguments3 == null ? null : (User) arguments3.getParcelable("video_chat_friend");
        // Setup continues after finish, so the presenters and buttons are still wired for a panel
        // without a friend.
        if (this.friend == null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        this.gameViewModel = app.util3.AppUtils.getViewModel(getActivity(), BlurViewModel.class);
        this.prilaTiaPresenter.attach(getContext(), this);
        this.topicPresenter.attach(getContext(), this);
        this.gameLayoutHelper = new ControlPanelHolder(getActivity());
        View findViewById = findViewById(ViewIds.message_button);
        app.util3.AppUtils.setOnClickAction(findViewById, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                FragmentActivity activity = VideoChatBottomPanelFragment.this.getActivity();
                // Acts only when hosted by VideoChat1v1Activity. The dialog is stored in that
                // activity's quitConfirmDialog, and its listener is bound to the activity.
                if (activity instanceof VideoChat1v1Activity) {
                    VideoChat1v1Activity videoChat1v1Activity = (VideoChat1v1Activity) activity;
                    MessageInputDialog dialog = new MessageInputDialog(videoChat1v1Activity, null, "");
                    videoChat1v1Activity.quitConfirmDialog = dialog;
                    dialog.listener = new DialCallHolder(videoChat1v1Activity);
                    AppUtils.showDialog(dialog);
                    CommonUtils.sendBundleBoolean("friend_id", videoChat1v1Activity.mFriend.id, "is_dial_in", videoChat1v1Activity.isDialIn, "click_msg_in_video_call");
                }
                return Unit.INSTANCE;
            }
        });
        View sendEmojiBtn = findViewById(ViewIds.message_emoji);
        app.util3.AppUtils.setOnClickAction(sendEmojiBtn, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                FragmentManager fragmentManager = VideoChatBottomPanelFragment.this.getFragmentManager();
                if (fragmentManager != null) {
                    new ChatEmojiDialog().show(fragmentManager, "ChatEmojiDialog");
                }
                return Unit.INSTANCE;
            }
        });
        View topicIcon = findViewById(ViewIds.topic_iv);
        app.util3.AppUtils.setOnClickAction(topicIcon, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                VideoChatBottomPanelFragment.this.fetchTopics(false);
                return Unit.INSTANCE;
            }
        });
        // Returning here also skips the guide pulse and the icon's click listener, so the hidden
        // game icon never gets a handler.
        if (this.friendSignalVersion < 3 || app.util3.AppUtils.equalsNullable("TR", UserSession.INSTANCE.getCurrentUser().medalsJson, true)) {
            getPrilaTiaIcon().setVisibility(View.GONE);
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof VideoChat1v1Activity) {
            final VideoChat1v1Activity videoChat1v1Activity = (VideoChat1v1Activity) activity;
            // Highlight the game button once, the first time it is shown
            if (AppGlobalConfig.INSTANCE.getBoolean("dice_guide_showed", true)) {
                videoChat1v1Activity.pulseView(getPrilaTiaIcon(), 1.3f);
                AppGlobalConfig.INSTANCE.putBoolean("dice_guide_showed", false);
            }
        }
        getPrilaTiaIcon().setOnClickListener(new PrilaTiaClickListener(this));
    }

    /**
     * Undoes the control changes made by startPrilaTia, apart from the speech guide.
     */
    public final void quitPrilaTiaFragment() {
        AppUtils.prilaTiaLoaded = false;
        if (this.gameFragment != null) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                Fragment fragment = this.gameFragment;
                if (fragment != null) {
                    beginTransaction.remove(fragment);
                }
                beginTransaction.commitAllowingStateLoss();
            }
        }
        ControlPanelHolder controlPanelHolder = this.gameLayoutHelper;
        if (controlPanelHolder != null) {
            View view = controlPanelHolder.controlPanel;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                controlPanelHolder.sendGiftButton.setVisibility(View.VISIBLE);
                // The VIP button stays hidden for workers and VIP users, whatever its state was
                // before the game.
                boolean hideVipButton = AppUtils.isCurrentUserWorker() || AppUtils.isCurrentUserVip();
                controlPanelHolder.becomeVipButton.setVisibility(hideVipButton ? View.INVISIBLE : View.VISIBLE);
                // The warning comes back only if startPrilaTia recorded it as visible and the
                // current user is a worker.
                if (controlPanelHolder.visible && AppUtils.isCurrentUserWorker()) {
                    controlPanelHolder.warningLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // Resetting this lets fetchTopics offer topics again once the game fragment is gone.
        this.prilaTiaPresenter.loading = false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
