/*
 * Runs the chat screen with a single peer. initView wires the toolbar, input box, emoji popup,
 * voice, video and gift buttons, then attaches the presenters, marks the peer as read, requests
 * the peer's profile and queries stored text messages. The profile arrives in onFetchUserInfo,
 * which swaps in the fresh peer, refreshes the header through updateUserViews, and chooses the
 * follow prompts and whether the call buttons show. Main-thread EventBus handlers update the
 * follow state or set needRefresh, which onResume consumes with a vip reward check that
 * onVipChecked clears.
 */
package com.video.live.ui.message.chat.detail;

import d.a.net.parse.JsonObjectParser;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.user.UserSession;
import app.ui.click.DebouncedClickListener;
import app.audio.recorder.FileAudioRecorder;
import app.common.Marker;
import app.parser.AppUtils;
import app.base.chat.util.ResponseParsers;
import app.chat.api2.MessageStore;
import app.language.LanguageManager;
import app.launcher.UserProfileLauncher;
import app.contact.badge.ContactBadgeCounter;
import d.a.o1.a.config.AppGlobalConfig;
import d.a.o1.a.config.LiveChatConfig;
import app.call.signal.UserViewBinder;
import d.a.o1.a.y.relation.UserActionMenu;
import app.chat.message4.VideoBillingConfig;
import app.call.favorite.FavRemindEvent;
import app.chat.list3.ChatListViewModel;
import app.video.live.ui.message.chat.RecentMessagesCallback;
import app.chat.detail.ActionClickListener;
import app.chat.detail.AudioMessageCallback;
import app.chat.detail.AudioPermissionChecker;
import app.chat.detail.BackClickListener;
import app.chat.detail.ChatDetailClickListener;
import app.chat.detail.CoinsClickListener;
import app.chat.detail.DelayedRefreshRunnable;
import app.chat.detail.EmojiDialogClickListener;
import app.chat.detail.EmojiKeyboardListener;
import app.chat.detail.EmojiLogCallback;
import app.chat.detail.EmptyClickListener;
import app.chat.detail.PerformClickListener;
import app.chat.detail.FollowTipsDismissListener;
import app.chat.detail.InputTextWatcher;
import app.chat.detail.KeyboardIconListener;
import app.chat.detail.MediaPermissionClickListener;
import app.chat.detail.MediaPermissionClickListener2;
import app.chat.detail.MessageTransferInitTask;
import app.chat.detail.NoOpClickListener;
import app.chat.detail.PanelToggleClickListener;
import app.chat.detail.QuickEmojiOpener;
import app.chat.detail.ToolbarOffsetClickListener;
import app.chat.detail.RequestDialogClickListener;
import app.chat.detail.SayHiLoadCallback;
import app.chat.detail.UserInfoCallback;
import app.chat.detail.VipCheckCallback;
import app.chat.detail.VipRechargeClickListener;
import app.chat.detail.VoiceButtonClickListener;

import com.brivotec.audio.recorder.ui.AudioRecordLayout;
import com.brivotec.chat.widgets.ChatPasteEditText;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;
import com.brivotec.video.chat.ui.report.BlockMvpView;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import com.bumptech.glide.Glide;
import com.vanniktech.emoji.EmojiPopup;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
@XPath
public class ChatDetailActivity extends SimpleChatDetailActivity implements BlockMvpView {

    /**
     * Both block and report success put this flag (true) and the affected user id under
     * BLOCK_OR_REPORT_ID_FLAG into a RESULT_OK intent, so the calling screen can tell which user
     * to act on.
     */
    public static final String BLOCK_OR_REPORT_FLAG = "block_user";
    public static final String BLOCK_OR_REPORT_ID_FLAG = "BLOCK_ID_FLAG";
    /**
     * Values of mLaunchAction, compared with equalsIgnoreCase: the emoji action is checked in
     * onFetchUserInfo, the gift action at the end of initView.
     */
    public static final String LAUNCH_ACTION_EMOJI = "send_emoji_after_launch";
    public static final String LAUNCH_ACTION_GIFT = "send_gift_after_launch";
    public static final String TAG = "ChatDetailActivity";

    public ChatPasteEditText commentEdit;
    public TextView userNameView;
    public ImageView sendCommentButton;
    public EmojiPopup inputPanel;
    public ImageView emojiStateButton;
    public ImageView avatarView;
    public UserActionMenu userActionMenu;
    public TextView ageView;
    public ImageView vipView;
    public ImageView voiceButton;
    public View videoChatButton;
    public ViewGroup audioArea;
    public View audioRecordView;
    public FavLayoutController favLayout;
    public ChatListViewModel viewModel;
    public View fakeFollowView;
    public View followTipsWrapper;
    public TextView followTipsText;

    /**
     * Filled by the data binder from the "mLaunchAction" extra; a null value matches neither
     * launch action, because equalsIgnoreCase returns false for null.
     */
    @XParam
    public String mLaunchAction = "";
    /**
     * Set by any Marker event and cleared by onVipChecked; while true, each onResume asks vipModel
     * for the reward state again.
     */
    public boolean needRefresh = false;

    @Override
    public void initView() {
        // The view model is fetched before super.initView, so it already exists for anything the
        // superclass setup does; it is used below for the message query.
        viewModel = app.util3.AppUtils.getViewModel(this, ChatListViewModel.class);
        super.initView();
        // Without a contact there is no peer to bind, so the screen closes before any line below
        // dereferences chatContact.peer.
        if (chatContact == null) {
            finish();
            return;
        }
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        User me = UserSession.INSTANCE.getCurrentUser();
        boolean isMale = AppUtils.isWorkerUser(me);
        // The menu takes this activity as its report, unmatch and block view, which routes the
        // results to onReportSuccessful and onBlockSuccessful.
        userActionMenu = new UserActionMenu(chatContact.peer, "pm");
        userActionMenu.reportView = this;
        userActionMenu.unmatchView = this;
        userActionMenu.blockView = this;
        findViewById(R.id.btn_report).setOnClickListener(new ToolbarOffsetClickListener(this));
        userNameView = findViewById(R.id.user_name_tv);
        sendCommentButton = findViewById(R.id.btn_send_comment);

        View newBadgeView = findViewById(R.id.new_badge_tv);
        findViewById(R.id.btn_send_image).setOnClickListener(new RequestDialogClickListener(this, newBadgeView));
        boolean hasShownTips = AppGlobalConfig.INSTANCE.getBoolean("im_new_media_message_tips",
                false);
        // The badge shows only when AppUtils.isWorkerUser is true for the current user and the
        // "im_new_media_message_tips" flag is still false (its default).
        newBadgeView.setVisibility(isMale && !hasShownTips ? View.VISIBLE : View.GONE);
        ageView = findViewById(R.id.tv_age);
        vipView = findViewById(R.id.user_vip_imageview);
        avatarView = findViewById(R.id.iv_user_avatar_top);
        voiceButton = findViewById(R.id.btn_send_voice);

        audioArea = findViewById(R.id.audio_area_layout);
        audioRecordView = findViewById(R.id.audio_record_iv);

        favLayout = new FavLayoutController(findViewById(R.id.fav_layout), chatContact.peer, true, "pm");
        favLayout.hide();

        VoiceButtonClickListener voiceNewButtonOnClickListener = new VoiceButtonClickListener(this);
        audioArea.setOnClickListener(new ActionClickListener(this));

        View videoNewButton = findViewById(R.id.btn_send_voice_new);
        videoNewButton.setOnClickListener(voiceNewButtonOnClickListener);
        LiveChatConfig chatConfig = LiveChatConfig.INSTANCE;
        // With audio calls enabled (the default), the extra voice button is shown and voiceButton
        // becomes a permission-checked call button with the green icon; otherwise voiceButton
        // falls back to the same listener as the extra button.
        if (chatConfig.getBoolean("chat_audio_call_enable", true)) {
            videoNewButton.setVisibility(View.VISIBLE);
            voiceButton.setOnClickListener(new MediaPermissionClickListener(this));
            voiceButton.setImageResource(R.drawable.alaska_icon_voicecall_green);
        } else {
            videoNewButton.setVisibility(View.GONE);
            voiceButton.setOnClickListener(voiceNewButtonOnClickListener);
        }

        AudioRecordLayout recordLayout = new AudioRecordLayout(this);
        recordLayout.source = "article_detail";
        // The recorder is built on the global context, and AudioMessageCallback receives it so the
        // recorded file can be handled when recording ends; visibilityGuard runs the permission
        // check before the layout is shown.
        FileAudioRecorder recorder = new FileAudioRecorder.RecorderBuilder(getGlobalContext()).build();
        AudioMessageCallback listener = new AudioMessageCallback(this, recorder);
        recordLayout.visibilityGuard = new AudioPermissionChecker(this);
        recordLayout.setOnAudioRecordListener(listener);
        recordLayout.setLayoutHeight(AppUtils.dpToPx(77.0F));
        sendCommentButton.setFocusable(true);
        sendCommentButton.requestFocus();
        recordLayout.attachTo(audioArea, audioRecordView);
        // Passing true loads the avatar from whatever peer data the intent carried;
        // onFetchUserInfo reloads it later only if this first avatar URL was empty.
        updateUserViews(true);
        findViewById(R.id.tv_get_coin_button).setOnClickListener(new CoinsClickListener(this));
        findViewById(R.id.tv_become_vip_button).setOnClickListener(new VipRechargeClickListener(this));
        LanguageManager languageManager = LanguageManager.getInstance();
        // The tip template is localized for the current UI language, with the string resource as
        // fallback, and then filled by String.format with the per-message cost. For example, a
        // template "%d coins per message" with no "per_msg_cost_key" set in the billing config
        // reads "1 coins per message".
        String tipsFormat = chatConfig.getLocalizedString("video_message_recharge_tips", languageManager.getUiLanguage(),
                getString(R.string.chat_vip_tips));
        TextView chatCoinCostTipView = findViewById(R.id.tv_chat_cost_tips);
        tipsFormat = String.format(tipsFormat,
                VideoBillingConfig.getInstance().getInt("per_msg_cost_key", 1));
        chatCoinCostTipView.setText(tipsFormat);

        // Only worker users load the say-hi list: the request goes through the presenter's
        // messageModel service, the body is parsed with LIST_PARSER, and the result goes to
        // SayHiLoadCallback for the presenter.
        if (AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser())) {
            ChatDetailPresenter chatPresenter = presenter;
            chatPresenter.messageModel.getService().getHiList(null)
                    .enqueue(new JsonObjectParser<>(new SayHiLoadCallback(chatPresenter),
                            ResponseParsers.LIST_PARSER));
        }

        followTipsWrapper = findViewById(R.id.follow_tips_wrapper);
        // The wrapper gets a listener that does nothing, so taps on the tips banner are consumed
        // instead of reaching views underneath.
        followTipsWrapper.setOnClickListener(NoOpClickListener.INSTANCE);
        fakeFollowView = findViewById(R.id.fake_follow);
        fakeFollowView.setOnClickListener(new PerformClickListener(this));
        followTipsText = findViewById(R.id.follow_tips_text);
        findViewById(R.id.btn_emoji).setOnClickListener(new EmojiDialogClickListener(this));

        View giftActionButton = findViewById(R.id.btn_send_gift);
        // 送礼物
        if (giftActionButton != null) {
            giftActionButton.setOnClickListener(new ChatDetailClickListener(this));
            giftActionButton.setVisibility(View.VISIBLE);

            User curUser = UserSession.INSTANCE.getCurrentUser();
            if (AppUtils.isWorkerUser(curUser)) {
                // The button pulses between 100% and 110% around its own centre, 500 ms per
                // half-cycle, reversing each time. With 10000 repeats that comes to about 10000 ×
                // 0.5 s ≈ 83 minutes, in practice the whole visit.
                Animation scaleAnimation = new ScaleAnimation(1.0F, 1.1F, 1.0F,
                        1.1F, Animation.RELATIVE_TO_SELF, 0.5F,
                        Animation.RELATIVE_TO_SELF, 0.5F);
                scaleAnimation.setDuration(500L);
                scaleAnimation.setRepeatCount(10000);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                giftActionButton.startAnimation(scaleAnimation);
                View giftNewTips = findViewById(R.id.gift_new_tv);
                giftNewTips.setVisibility(View.VISIBLE);
            }
        }
        emojiStateButton = findViewById(R.id.comment_emoji_state_img_btn);
        emojiStateButton.setOnClickListener(new PanelToggleClickListener(this));

        View contentRootView = findViewById(R.id.content_root_view);
        // The emoji popup is built from the root view and bound to the edit text, so both are
        // checked first to fail with a clear message instead of inside the builder.
        app.util3.AppUtils.checkNotNull(contentRootView, "The root View can't be null");
        KeyboardIconListener panelListener = new KeyboardIconListener(this);
        EmojiKeyboardListener emojiListener = new EmojiKeyboardListener(this);
        EmojiLogCallback emojiLogListener = EmojiLogCallback.INSTANCE;
        commentEdit = findViewById(R.id.et_comment_content);
        app.util3.AppUtils.checkNotNull(commentEdit, "EditText can't be null");
        // build() checks that the emoji provider is installed.
        EmojiPopup popup = EmojiPopup.Builder.fromRootView(contentRootView)
                .setOnEmojiClickListener(emojiLogListener)
                .setOnEmojiPopupDismissListener(emojiListener)
                .setOnEmojiPopupShownListener(panelListener)
                .build(commentEdit);
        inputPanel = popup;
        commentEdit.addTextChangedListener(new InputTextWatcher(this));
        // The send button starts with the disabled icon; InputTextWatcher watches the text as the
        // user types.
        sendCommentButton.setImageResource(R.drawable.alaska_icon_send_disable);
        sendCommentButton.setOnClickListener(new EmptyClickListener(this));

        // 视频私信
        videoChatButton = findViewById(R.id.btn_send_video_chat);
        videoChatButton.setOnClickListener(new MediaPermissionClickListener2(this));

        // Both call buttons stay hidden until onFetchUserInfo compares the peer's role with the
        // current user's role.
        videoChatButton.setVisibility(View.GONE);
        voiceButton.setVisibility(View.GONE);
        conversationFragment.initMessageTransfer("");
        presenter.attach(this, this);
        User user = chatContact.peer;
        if (user != null) {
            ContactBadgeCounter badgeCounter = ContactBadgeCounter.instance;
            // Clears the peer's unread count and records the peer id as read before the profile
            // request goes out.
            badgeCounter.removeUnread(user.id);
            badgeCounter.readIds.add(user.id);
            presenter.userInfoModel.fetchUserInfo(user.id,
                    new UserInfoCallback(presenter));
        }
        coinPresenter.attach(this, this);

        // Query the text messages of this conversation, newest first
        String userId = mFriendUser.id;
        String myId = UserSession.INSTANCE.getCurrentUser().id;
        MessageStore messageStore = viewModel.messageStore;
        RecentMessagesCallback messagesCallback = new RecentMessagesCallback(viewModel);
        // Values follow the placeholder order: peer id, current user id, source, content type.
        // Rows are ordered newest first and delivered to RecentMessagesCallback, which holds the
        // view model.
        String[] selectionArgs = {userId, myId, String.valueOf(258), "text"};
        messageStore.messageDb.query("id=? and me_id=? and source=? and content_type=? order by content_time DESC",
                selectionArgs, messagesCallback);

        if (LAUNCH_ACTION_GIFT.equalsIgnoreCase(mLaunchAction)) {
            // The gift dialog opens 500 ms after setup so it appears over a screen that has
            // finished laying out.
            handler.postDelayed(this::showGiftDialog, 500L);
        }
    }

    @Override
    public void onBlockSuccessful(String userId) {
        Intent result = new Intent();
        result.putExtra(BLOCK_OR_REPORT_FLAG, true);
        result.putExtra(BLOCK_OR_REPORT_ID_FLAG, userId);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onFetchUserInfo(User user) {
        // This must be read before the peer is replaced, because it decides from the old peer's
        // avatar whether to reload. An empty initial URL means the avatar is fetched now; a URL
        // that was already set means the image loaded in initView stays.
        boolean shouldLoadAvatar = TextUtils.isEmpty(chatContact.peer.avatar);
        chatContact.peer = user;
        updateUserViews(shouldLoadAvatar);
        favLayout.setUser(user);

        // Following hides the follow card and the fake follow button and shows the following text;
        // not following shows both and the unfollow prompt.
        if (AppUtils.isFollowing(user)) {
            favLayout.hide();
            fakeFollowView.setVisibility(View.GONE);
            followTipsText.setText(R.string.chat_following_tips);
        } else {
            favLayout.show();
            fakeFollowView.setVisibility(View.VISIBLE);
            followTipsText.setText(R.string.chat_unfollow_tips);
        }

        // With the emoji launch action the quick emoji panel opens after 500 ms and the follow
        // tips keep their current visibility. Otherwise the "chat_follow_tips_visible" flag
        // (default true) decides whether they show.
        if (LAUNCH_ACTION_EMOJI.equalsIgnoreCase(mLaunchAction)) {
            handler.postDelayed(new QuickEmojiOpener(this), 500L);
        } else {
            boolean enableFollowTips = AppGlobalConfig.INSTANCE.getBoolean("chat_follow_tips_visible", true);
            followTipsWrapper.setVisibility(enableFollowTips ?
                    View.VISIBLE : View.GONE);
        }
        findViewById(R.id.follow_tips_close).setOnClickListener(new FollowTipsDismissListener(this));
        // The call buttons show only when the two users' roles differ: a peer with the same role
        // as the current user gets neither video nor voice button.
        boolean isPresenter = !TextUtils.equals(AppUtils.getUserRole(user),
                AppUtils.getUserRole(UserSession.INSTANCE.getCurrentUser()));
        videoChatButton.setVisibility(isPresenter ? View.VISIBLE : View.GONE);
        voiceButton.setVisibility(isPresenter ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReportSuccessful(String userId) {
        // Unlike onBlockSuccessful, this first runs the superclass report handling, then returns
        // the same result intent and closes the screen.
        super.onReportSuccessful(userId);

        Intent result = new Intent();
        result.putExtra(BLOCK_OR_REPORT_FLAG, true);
        result.putExtra(BLOCK_OR_REPORT_ID_FLAG, userId);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, delayed 500 ms, so message transfer is set up again after
        // returning from other screens.
        handler.postDelayed(new MessageTransferInitTask(this), 500L);

        if (needRefresh) {
            presenter.vipModel.fetchReward(
                    new VipCheckCallback(presenter));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the conversation fragment, which handles the results of screens
        // it started; the null check covers results that arrive before the fragment exists.
        if (conversationFragment != null) {
            conversationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // While the audio recording area is open, back closes it and shows the text input again
        // instead of leaving the screen.
        if (audioArea != null && audioArea.getVisibility() == View.VISIBLE) {
            hideAudioArea();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        favLayout.onDestroy();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Marker marker) {
        // Only a flag is set here; the reward check itself waits for the next onResume, so several
        // events before resuming trigger one check.
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavRemindEvent event) {
        // Only events with code 1 that concern this screen's peer (by equals) change anything.
        if (event.code != 1) {
            return;
        }

        if (!event.user.equals(chatContact.peer)) {
            return;
        }

        boolean isPreviousFollowing = AppUtils.isFollowing(event.user);
        // The follow state is written into the peer's extras before the card is updated. The UI
        // changes only when the user is now following; a non-following result leaves the card and
        // prompts as they are.
        chatContact.peer.extras.putBoolean("following", AppUtils.isFollowing(event.user));
        favLayout.setUser(chatContact.peer);
        if (isPreviousFollowing) {
            favLayout.hide();
            fakeFollowView.setVisibility(View.GONE);
            followTipsText.setText(R.string.chat_following_tips);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the "mShowAlert" extra of the new intent is read; the contact and the other bound
        // fields keep their values from launch. When it is true, DelayedRefreshRunnable runs after
        // 800 ms.
        boolean showAlert = intent.getBooleanExtra("mShowAlert", false);
        if (showAlert) {
            handler.postDelayed(new DelayedRefreshRunnable(this), 800L);
        }
    }

    @Override
    public void onVipChecked() {
        needRefresh = false;
    }

    public final void hideAudioArea() {
        // Both views must exist; the audio area and the text input swap visibility so only one of
        // them shows at a time.
        if (audioArea != null && inputLayout != null) {
            audioArea.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void updateUserViews(boolean shouldLoadAvatar) {
        // Age, vip badge and location are rebound from the current peer each time, so calling this
        // again after the peer is replaced refreshes the header.
        UserViewBinder.bindAge(chatContact.peer, ageView);
        UserViewBinder.bindVipBadge(chatContact.peer, vipView);
        UserViewBinder.bindLocation(chatContact.peer, friendLocationText);

        if (shouldLoadAvatar) {
            // The default avatar is shown while loading and also when loading fails, for example
            // when the URL is empty.
            Glide.with(getGlobalContext()).load(chatContact.peer.avatar)
                    .placeholder(R.drawable.alaska_icon_avatar_default)
                    .error(R.drawable.alaska_icon_avatar_default)
                    .into(avatarView);
        }
        // The click handler reads chatContact.peer.id only when tapped, so it always opens the
        // profile of the latest peer object, with the scene set to "im".
        avatarView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                UserProfileLauncher launcher = new UserProfileLauncher();
                launcher.interceptor = null;
                launcher.withUserId(chatContact.peer.id);
                launcher.params.put("scene", "im");
                launcher.launch(ChatDetailActivity.this);
            }
        });
        userNameView.setText(chatContact.peer.name);
    }
}
