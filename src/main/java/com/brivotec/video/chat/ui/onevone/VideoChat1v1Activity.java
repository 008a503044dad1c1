/*
 * Runs a one-to-one video or audio call screen. initView checks the room id and friend from the
 * intent, wires a SignalController, attaches the favorite, coin, newcomer and red packet
 * presenters and fills the friend's profile views. If the device is online and the needed
 * permissions are granted, it also adds the audio or video chatting fragment and timers on the
 * shared countDownManager. Timers and presenters call back through the listener interfaces this
 * class implements, which show or hide views, reschedule the recharge timeout or exit the call.
 * finish opens a red packet dialog activity when the red packet presenter has flagged a reward.
 */
package com.brivotec.video.chat.ui.onevone;

import app.event.Analytics;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.CoinAssetMvpView;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;
import com.brivotec.video.chat.ui.favorite.FavPresenter;
import com.brivotec.video.chat.ui.newcomer.NewComerDisplayPresenter;
import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;
import com.brivotec.video.chat.ui.onevone.fragment.AudioChat1v1Fragment;
import com.brivotec.video.chat.ui.onevone.fragment.VideoChat1v1Fragment;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.live.ui.widgets.LevelLabelView;

import org.greenrobot.eventbus.EventBus;
import kotlin.Pair;
import app.user.UserSession;
import app.api.SocialApi;
import app.live.network.FavoriteCallback;
import app.model2.VideoConfig;
import app.parser.AppUtils;
import net.valnelor.parse.StatusParser;
import app.gift.event.GiftEventBus;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import payment.order.PaymentOrder;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.language.LanguageManager;
import lib.app.video.chat.R;
import d.a.o1.a.config.LiveChatConfig;
import app.contact.badge.ContactBadgeCounter;
import video.room.model.RoomFlagModel;
import app.videochat.signal.HostRemindListener;
import app.videochat.signal.SignalController;
import app.call.signal.CoinAssetPresenter;
import app.call.signal.UserViewBinder;
import app.call.favorite.FavRemindEvent;
import app.call.favorite.FavFetchCallback;
import d.a.o1.a.y.relation.UserActionMenu;
import app.videochat.gift.VideoChatGiftHandler;
import app.video.chat.onevone.listeners.ActionClickListener;
import app.video.chat.onevone.listeners.ActivityHolder;
import app.video.chat.onevone.listeners.BonusIconRunnable;
import app.video.chat.onevone.listeners.RedPacketCoinListener;
import app.video.chat.onevone.listeners.GiftClickListener;
import app.video.chat.onevone.listeners.HideViewClickListener;
import app.video.chat.onevone.listeners.CallTimeoutPresenter;
import app.video.chat.onevone.listeners.RechargeClickListener;
import app.video.chat.onevone.listeners.RedPacketListListener;
import app.video.chat.onevone.listeners.SelfClickListener;
import app.video.chat.onevone.listeners.VipRechargeClickListener;
import app.modules.videochat.chat.ui.onevone.holder.ChatViewHolder;
import app.call.timer.EnterRoomTimer;
import app.call.timer.FavRemindTimer;
import app.call.timer.LimitTimeTimer;
import app.call.timer.RechargeTimer;
import app.call.timer.RedPacketTimer;
import app.call.timer.VisibleExitTimer;
import app.recharge.ui.RechargeSingleton;
import com.yhao.floatwindow.FloatWindow;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@XPath(path = "VideoChatOneToOne")
public class VideoChat1v1Activity
    extends EmptyDialCallActivity
    implements CoinAssetMvpView, RedPacketPresenter.RedPacketMvpView, FavPresenter.FavMvpView, VisibleExitTimer.VisibleExitListener,
    FavRemindTimer.FavRemindListener, RechargeTimer.RechargeListener, RedPacketTimer.RedPacketListener, HostRemindListener {

    public static final String TAG = "VideoChatActivity";
    /**
     * These keys match the string literals initView puts into the chatting fragment's arguments.
     * Changing a constant here does not change those puts.
     */
    public static final String IS_DIAL_IN_KEY = "chatting_is_dial_in";
    public static final String ROOM_ID_KEY = "chat_room_id";
    public static final String IS_AUDIO_CALL_KEY = "chat_is_audio_call";
    public static final String PAGE = "1v1";

    public static final String FRIEND_KEY = "video_chat_friend";
    /**
     * Has the same value as the literal key initView uses for the bottom panel's signal version
     * argument.
     */
    public static final String FRIEND_SIGNAL_VERSION = "friend_signal_version";

    /**
     * Every entry must be granted before a video call starts. initView ANDs the checks, so adding
     * an entry here also gates the call.
     */
    public static final String[] videoPermissions = new String[]{
        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The video list without CAMERA, chosen when isAudioCall is true.
     */
    public static final String[] audioPermissions = new String[]{
        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Stays null until initView passes its parameter check, which is why releaseCallResources
     * tests it before reset.
     */
    public SignalController dialCallManager;
    public UserActionMenu callSession;

    /**
     * Minute limit for the limited-time recharge entrance. Only values above zero enable it (see
     * isLimitTimeEnabled), and initView turns it into seconds for RechargeTimer.
     */
    @XParam
    public int mLimitMinutes;

    /**
     * Separate limit in seconds. Above zero it starts its own LimitTimeTimer, whatever
     * mLimitMinutes holds.
     */
    @XParam
    public int mLimitSeconds;

    /**
     * Value handed to VisibleExitTimer for worker users. The exit view stays invisible until that
     * timer calls visibleExit.
     */
    @XParam
    public int mCancelTimeForPtWorker;

    /**
     * Passed unchanged to the bottom panel fragment under "friend_signal_version".
     */
    @XParam
    public int mFriendSignalVersion;

    public ChatViewHolder viewHolder;
    public CoinAssetPresenter coinAssetPresenter;
    public FavPresenter favPresenter;
    /**
     * Built with this activity as its owner. onDestroy unregisters it from both event buses and
     * drops its activity reference.
     */
    public VideoChatGiftHandler callStatusObserver;

    /**
     * Null until onFetchFav delivers the relation result, so each use checks for null first.
     */
    public FavLayoutController favLayout;
    public NewComerDisplayPresenter newComerPresenter;
    /**
     * Assigned in initView after the parameter check. onCallCleared writes its startTime, so it
     * needs initView to have got that far.
     */
    public EnterRoomTimer memberCheckObserver;
    public RedPacketPresenter redPacketPresenter;
    /**
     * Created in onFetchFav for non-worker users only and null otherwise, which is why onGiftSend
     * checks it.
     */
    public FavRemindTimer giftPanelObserver;
    public CallTimeoutPresenter rechargePresenter;
    /**
     * Created at construction so initView can register it with dialCallManager even for audio
     * calls. For audio calls it is never added to the layout.
     */
    public VideoChatBottomPanelFragment bottomPanelFragment;

    /**
     * Creates the presenters, the view holder and the bottom panel up front, so these fields are
     * non-null before any lifecycle callback. Controllers, the favorite layout and timers come
     * later in initView and onFetchFav.
     */
    public VideoChat1v1Activity() {
        this.viewHolder =   new ChatViewHolder();
        this.coinAssetPresenter = new CoinAssetPresenter();
        this.favPresenter = new FavPresenter();
        this.callStatusObserver = new VideoChatGiftHandler(this);
        this.newComerPresenter = new NewComerDisplayPresenter();
        this.redPacketPresenter = new RedPacketPresenter();
        this.rechargePresenter = new CallTimeoutPresenter();
        this.bottomPanelFragment = new VideoChatBottomPanelFragment();
    }

    /**
     * Only a positive minute value turns the limited-time recharge flow on. The dial screens pass
     * -1 for no limit, and a call opened without the parameter gets 0, which is no limit either.
     */
    public final boolean isLimitTimeEnabled() {
        return this.mLimitMinutes > 0;
    }

    /**
     * Empty, so host reminders routed here by dialCallManager have no visible effect on this
     * screen.
     */
    @Override
    public void showHostRemind(User _peer, JSONObject data) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.one_on_one_video_chat_activity;
    }

    @Override
    public int getContainerId() {
        return R.id.message_fragment_container;
    }

    @Override
    public void initView() {
        Log.d(TAG, "d. 1v1 start init");
        // The holder's views are looked up before anything else, because later steps set text,
        // listeners and visibility on them.
        ChatViewHolder holder = this.viewHolder;
        holder.activity = this;
        holder.avatarView = (ImageView) holder.findViewById(R.id.iv_user_avatar_top);
        holder.nameView = (TextView) holder.findViewById(R.id.user_name_tv);
        holder.genderView = (TextView) holder.findViewById(R.id.user_age_tv);
        holder.infoLayout = (LinearLayout) holder.findViewById(R.id.user_age_wrapper);
        holder.coinView = (TextView) holder.findViewById(R.id.friend_location_tv);
        holder.priceView = (TextView) holder.findViewById(R.id.friend_like_count_tv);
        holder.maskView = holder.findViewById(R.id.limit_recharge_wrapper);
        holder.bottomView = holder.findViewById(R.id.bonus_layout);
        holder.countdownView = (TextView) holder.findViewById(R.id.bonus_time_tv);
        holder.closeView = holder.findViewById(R.id.bonus_coming_tv);
        holder.flagView = (ImageView) holder.findViewById(R.id.bonus_iv);
        holder.statusView = (TextView) holder.findViewById(R.id.bonus_count_tv);
        holder.contentView = holder.findViewById(R.id.exit_room_button);
        holder.levelView = (LevelLabelView) holder.findViewById(R.id.level_label);
        // The loading state lasts until onCallCleared dismisses it.
        showLoading();
        // With SOFT_INPUT_ADJUST_NOTHING the keyboard does not resize or pan the call layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Without a room id or a friend the call cannot run, so the screen finishes before
        // super.initView and before any controller or presenter is created.
        if (TextUtils.isEmpty(this.mRoomId) || (mFriend == null)) {
            Log.d(TAG, "e. finish by error param");
            ToastUtils.showLong(getApplicationContext(), R.string.invalid_call_tips);
            finish();
            return;
        }
        super.initView();
        ContactBadgeCounter badgeCounter = ContactBadgeCounter.instance;
        String friendUserId = mFriend.id;
        badgeCounter.removeUnread(friendUserId);
        badgeCounter.readIds.add(friendUserId);
        Log.d(TAG, "f. setDialCallback");
        // Signal callbacks come back to this activity, and the bottom panel receives the
        // prilaTiaListener events.
        this.dialCallManager = new SignalController();
        dialCallManager.dialCallback = this;
        dialCallManager.hostRemindListener = this;
        dialCallManager.videoChatHolder = new ActivityHolder(this);
        dialCallManager.setPeerUser(mFriend);
        this.dialCallManager.prilaTiaListener = this.bottomPanelFragment;
        this.callSession = new UserActionMenu(mFriend, "video_call");
        // The presenter is attached before the relation request is sent. The request is
        // asynchronous, and its result goes to FavFetchCallback with that attached presenter.
        this.favPresenter.attach(this, this);
        FavPresenter presenter = this.favPresenter;
        ApiProvider favApi = presenter.model;
        FavFetchCallback favStateCallback = new FavFetchCallback(presenter);
        ((SocialApi) favApi.createService()).getRelation(mFriend.id)
            .enqueue(new JsonObjectParser<>(new FavoriteCallback(favStateCallback), net.valnelor.parse.JsonObjectParser.INSTANCE));
        this.coinAssetPresenter.attach(this, this);
        this.newComerPresenter.attach(this, this);
        this.redPacketPresenter.attach(this, this);
        Log.d(TAG, "g. initUI");
        // The gift button may be absent from the layout. For workers it is pulsed with a factor of
        // 1.1 and the new-gift label is shown.
        View sendGift = findViewById(R.id.send_gift_button);
        if (null != sendGift) {
            sendGift.setOnClickListener(new GiftClickListener(this));
            sendGift.setVisibility(View.VISIBLE);
            boolean isHost = AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser());
            if (isHost) {
                pulseView(sendGift, 1.1f);
                findViewById(R.id.gift_new_tv).setVisibility(View.VISIBLE);
            }
        }
        View becomeVip = findViewById(R.id.become_vip_button);
        if (null != becomeVip) {
            becomeVip.setOnClickListener(new VipRechargeClickListener(this));
            becomeVip.setVisibility(AppUtils.isCurrentUserVip() ? View.INVISIBLE : View.VISIBLE);
            // This second call decides the final visibility, so it applies both the VIP and the
            // worker check.
            becomeVip.setVisibility(AppUtils.isCurrentUserVip() || AppUtils.isCurrentUserWorker() ? View.INVISIBLE : View.VISIBLE);
        }
        // Workers cannot leave at once: the exit view starts invisible and a VisibleExitTimer on
        // the shared countDownManager reveals it later.
        this.viewHolder.contentView.setOnClickListener(new SelfClickListener(this));
        if (AppUtils.isCurrentUserWorker()) {
            this.viewHolder.contentView.setVisibility(View.INVISIBLE);
            this.countDownManager.add(new VisibleExitTimer(mCancelTimeForPtWorker, this));
        }
        View reportButton = findViewById(R.id.report_button);
        if (null != reportButton) {
            reportButton.setOnClickListener(
                new ActionClickListener(this));
        }
        // mFriend is non-null here because of the parameter check above.
        UserViewBinder.bindAge(mFriend, this.viewHolder.genderView);
        UserViewBinder.bindVipBadge(mFriend, (ImageView) findViewById(R.id.user_vip_imageview));
        UserViewBinder.bindGender(mFriend, (ImageView) findViewById(R.id.iv_user_gender), this.viewHolder.infoLayout);
        UserViewBinder.bindLocation(mFriend, this.viewHolder.coinView);
        UserViewBinder.bindLikeCount(mFriend, this.viewHolder.priceView);
        Glide.with(getApplicationContext()).load(mFriend.avatar).into(this.viewHolder.avatarView);
        this.viewHolder.nameView.setText(mFriend.name);
        TextView bonusView = this.viewHolder.statusView;
        // The bonus counter starts as "0". onCoinGrow later rewrites it with the same format
        // string.
        bonusView.setText(String.format(getString(R.string.video_bonus_tips), "0"));
        // The host warning banner and the bottom panel exist only for video calls.
        if (!isAudioCall) {
            View warning = findViewById(R.id.warning_layout);
            // 0 equals View.VISIBLE, so only worker users see the warning.
            warning.setVisibility(AppUtils.isCurrentUserWorker() ? 0 : View.GONE);
            findViewById(R.id.warning_close_iv).setOnClickListener(new HideViewClickListener(warning));
            TextView hostRemind = (TextView) findViewById(R.id.host_warning_tv);
            LiveChatConfig liveChatConfig = LiveChatConfig.INSTANCE;
            String defaultValue = getString(R.string.host_warning);
            String t = "host_warning_text";
            // The remote config text for the current UI language is used when present. Otherwise
            // the bundled host_warning string is the fallback.
            hostRemind.setText(liveChatConfig.getLocalizedString(t, LanguageManager.getInstance().getUiLanguage(), defaultValue));
            FragmentManager fragmentManager = getSupportFragmentManager();
            String roomId = this.mRoomId;
            int loginVersion = mFriendSignalVersion;
            VideoChatBottomPanelFragment panel = this.bottomPanelFragment;
            String tag = "VideoChatBottomPanel";
            User friend = mFriend;

            Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair(ROOM_ID_KEY, roomId),
                new Pair(FRIEND_KEY, friend),
                new Pair("friend_signal_version", loginVersion)
            });
            panel.setArguments(bundle);
            // A panel already registered under the same tag is removed in the same transaction, so
            // only one panel sits in message_container.
            Fragment fragmentOld = fragmentManager.findFragmentByTag(tag);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragmentOld != null) {
                transaction.remove(fragmentOld);
            }
            int containrId = R.id.message_container;
            transaction.add(containrId, panel, tag);
            // commitAllowingStateLoss does not throw if the state was already saved, but the
            // transaction may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }

        this.viewHolder.levelView.bindUser(mFriend);
        Bundle pageBundle = new Bundle();
        pageBundle.putString("friend_id", mFriend.id);
        pageBundle.putBoolean("is_dial_in", isDialIn);
        Analytics.getInstance().logEvent("show_video_call_page", pageBundle);
        conversationFragment.initMessageTransfer("");
        // EnterRoomTimer is added before the network and permission checks. If those fail,
        // destroyAll stops it together with the other timers.
        memberCheckObserver = new EnterRoomTimer(this);
        this.countDownManager.add(memberCheckObserver);
        Log.d(TAG, "h. register MemberCheckObserver");
        // The call needs a connection and every permission in the matching list. Failing either
        // makes the activity exit and stop its timers.
        if (DeviceInfo.isNetworkConnected(this)) {
            // Starts true and is ANDed with each check, so one missing permission is enough to
            // refuse the call.
            boolean hasPermission = true;
            String[] permissions = isAudioCall ? audioPermissions : videoPermissions;
            if (permissions.length != 0) {
                for (String permission : permissions) {
                    hasPermission &= AppUtils.hasPermission(this, permission);
                }
            }
            if (hasPermission) {
                Log.d(TAG, "i. initVideoChat()");
                EventBus.getDefault().post(new RoomFlagModel());
                final boolean isDialed = isDialIn;
                // The chatting fragment gets the room, friend, dial direction and call type under
                // the same keys as the *_KEY constants.
                Fragment chattingFragment = isAudioCall ? new AudioChat1v1Fragment() : new VideoChat1v1Fragment();
                Log.d(TAG, "j. initChattingFragment() isAudio: " + isAudioCall);
                Bundle bundle = new Bundle();
                bundle.putString("chat_room_id", mRoomId);
                bundle.putParcelable(FRIEND_KEY, mFriend);
                bundle.putBoolean("chatting_is_dial_in", isDialed);
                bundle.putBoolean("chat_is_audio_call", isAudioCall);
                chattingFragment.setArguments(bundle);
                FragmentManager fManager = getSupportFragmentManager();
                fManager.beginTransaction().add(R.id.chatting_view_container, chattingFragment, "chatting_fragment").commitAllowingStateLoss();
                // Restored calls log none of these analytics events.
                if (!isRestoreCall) {
                    if (!isRestoreCall) {
                        // isDialed false selects the outgoing "calling" event and true the
                        // incoming "call in" event. Both carry mRingTime.
                        if (!isDialed) {
                            Bundle connectedBundle = new Bundle();
                            connectedBundle.putString("friend_id", mFriend.id);
                            connectedBundle.putString("call_id", mRoomId);
                            connectedBundle.putLong("hangup_from_calling_time", mRingTime);
                            Analytics.getInstance().logEvent("user_calling_video_connected", connectedBundle);
                        } else {
                            Bundle connectedBundle = new Bundle();
                            connectedBundle.putString("friend_id", mFriend.id);
                            connectedBundle.putString("call_id", mRoomId);
                            connectedBundle.putLong("hangup_from_calling_time", mRingTime);
                            Analytics.getInstance().logEvent("user_call_in_video_connected", connectedBundle);
                        }
                    }
                    Bundle beginBundle = new Bundle();
                    beginBundle.putString("friend_id", mFriend.id);
                    beginBundle.putBoolean("is_dial_in", isDialed);
                    Analytics.getInstance().logEvent("begin_video_call", beginBundle);
                }

                String ROOM_SEND_GIFT = "show_limit_time_recharge_entrance";
                // Without a positive minute limit the recharge entrance is hidden and no
                // RechargeTimer starts.
                if (!isLimitTimeEnabled()) {
                    this.viewHolder.maskView.setVisibility(View.GONE);
                } else {
                    this.viewHolder.maskView.setOnClickListener(new RechargeClickListener(this));
                    String friendId = mFriend.id;
                    Bundle entranceBundle = new Bundle();
                    entranceBundle.putString("call_id", mRoomId);
                    entranceBundle.putString("friend_id", friendId);
                    Analytics.getInstance().logEvent(ROOM_SEND_GIFT, entranceBundle);
                    this.viewHolder.maskView.setVisibility(View.VISIBLE);
                    // Minutes are converted to seconds, for example 3 minutes gives a 180 s delay.
                    long delayTime = mLimitMinutes * 60;
                    this.countDownManager.add(new RechargeTimer(delayTime, this));
                }

                // Independent of the minute limit: a positive seconds value, such as 90, starts a
                // LimitTimeTimer with 90.
                if (mLimitSeconds  > 0) {
                    this.countDownManager.add(new LimitTimeTimer(mLimitSeconds, this));
                }
                // Only non-worker callers without a minute limit get the recharge timeout. Inside
                // this branch isLimitTimeEnabled is false, so rechargeBlocked is set to false.
                boolean isWorker = AppUtils.isCurrentUserWorker();
                if (!isWorker && !isLimitTimeEnabled()) {
                    this.rechargePresenter.friend = mFriend;
                    this.rechargePresenter.scheduleTimeout(mRoomId);
                    this.rechargePresenter.rechargeBlocked = isLimitTimeEnabled();
                    FloatingAudioWindow instance = FloatingAudioWindow.getInstance();
                    // the floating window gets its own copy of the recharge state
                    CallTimeoutPresenter recharge = new CallTimeoutPresenter();
                    recharge.friend = this.rechargePresenter.friend;
                    recharge.rechargeBlocked = this.rechargePresenter.rechargeBlocked;
                    recharge.rechargeEnabled = this.rechargePresenter.rechargeEnabled;
                    instance.setRecRechargePresenter(recharge);
                }
            } else {
                ToastUtils.showShort(this, R.string.app_no_permissions);
                exit("permission not granted");
                destroyAll();
            }
        } else {
            exit("device not online");
            destroyAll();
        }

        // Host users answering a video call fetch the timed red packet details. The reply is
        // handled by RedPacketListListener with this activity's presenter.
        boolean isHost = AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser());
        if (isHost && isDialIn && !isAudioCall) {
            RedPacketPresenter redPacketPresenter = this.redPacketPresenter;
            ApiProvider liveApi = redPacketPresenter.packetModel;
            RedPacketListListener listener = new RedPacketListListener(redPacketPresenter);
            ((SocialApi) liveApi.createService()).getCallTimingRedpacketDetail()
                .enqueue(new JsonObjectParser<>(listener, StatusParser.INSTANCE));
        }
        // Also runs after the early exits above, so a "FloatingMatch" window is closed in every
        // case that gets past the parameter check.
        String floatTag = "FloatingMatch";
        FloatWindow.destroy(floatTag);
    }

    /**
     * dialCallManager is null when initView returned early, hence the check. The recharge
     * presenter is detached here, not in onDestroy.
     */
    @Override
    public void releaseCallResources() {
        super.releaseCallResources();
        if (this.dialCallManager != null) {
            this.dialCallManager.reset();
        }
        this.rechargePresenter.detach();
    }

    /**
     * Stops the shared countDownManager that holds every timer this screen added. Presenters stay
     * attached until onDestroy.
     */
    @Override
    public void destroyAll() {
        this.countDownManager.stop();
    }

    /**
     * Ends the loading state begun in initView and stamps the current time on EnterRoomTimer. It
     * needs initView to have created memberCheckObserver.
     */
    @Override
    public void onCallCleared() {
        dimissLoading();
        this.memberCheckObserver.startTime = System.currentTimeMillis();
    }


    /**
     * The presenters are detached after super.onDestroy. favLayout is torn down only if onFetchFav
     * ever created it.
     */
    @Override
    public void onDestroy() {
        long start = System.currentTimeMillis();
        super.onDestroy();
        VideoChatGiftHandler handler = this.callStatusObserver;
        EventBus.getDefault().unregister(handler);
        GiftEventBus.instance.removeListener(handler);
        // Clearing the reference leaves the handler holding no pointer to this destroyed activity.
        handler.activity = null;

        this.coinAssetPresenter.detach();
        this.newComerPresenter.detach();
        this.redPacketPresenter.detach();
        this.favPresenter.detach();
        if (null != this.favLayout) {
            this.favLayout.onDestroy();
        }
        String logTag = "AudioChat1v1Fragment";
        Log.e(logTag, "onDestroy : " +(System.currentTimeMillis()-start));
    }

    /**
     * Builds a new contact on each call, with the signed-in user as owner and the call partner as
     * peer.
     */
    @Override
    public ChatContact loadChatContact() {
        ChatContact contact = new ChatContact();
        contact.owner = UserSession.INSTANCE.getCurrentUser();
        contact.peer = mFriend;
        return contact;
    }

    /**
     * Empty, so a minimize request changes nothing on this screen.
     */
    @Override
    public void justMinimize() {
    }

    /**
     * A completed payment order enables recharging and schedules the recharge timeout again for
     * this room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentOrder order) {
        this.rechargePresenter.rechargeEnabled = true;
        this.rechargePresenter.scheduleTimeout(mRoomId);
    }

    @Override
    public void fetchUserRechargeStatus() {
        this.newComerPresenter.checkNewComer();
    }

    /**
     * Positive values get a plus sign, for example 5 gives "+5"; zero and negative values both
     * show "0".
     */
    @Override
    public void onCoinGrow(int coin) {
        String coinStr = coin > 0 ? "+" + coin : "0";

        this.viewHolder.statusView.setText(String.format(getString(R.string.video_bonus_tips), coinStr));
    }

    /**
     * Only non-worker users who do not yet follow the friend are affected. The reminder timer may
     * still be null if the relation has not been fetched, so it is marked completed only when
     * present.
     */
    public void onGiftSend() {
        boolean isWorker = AppUtils.isCurrentUserWorker();
        if (!isWorker) {
            boolean hasFollow = AppUtils.isFollowing(this.mFriend);
            if (!hasFollow) {
                if (this.giftPanelObserver != null) {
                    this.giftPanelObserver.completed = true;
                }
                showFavRemindDialog();
                this.rechargePresenter.scheduleTimeout(mRoomId);
            }
        }
    }

    /**
     * Only code 1 refreshes the favorite layout. Events that arrive before onFetchFav has created
     * it are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavRemindEvent event) {
        int type = event.code;
        if (1 == type && null != this.favLayout) {
            this.favLayout.update();
        }
    }

    /**
     * The request includes the pending recharge count kept by RechargeSingleton.
     */
    @Override
    public void queryCoinAsset() {
        this.coinAssetPresenter.requestCoinAsset(RechargeSingleton.getInstance().pendingCount);
    }

    /**
     * Shows the exit view that initView hid for workers.
     */
    @Override
    public void visibleExit() {
        this.viewHolder.contentView.setVisibility(View.VISIBLE);
    }

    /**
     * The follow flag is stored in the friend's extras before the layout is built from the same
     * User object. Non-workers also get a FavRemindTimer on the shared countDownManager.
     */
    @Override
    public void onFetchFav(boolean following) {
        this.mFriend.extras.putBoolean("following", following);
        this.favLayout = new FavLayoutController((ViewGroup) this.findViewById(R.id.fav_layout), this.mFriend, true, "video_1v1");
        if (!AppUtils.isCurrentUserWorker()) {
            this.giftPanelObserver = new FavRemindTimer(this);
            this.countDownManager.add(this.giftPanelObserver);
        }
    }

    /** Writes a click on the call screen (e.g. on the own preview) to the call log. */
    public void logClick(String what) {
        Log.d(TAG, "click: " + what);
    }

    /**
     * Has an effect only when the bottom panel is attached, which initView does for video calls
     * only. The analytics event is logged only when the game is actually started.
     */
    public void autoStartGame() {
        VideoChatBottomPanelFragment fragment = (VideoChatBottomPanelFragment) findFragment("VideoChatBottomPanel");
        if (fragment != null) {
            fragment.autoStartGame();
            Bundle eventBundle = new Bundle();
            eventBundle.putString("friend_id", this.mFriend.id);
            eventBundle.putString("call_id", mRoomId);
            Analytics.getInstance().logEvent("auto_start_sexy_game", eventBundle);
        }
    }

    /**
     * Shows the bonus area and adds a RedPacketTimer for this packet to the shared
     * countDownManager.
     */
    @Override
    public void onNextPacketPrepare(VideoConfig bonus) {
        this.viewHolder.bottomView.setVisibility(View.VISIBLE);
        this.countDownManager.add(new RedPacketTimer(mRoomId, bonus, this));
    }

    /**
     * bonus.width is the packet duration, also sent as "duration" in generateBonus. A width of 30
     * shows as "30S".
     */
    @Override
    public void prepareBonus(VideoConfig bonus) {
        this.viewHolder.closeView.setVisibility(View.GONE);
        this.viewHolder.countdownView.setVisibility(View.VISIBLE);
        this.viewHolder.countdownView.setText(bonus.width + "S");
    }

    /**
     * remainMills is printed unchanged with an "S" suffix, for example 12 shows as "12S". No unit
     * conversion happens here.
     */
    @Override
    public void tickBonusTime(long remainMills) {
        viewHolder.countdownView.setText(remainMills + "S");
    }

    /**
     * Shows the open icon, then posts BonusIconRunnable to the inherited handler 2000 ms later.
     */
    @Override
    public void openBonusBos() {
        viewHolder.flagView.setImageResource(R.drawable.alaska_icon_bonus_open);
        handler.postDelayed(new BonusIconRunnable(this), 2000L);
    }

    /**
     * Posts a "gen" action for the packet, then passes a next packet to the presenter's view
     * through onNextPacketPrepare. When the packet is not muted and nothing is pending, the chain
     * stops. seq must parse as an integer, or Integer.valueOf throws NumberFormatException before
     * anything is sent.
     */
    @Override
    public void generateBonus(String seq, VideoConfig bonus) {
        RedPacketPresenter presenter = this.redPacketPresenter;
        ApiProvider packetApi = presenter.packetModel;
        int roomId = Integer.valueOf(seq);
        RedPacketCoinListener callback = new RedPacketCoinListener(presenter, bonus);
        // The packet fields are nested under "data" beside the "gen" action. red_pack_seq comes
        // from quality, duration from width and coin from height.
        JSONObject data = new JSONObject();
        AppUtils.putJson(data, "room_id", roomId);
        AppUtils.putJson(data, "red_pack_seq", bonus.quality);
        AppUtils.putJson(data, "duration", bonus.width);
        AppUtils.putJson(data, "coin", bonus.height);
        AppUtils.putJson(data, "time_began", bonus.startTime);
        AppUtils.putJson(data, "time_end", bonus.endTime);
        JSONObject request = new JSONObject();
        AppUtils.putJson(request, "action", "gen");
        AppUtils.putJson(request, "data", data);
        ((SocialApi) packetApi.createService()).postCallTimingAction(ApiProvider.createJsonBody(request))
            .enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
        RedPacketPresenter.RedPacketMvpView view;
        if (bonus.muted) {
            // the same packet is offered again with the next sequence number
            bonus.quality++;
            view = presenter.getView();
        } else {
            // Returns before onNextPacketPrepare, so no new timer or bonus view update follows.
            if (AppUtils.isEmpty(presenter.pendingPackets)) {
                return;
            }
            view = presenter.getView();
            // remove(0) takes the oldest pending packet first, and each packet is used only once.
            bonus = presenter.pendingPackets.remove(0);
        }
        view.onNextPacketPrepare(bonus);
    }


    /**
     * super.finish runs first. hasReward is cleared before the dialog starts, so one reward opens
     * the dialog at most once.
     */
    @Override
    public void finish() {
        super.finish();
        RedPacketPresenter presenter = this.redPacketPresenter;
        boolean showDialog = false;
        if (presenter.hasReward) {
            presenter.hasReward = false;
            showDialog = true;
        }
        if (showDialog) {
            // open the red packet dialog with the call's room id and hang-up state as extras
            Map<String, ExtraValue> params = new HashMap<>();
            ExtraValue roomIdParam = new ExtraValue();
            roomIdParam.value = this.mRoomId;
            roomIdParam.type = String.class;
            params.put("mRoomId", roomIdParam);
            ExtraValue hangupParam = new ExtraValue();
            hangupParam.value = hangUpBySelf;
            hangupParam.type = boolean.class;
            params.put("isHangupFirst", hangupParam);
            Intent intent = new Intent();
            if (params.size() > 0) {
                for (String key : params.keySet()) {
                    ExtraValue param = params.get(key);
                    if (param != null) {
                        // Each value is written with the codec registered for its declared type.
                        // An entry whose type has no codec is left out without any error.
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(param.type);
                        if (codec != null) {
                            codec.putExtra(intent, key, param.value);
                        }
                    }
                }
            }
            // The dialog is addressed by class name only, so renaming that activity breaks this
            // launch without a compile error. A failed start is only printed.
            intent.setComponent(new ComponentName(getPackageName(),
                "com.brivotec.video.chat.ui.onevone.RedPacketDialogActivity"));
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A disabled result ends the call with the limit-time reason. An enabled one hides the
     * recharge entrance.
     */
    @Override
    public void onUpdateCoinAsset(boolean enabled, int coin) {
        if (!enabled) {
            exit("limit time count down");
        } else {
            this.viewHolder.maskView.setVisibility(View.GONE);
        }
    }
}
