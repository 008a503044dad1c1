/*
 * Hosts one voice chat room screen as a frame layout. The constructor inflates the room layout and
 * picks a room mode (the game layout or the layout built by the float manager's page factory);
 * that mode owns the host panel and seat list that most methods reach by casting to
 * BaseChatRoomMode. initView runs only when an activity is supplied: it binds every BasePresenter
 * field by reflection, attaches the mode and registers the session. The RtcEventListener and
 * ChatRoomInterfaceView callbacks then route room events to the message queue, the seat views,
 * dialogs, analytics and the shared UserCache singleton, while chatRoom, roomUser and
 * hostId/ownerId hold the room state they all read. onJoinRoomSuccess builds the audio engine and
 * joins the channel, leaveChatRoom tells the server, and onDestroy unbinds the presenters and
 * clears the caches.
 */
package com.brivotec.chat.chatroom.main;

import d.a.net.ApiProvider;

import d.a.net.parse.JsonObjectParser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.FixFrameLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.chat.chatroom.dialog.RequestSeatDialog;
import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelHelper;
import com.brivotec.chat.chatroom.receiver.HeadSetReceiver;
import com.brivotec.chat.chatroom.view.RedPocketViewHelper;
import com.brivotec.chat.chatroom.view.dialog.ChatRoomJoinDialogHelper;
import com.brivotec.chat.chatroom.view.msg.MsgViewHelper;
import com.brivotec.chat.list.ChatInnerBannerHelper;
import com.brivotec.domain.ChatContact;
import com.brivotec.domain.ChatPrizeBox;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomExp;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.PropsInfo;
import com.brivotec.domain.RoomBattle;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.jsbridge.support.BaseBridge;
import com.brivotec.rank.RoomRankDialogFragment;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import org.greenrobot.eventbus.EventBus;

import app.ChatRoomManager;
import app.core.chat.R;
import app.chatroom.exp.ExpListenerDispatcher;
import app.chat.guide.GuideConfig;
import app.music.player.MixPlayer;
import app.chat.config3.ChatConfig;
import app.chat.room.push.LoadingDialog;
import app.room.seat.SeatBaseHolder;
import app.core.chat.room.anim.FriendAnimListener;
import app.core.chat.room.main.ChatRoomSetup;
import app.chatroom.battle.RoomBattleSetting;
import app.chatroom.battle.RoomBattleWsEventHelper;
import app.chatroom.broadcast.BroadcastManager;
import app.chatroom.dialog2.ChatRoomExitDialog;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.common.util.CommonUtils;
import app.chatroom.dialog2.RoomNotificationDialog;
import app.chatroom.dialog2.TipsDialog;
import app.chatroom.model.GameState;
import app.chatroom.model.RoomEntry;
import app.chatroom.model.StringPair;
import app.chatroom.overlay.StartAnimationTask;
import app.chatroom.overlay.BasePresenter;
import app.chatroom.overlay.BottomActionPresenter;
import app.chatroom.overlay.ChatPartVolume;
import app.chatroom.overlay.FloatIconPresenter;
import app.chatroom.overlay.GameEntryPresenter;
import app.chatroom.overlay.MusicController;
import app.chatroom.overlay.ToolbarCallback;
import app.chatroom.overlay.PrizeBoxController;
import app.chatroom.overlay.RoomHeaderPresenter;
import app.core.chat.room.helper.bubble.MsgBubbleHelper;
import app.chatroom.car.CarShowController;
import app.chatroom.dialog.ClickListenerWrapper;
import app.chatroom.dialog.ChatRoomActivityListener;
import app.chatroom.dialog.AlertConfirmListener;
import app.chatroom.dialog.InviteOnSeatController;
import app.chatroom.dialog.RequestSeatController;
import app.chatroom.gift.GiftAnimator;
import app.chatroom.gift.GiftItem;
import app.chatroom.gift.GiftClickListener;
import app.chatroom.gift.GiftEffectController;
import app.chatroom.gift.GiftRetryClickListener;
import app.chatroom.gift.GiftSendClickListener;
import chatroom.host.giftcounter.HostSeatView;
import chatroom.host.giftcounter.ChatSeatView;
import app.chatroom.seat.action.BaseSeatList;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.main.ChatRoomPresenter;
import app.chatroom.main.ChatRoomSession;
import app.chatroom.main.ClearDialogListener;
import app.chatroom.main.ChatRoomViewBinder;
import app.chatroom.main.HeadSetReceiverHolder;
import app.chatroom.main.RoomContributionCallback;
import app.chatroom.main.ExecutorDestroyRunnable;
import app.chatroom.dialog.RoomDialogController;
import app.chatroom.main.ServiceHolder;
import app.chatroom.main.StayRoomStatRunnable;
import app.chatroom.main.ThreadPools;
import app.chatroom.main.UpdateMicUsersRunnable;
import app.chatroom.main.UserCache;
import app.chatroom.mode.composite.CompositeChatRoomMode;
import app.chatroom.mode.impl.BaseChatRoomMode;
import app.chatroom.mode.impl.ChatRoomMode;
import app.chatroom.mode.impl.GameChatRoomMode;
import app.chatroom.mode.impl.SofaChatRoomMode;
import app.chatroom.prizebox.LotteryBoxSvgaCallback;
import app.chatroom.prizebox.AvatarSvgaCallback;
import app.chatroom.prizebox.LotteryBoxOverlay;
import app.chatroom.gamepanel.DailyCoinDialog;
import app.chatroom.gamepanel.TrialCoinDialog;
import app.chatroom.event.ChatRoomInfoPresenter;
import app.chatroom.event.CloseRoomCallback;
import app.chatroom.event.RoomApiProvider;
import chat.core.ChatManager;
import chat.core.MessageFactory;
import app.chat.contacts.setup.DefaultContactsFactory;
import app.chat.config2.DynamicChatConfig;
import d.a.gift.ui.combo.ComboManager;
import app.svga.SvgaLoader;
import app.social.BattleState;
import app.social.BcMessage;
import app.social.ChatMessage;
import app.social.SeatState;
import app.social.MatchResult;
import app.social.UserCard;
import app.rank.RankDialogHolder;
import app.rank.api.RankApi;
import rtc.agora.AgoraVoiceChat;
import app.message.listener.RtcEventListener;
import d.a.g0.audio.AudioRoomEngine;
import app.chat.message3.IntPair;
import app.message.factory.ContentFactoryRegistry;
import d.a.g0.audio.zego.ZegoAudioRoomEngine;
import app.chatroom.socket.PendingMessages;
import app.chatroom.event.RoomApi;
import app.parser.AppUtils;
import app.parser.RoomBattleParser;
import app.chat.stats.ChatRoomAnalytics;
import app.chat.api2.RoomChatService;
import net.valnelor.parse.StatusParser;
import app.user.CurrentUserManager;
import app.user.UserCopier;
import app.util2.ExceptionHandler;
import app.util2.DeviceInfo;
import app.util2.LocaleUtils;
import app.web.browser.BrowserBridgeProvider;
import app.message.json.JsonIncomeMessage;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * Both constructors take a ChatRoomActivity, so there is no constructor that layout inflation
 * could call; the lint check for the standard view constructors is suppressed because the view is
 * only built in code.
 */
@SuppressLint("ViewConstructor")
public class ChatRoomView extends FixFrameLayout implements
        ChatRoomInterfaceView,
        RtcEventListener {

    /**
     * Never null once the constructor has run, because a null room is replaced with an empty
     * ChatRoom. Later updates such as onUpdateRoomInfo and updateRoomClazzInfo write into this
     * same object rather than replacing it, so anything holding the reference sees the new values.
     */
    public final ChatRoom chatRoom;
    /**
     * Set through updateRoomExp; onExpUpdate writes the new exp into it only when it has already
     * been set.
     */
    public ChatRoomExp roomExp;
    /**
     * The signed-in user, taken from CurrentUserManager in initView. Because initView is skipped
     * when no activity is given, it stays null in that case, and the callbacks below read
     * roomUser.id directly, so they depend on initView having run.
     */
    public User roomUser;
    /**
     * An empty string means no host or owner is known. onUpdateHostUser and onUpdateOwnerUser set
     * them; onHostLeave, and onUpdateHost for an offline host, reset hostId to empty.
     */
    public String hostId = "", ownerId = "";
    /**
     * Held weakly so this view does not keep the activity alive. setRoomActivity swaps in a new
     * activity, onActivityDestroy clears it, and getShowDialogActivity reads it whenever a dialog
     * needs a window.
     */
    public WeakReference<ChatRoomActivity> activityRef;
    /**
     * Identity hash of the activity last attached, set by the constructor and setRoomActivity; it
     * stays 0 when the constructor got no activity.
     */
    public int hostActivityCode;
    /**
     * The active room mode. switchMode replaces it, and most seat and host lookups cast it to
     * BaseChatRoomMode to reach panel (the host seat) and seatPanel (the guest seats).
     */
    public ChatRoomMode modeView;
    /**
     * The helper fields from here on are created eagerly so that initView's reflective scan finds
     * them already set; each one that is a BasePresenter gets bindView(this) and is then unbound
     * in onDestroy.
     */
    public BottomActionPresenter actionViewHelper = new BottomActionPresenter();
    public GameEntryPresenter gameEntryPresenter = new GameEntryPresenter();
    public MusicController musicController = new MusicController();
    public RoomHeaderPresenter topViewHelper = new RoomHeaderPresenter();
    public ChatPartVolume volumeViewHelper = new ChatPartVolume();
    public MsgViewHelper msgViewHelper = new MsgViewHelper();
    public FloatIconPresenter changeRoomViewHelper = new FloatIconPresenter();
    /**
     * Looked up from the layout in initView; onDestroy stops their animations and drops their
     * drawables.
     */
    public SVGAImageView giftImageView, carImageView;
    public ChatRoomPresenter chatRoomPresenter = new ChatRoomPresenter();
    public ChatRoomViewBinder dialogController = new ChatRoomViewBinder();
    public CompositeChatRoomMode compositeMode = new CompositeChatRoomMode();
    public GiftEffectController giftViewHelper = new GiftEffectController();
    public GiftAnimator giftAnimator = new GiftAnimator();
    public CarShowController carShowController = new CarShowController();
    public RoomBattleWsEventHelper roomBattleHelper = new RoomBattleWsEventHelper();
    public RedPocketViewHelper redPocketViewHelper = new RedPocketViewHelper();
    /**
     * Created lazily by showRankDialog and kept for reuse; onDestroy dismisses it and sets it back
     * to null.
     */
    public RoomRankDialogFragment rankDialog;
    /**
     * False until the first onNewUserJoin for the current user, which logs the entry event; later
     * joins for the same user only refresh the lucky wheel.
     */
    public boolean hasEntered = false;
    /**
     * Entry time in milliseconds; leaveChatRoom reports a watch time of 0 while it is still 0.
     */
    public long enterTime;
    public int onlineCount;
    /**
     * True when the room's current game is flagged beta at construction time.
     */
    public boolean autoJoinGame;
    /**
     * Start of the current mic session, or 0 when the user has no seat. onUpdateSeatUsers sets it
     * the first time it finds the user seated, and reportMicDuration logs the elapsed time and
     * resets it to 0.
     */
    public long micStartTime;
    public LoadingDialog loadingDialog;
    /**
     * Starts as the room's mine flag, so the user's own room applies for the mic automatically.
     */
    public boolean shouldAutoApplyMic;
    /**
     * Passed to the queue-success analytics to tell an invited seating from one the user applied
     * for.
     */
    public boolean micInvite = false;
    /**
     * Entry position, sent as "position" in the leave request and as "pos" in the entry analytics.
     */
    public String enterPos = "";
    /**
     * Holds the headset receiver that the constructor registers and onDestroy unregisters.
     */
    public HeadSetReceiverHolder headSetHelper = new HeadSetReceiverHolder();
    /**
     * Keeps the event handler and every presenter bound in initView, so onDestroy can unbind
     * exactly that set.
     */
    public ChatRoomSession bindings = new ChatRoomSession();
    public long roomContributedCoins = 0;
    /**
     * Millisecond timestamp string that initView adds to PendingMessages and leaveChatRoom removes
     * again; while it is empty there is nothing to remove.
     */
    public String roomSessionId = "";

    /**
     * Final and assigned in the constructor; leaveChatRoom reads the entry position through it and
     * detaches it.
     */
    public final ChatRoomInfoPresenter statsHelper;
    /**
     * Carries the delayed stay-in-room stat; onDestroy clears all of its callbacks.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Used only to debounce onUpdateMicUsers, so clearing all of its callbacks cancels just the
     * pending seat update.
     */
    public Handler delayHandler = new Handler(Looper.getMainLooper());


    /**
     * Passes the activity both as the owner and, through its application context, as the context.
     */
    public ChatRoomView(@NonNull ChatRoomActivity context, ChatRoom chatRoom, String enterPos) {
        this(context, context.getApplicationContext(), chatRoom, enterPos);
    }

    /**
     * The view is built on the application context, so getContext() here never yields the
     * activity; anything that needs an activity window goes through getShowDialogActivity instead.
     */
    public ChatRoomView(ChatRoomActivity activity, Context context, ChatRoom room, String enterPos) {
        super(context.getApplicationContext());
        String defaultGameUrl = "";
        // A null room is replaced with an empty ChatRoom, so later code can read chatRoom fields
        // without a null check.
        this.chatRoom = room != null ? room : new ChatRoom();
        this.shouldAutoApplyMic = this.chatRoom.mine;
        ChatRoomGame game = this.chatRoom.currentGame;
        this.autoJoinGame = game != null && game.beta;
        this.activityRef = new WeakReference<>(activity);
        this.enterPos = enterPos;
        // Inflated with attachToRoot false and then added, so the layout root becomes the single
        // child of this frame.
        this.addView(LayoutInflater.from(context.getApplicationContext()).inflate(this.getLayout(), this, false));
        String roomId = this.chatRoom.roomId;
        // When a shared room API is installed, it is cast to RoomChatService and given this room's
        // id; leaveChatRoom later reads that id back through getRoomId.
        RoomApi sessionApi = RoomApiProvider.api;
        if (sessionApi != null) {
            ((RoomChatService) sessionApi).roomId = roomId;
        }
        this.statsHelper = new ChatRoomInfoPresenter();
        // 2 marks a game room and 1 any other room; the same numbers are compared with the float
        // manager's room mode elsewhere.
        int roomType = this.getChatRoomObj().isGameRoom() ? 2 : 1;
        ChatRoomFloatManager floatManager = ChatRoomFloatManager.getInstance();
        BaseChatRoomMode mode;
        // A game room gets a GameChatRoomMode preloaded with the current game, while other rooms
        // use whatever presenter the float manager's page factory builds for this view.
        if (roomType == 2) {
            mode = new GameChatRoomMode(this);
            mode.game = this.getChatRoomObj().currentGame;
        } else {
            mode = floatManager.pageFactory.createRoomPresenter(this);
        }
        this.modeView = mode;


        // Without an activity the view keeps only its room and mode: initView, the headset
        // receiver and the activity code are all skipped, so roomUser stays null.
        if (activity == null) {
            return;
        }

        this.initView();
        HeadSetReceiverHolder receiverHolder = this.headSetHelper;
        Context viewContext = this.getContext();
        // Listens for wired headset plugging and Bluetooth headset connection changes on the
        // application context; onDestroy unregisters it only when it was created here.
        receiverHolder.receiver = new HeadSetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        viewContext.registerReceiver(receiverHolder.receiver, filter);
        // In sofa mode with a non-empty mini game URL, a disabled GameState is posted on the event
        // bus. Unless the key_show_back_to_chat config flag is set, the game entry's start
        // animation is also scheduled 3 seconds later on that presenter's own handler.
        if (this.modeView instanceof SofaChatRoomMode) {
            ChatRoomGame miniGame = this.chatRoom.miniGame;
            String gameUrl = miniGame != null ? miniGame.url : defaultGameUrl;
            if (!TextUtils.isEmpty(gameUrl)) {
                GameState state = new GameState(this.chatRoom.miniGame);
                state.enabled = false;
                EventBus.getDefault().post(state);
                GameEntryPresenter presenter = this.gameEntryPresenter;
                if (!ChatConfig.getInstance().getBoolean("key_show_back_to_chat", false)) {
                    presenter.handler.postDelayed(new StartAnimationTask(presenter), 3000L);
                }
            }
        }

        this.hostActivityCode = activity.hashCode();

    }

    /**
     * Subclasses can return a different layout; the constructor inflates whatever this returns.
     */
    public int getLayout() {
        return R.layout.view_chat_room;
    }

    @Override
    public RoomHeaderPresenter getTopViewHelper() {
        return this.topViewHelper;
    }

    public BottomActionPresenter getActionViewHelper() {
        return this.actionViewHelper;
    }

    public ChatPartVolume getVolumeViewHelper() {
        return this.volumeViewHelper;
    }

    public String getRoomBg() {
        return this.chatRoom.background;
    }

    /**
     * Builds a new list on each call with the host first (when the host seat is filled) followed
     * by the seated guests. For example, host H with guests A and B gives [H, A, B], and callers
     * may change the list freely.
     */
    public List<User> getOnMicUsers() {
        List<User> users = new ArrayList<>();
        if (this.getHostUser() != null) {
            users.add(this.getHostUser());
        }

        users.addAll(this.getOnSeatUsers());
        return users;
    }

    /**
     * remove drops the first entry equal to roomUser according to User.equals and leaves the list
     * unchanged when the user is not on the mic.
     */
    public List<User> getOnMicUsersExceptMe() {
        List<User> onMicUsers = this.getOnMicUsers();
        onMicUsers.remove(this.getRoomUser());
        return onMicUsers;
    }

    public int getGiftCounterMode() {
        return this.modeView.getGiftCount();
    }

    /**
     * Checks the guest seats only; the host seat is covered separately by isRoomHost in
     * isMeBroadcaster.
     */
    public boolean isMeOnSeat() {
        return ((BaseChatRoomMode) this.modeView).seatPanel.containsUser(this.roomUser);
    }

    @Override
    public boolean isRoomHost() {
        // The role checks in the next three methods all ask CommonUtils about roomUser, unlike
        // isImHost, which compares roomUser's id with hostId.
        return CommonUtils.isHost(this.roomUser);
    }

    public boolean isRoomOwner() {
        return CommonUtils.isOwner(this.roomUser);
    }

    public boolean isRoomAdmin() {
        return CommonUtils.isAdmin(this.roomUser);
    }

    public boolean isImHost() {
        return this.roomUser != null && this.roomUser.id.equals(this.hostId);
    }

    /**
     * A user counts as a broadcaster when they hold the host role or a guest seat;
     * onJoinChannelSuccess and showDetailDialog rely on this.
     */
    public boolean isMeBroadcaster() {
        return this.isRoomHost() || this.isMeOnSeat();
    }

    /**
     * Scans UserCache.adminUsers, which onUpdateMicApplyUsers refills with the current mic apply
     * list. Null entries are skipped, and the result is false while roomUser is null.
     */
    public boolean isMeRequestSeat() {
        User me = this.roomUser;
        List<User> applyUsers = UserCache.instance.adminUsers;
        if (me != null) {
            for (User user : applyUsers) {
                if (user != null && user.id.equals(me.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mutes the audio plugin and, in a game room, also turns the game engine's sound switch off;
     * onUnMuteRoom below reverses both.
     */
    public void onMuteRoom() {
        ChatManager.getInstance().getPlugin().setMuted(true);
        if (this.modeView instanceof GameChatRoomMode) {
            ((GameChatRoomMode) this.modeView).setEngineSwitch(false);
        }

    }

    public void onUnMuteRoom() {
        ChatManager.getInstance().getPlugin().setMuted(false);
        if (this.modeView instanceof GameChatRoomMode) {
            ((GameChatRoomMode) this.modeView).setEngineSwitch(true);
        }

    }

    /**
     * Does nothing while the bottom bar has the room muted or has no room view. Otherwise it mutes
     * through that view and sets soundEnabled to false, which onAudioVolumeIndication and
     * onJoinChannelSuccess read later.
     */
    public void muteChatroom() {
        if (this.actionViewHelper != null && !this.actionViewHelper.roomMuted && this.actionViewHelper.getChatRoomView() != null) {
            this.actionViewHelper.getChatRoomView().onMuteRoom();
            this.actionViewHelper.soundEnabled = false;
        }

    }

    /**
     * Mirrors muteChatroom under the same guard, unmuting and setting soundEnabled back to true.
     */
    public void unmuteChatroom() {
        if (this.actionViewHelper != null && !this.actionViewHelper.roomMuted && this.actionViewHelper.getChatRoomView() != null) {
            this.actionViewHelper.getChatRoomView().onUnMuteRoom();
            this.actionViewHelper.soundEnabled = true;
        }

    }

    public boolean isShouldAutoApplyMic() {
        return this.shouldAutoApplyMic;
    }

    public boolean isAutoJoinGame() {
        return this.autoJoinGame;
    }

    public ChatRoomMode getModeView() {
        return this.modeView;
    }

    /**
     * Subclasses can override this; here gifts can always be shown to another user.
     */
    public boolean showGiftToUser() {
        return true;
    }

    public FloatIconPresenter getChangeRoomViewHelper() {
        return this.changeRoomViewHelper;
    }

    public ChatRoomPresenter getChatRoomPresenter() {
        return this.chatRoomPresenter;
    }

    public ChatRoomViewBinder getDialogController() {
        return this.dialogController;
    }

    public void updateRoomExp(ChatRoomExp exp) {
        this.roomExp = exp;
    }

    public ChatRoomExp getRoomExp() {
        return this.roomExp;
    }

    public String getRoomHostId() {
        return this.hostId;
    }

    public String getRoomOwnerId() {
        return this.ownerId;
    }

    /**
     * Copies only the clazz name and icon from the given room; a null room changes nothing.
     */
    public void updateRoomClazzInfo(ChatRoom room) {
        if (room != null) {
            this.chatRoom.clazzName = room.clazzName;
            this.chatRoom.clazzIcon = room.clazzIcon;
        }

    }

    /**
     * Hook for room views of other flavours to replace helper fields (msgViewHelper, the helpers in
     * dialogController) before initView binds them. Runs from the constructor.
     */
    public void initHelpers() {
    }

    /**
     * initHelpers runs first so that any helpers a subclass swaps in are the ones bound by the
     * scan below. The current user's rank is reset to 0 here and stays that way until
     * onUpdateHost, onUpdateOwnerUser or onUpdateAdmin copy in the server value.
     */
    public void initView() {
        this.initHelpers();
        this.roomUser = CurrentUserManager.getInstance().getUser();
        this.roomUser.getParcelable(ChatUserExtra.class).rank = 0;
        this.giftImageView = (SVGAImageView) this.findViewById(R.id.svg_image_view);
        this.carImageView = (SVGAImageView) this.findViewById(R.id.svg_car_image_view);
        ChatRoomSession store = this.bindings;
        // The event handler is bound before the presenters, and onDestroy unbinds it before them
        // as well.
        store.eventHandler.bindView(this);
        // Binds every view helper held in a field of this view or of its ChatRoomView subclasses.
        Class<?> clazz = this.getClass();
        List<Field> fields = new ArrayList<>();
        // Collects declared fields starting at the runtime class and walking up while the
        // superclass is still a ChatRoomView. For a subclass X of ChatRoomView, X's fields come
        // first, then ChatRoomView's, and the scan stops at FixFrameLayout.
        while (clazz != null) {
            Field[] declaredFields = clazz.getDeclaredFields();
            for (Field field : declaredFields) {
                fields.add(field);
            }
            clazz = clazz.getSuperclass();
            if (clazz == null || !ChatRoomView.class.isAssignableFrom(clazz)) {
                break;
            }
        }
        if (AppUtils.isNotEmpty(fields)) {
            for (Field field : fields) {
                // A field that cannot be read is reported and skipped, and the remaining helpers
                // are still bound. Only helpers added to store.presenters get unbound in onDestroy.
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value instanceof BasePresenter) {
                        BasePresenter helper = (BasePresenter) value;
                        helper.bindView(this);
                        store.presenters.add(helper);
                    }
                } catch (Exception e) {
                    String key = ChatRoomSession.class.getSimpleName() + "bindView";
                    ExceptionHandler.report(e, key, null);
                }
            }
        }
        // The background is drawn from the room before the mode attaches its views to the content
        // container.
        this.topViewHelper.updateBackground(this.chatRoom);
        this.modeView.attachView((ViewGroup) this.findViewById(R.id.ll_chat_content_view));
        // Registers this session's id so it stays listed in PendingMessages until leaveChatRoom
        // removes it.
        PendingMessages pendingMessages = PendingMessages.getInstance();
        String temp = String.valueOf(System.currentTimeMillis());
        pendingMessages.messages.addElement(temp);
        this.roomSessionId = temp;
        // Adds this view to the combo manager's pending items; onDestroy removes it again.
        ComboManager.getInstance().pendingItems.add(this);
        // Marks the app as inside a room, which onNewUserJoin checks before playing entry car
        // animations.
        ChatRoomSetup.instance.inRoom = true;
        this.chatRoomPresenter.attach(this.getContext(), this);
        this.statsHelper.attach(this.getContext(), this);
        ChatRoomPresenter presenter = this.chatRoomPresenter;
        String roomId = this.getRoomId();
        // Requests this week's coin contributions for the room; RoomContributionCallback handles
        // the result.
        presenter.contributionModel.createService().getRoomCoins(roomId, "week").enqueue(new RoomContributionCallback(presenter));
        // Schedules the stay-in-room stat for 3 minutes (180000 ms) after entry; onDestroy cancels
        // it if the user leaves sooner.
        this.mainHandler.postDelayed(StayRoomStatRunnable.INSTANCE, 3 * 60 * 1000);
    }

    public RoomDialogController getChatDialogHelper() {
        return this.dialogController.roomDialogController;
    }

    public User getLastLuckyBoy() {
        return this.giftViewHelper.lastLuckyBoy;
    }

    /**
     * The user in the host seat panel, or null when that seat is empty.
     */
    public User getHostUser() {
        return ((BaseChatRoomMode) this.modeView).panel.user;
    }

    @Override
    public List<User> getOnSeatUsers() {
        return ((BaseChatRoomMode) this.modeView).seatPanel.getOnSeatUsers();
    }

    public BaseSeatList getSeatViewHelper() {
        return ((BaseChatRoomMode) this.modeView).seatPanel;
    }

    public GiftEffectController getGiftViewHelper() {
        return this.giftViewHelper;
    }

    /**
     * Reads from the shared cache only, so it returns null for any user that no event has cached
     * yet.
     */
    public User getProfile(String uid) {
        return UserCache.instance.usersById.get(uid);
    }

    /**
     * Covers three cases. An existing dialog that is not added is shown again; an existing dialog
     * that is already added is left as it is; with no dialog, one is created from the class
     * registered in RankDialogHolder with the room id under roomIdKey. Whenever a dialog exists
     * afterwards, the click is logged and the dismiss listener attached.
     */
    public void showRankDialog() {

        ChatRoomActivity activity = this.getShowDialogActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (rankDialog != null && !rankDialog.isAdded()) {
            if (rankDialog != null) {
                rankDialog.show(activity.getSupportFragmentManager(), "RoomRankDialogFragment");
            }

        } else if (rankDialog == null) {
            RankDialogHolder registry = RankDialogHolder.INSTANCE;
            String roomId = getRoomId();
            RoomRankDialogFragment dialog = null;
            Fragment fragment;
            try {
                Bundle bundle = new Bundle();
                bundle.putString("roomIdKey", roomId);
                // Without a registered class, or when instantiation throws, no fragment is made; a
                // fragment of any other type is not kept, so rankDialog stays null and the method
                // returns below.
                Class<?> dialogClass = registry.dialogClass;
                if (dialogClass != null) {
                    fragment = Fragment.instantiate(activity, dialogClass.getName(), bundle);
                } else {
                    fragment = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                fragment = null;
            }
            if (fragment instanceof RoomRankDialogFragment) {
                dialog = (RoomRankDialogFragment) fragment;
                dialog.show(activity.getSupportFragmentManager(), "RoomRankDialogFragment");
            }
            rankDialog = dialog;
        }

        if (this.rankDialog == null) {
            return;
        }
        ChatRoomAnalytics.logBillboardClick(this.rankDialog.currentRankType, this.getRoomId());
        // The dismiss listener is attached only when the fragment already holds its Dialog.
        if (this.rankDialog.getDialog() != null) {
            this.rankDialog.getDialog().setOnDismissListener(new ClearDialogListener(this));
        }

    }

    public ChatRoomActivity getShowDialogActivity() {

        // Returns null once the reference has been cleared or the activity is finishing, so
        // callers treat null as "no window to show a dialog on".
        return this.activityRef.get() != null && !this.activityRef.get().isFinishing() ? this.activityRef.get() : null;
    }

    /**
     * Clears the activity reference and detaches the view from its parent so it no longer sits in
     * that activity's hierarchy.
     */
    public void onActivityDestroy() {
        this.activityRef.clear();

        ViewParent parent = this.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    /**
     * The whole teardown sits in one try block: a throwable from any step is reported and the
     * steps after it are skipped. The handlers are cleared first so no delayed seat update or stat
     * runs against a view that is being torn down.
     */
    public void onDestroy() {

        try {
            this.delayHandler.removeCallbacksAndMessages(null);
            this.mainHandler.removeCallbacksAndMessages(null);
            // Logs any open mic session before the room and user data below are released.
            this.reportMicDuration();
            MixPlayer.getInstance().stop();
            // Further teardown work is handed to the shared thread pool instead of running on the
            // calling thread.
            ThreadPools.executor.submit(ExecutorDestroyRunnable.instance);
            this.chatRoomPresenter.detach();
            this.modeView.unbindViews();
            if (this.rankDialog != null) {
                this.rankDialog.dismissAllowingStateLoss();
                this.rankDialog = null;
            }

            HeadSetReceiverHolder receiverHolder = this.headSetHelper;
            Context context = this.getContext();
            HeadSetReceiver receiver = receiverHolder.receiver;
            if (receiver != null) {
                // The receiver is only there when the constructor got an activity, hence the null
                // check.
                context.unregisterReceiver(receiver);
            }
            ComboManager.getInstance().pendingItems.remove(this);
            if (this.giftImageView != null) {
                // Each animation stops using the view's own clears-after-stop setting, and then
                // the drawable is dropped.
                this.giftImageView.stopAnimation(this.giftImageView.getClearsAfterStop());
                this.giftImageView.setImageDrawable(null);
            }

            if (this.carImageView != null) {
                this.carImageView.stopAnimation(this.carImageView.getClearsAfterStop());
                this.carImageView.setImageDrawable(null);
            }

            // Unbinds the presenters bound in initView and empties the list, so a second call has
            // nothing left to unbind.
            ChatRoomSession store = this.bindings;
            store.eventHandler.unbindView();
            for (BasePresenter helper : store.presenters) {
                helper.unbindView();
            }
            store.presenters.clear();
            // UserCache is a singleton shared across rooms, so all four collections are cleared
            // and the next room starts with no cached users.
            UserCache cache = UserCache.instance;
            cache.friendUsers.clear();
            cache.adminUsers.clear();
            cache.guestUsers.clear();
            cache.usersById.clear();
        } catch (Throwable throwable) {
            ExceptionHandler.report(throwable, this.getClass().getSimpleName() + "onDestroy", null);
        }

    }

    /**
     * Removes the session id, logs the leave event and sends the leave request. Watch time is the
     * time since enterTime, or 0 if the user never entered: entering at 1,000,000 ms and leaving
     * at 1,180,000 ms reports 180000.
     */
    public void leaveChatRoom(boolean closeRoom) {
        PendingMessages pendingMessages = PendingMessages.getInstance();
        String sessionId = this.roomSessionId;
        if (!TextUtils.isEmpty(sessionId)) {
            pendingMessages.messages.removeElement(sessionId);
        }
        long watchTime = this.enterTime > 0L ? System.currentTimeMillis() - this.enterTime : 0L;
        boolean isRoomHost = this.isRoomHost();
        String roomId = this.getRoomId();
        Bundle params = new Bundle();
        params.putString("user", isRoomHost ? "host" : "visitor");
        params.putString("room_id", roomId);
        params.putLong("time", watchTime);
        ChatRoomAnalytics.logEvent("leave_chatroom", params);
        ChatRoomInfoPresenter presenter = this.statsHelper;
        if (presenter != null) {
            CloseRoomCallback callback = new CloseRoomCallback(closeRoom);
            JSONObject body = new JSONObject();
            if (presenter.isViewAttached()) {
                // The entry position is added only while the stats presenter is still attached to
                // a view, and it is read through that view.
                AppUtils.putJson(body, "position", presenter.getView().getEnterPos());
            }
            // Uses the shared room API set up in the constructor; the room id it sends is the one
            // stored there, not chatRoom.roomId.
            RoomChatService sessionApi = (RoomChatService) RoomApiProvider.api;
            // The response goes through StatusParser into CloseRoomCallback, which is given the
            // closeRoom flag.
            sessionApi.createService().leaveChatroom(sessionApi.getRoomId(), ApiProvider.buildJsonBody(body))
                    .enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
            // Detaches after the request is queued, so the position above was read while the
            // presenter was still attached.
            this.statsHelper.detach();
        }
    }

    @Override
    public void showLoading() {
        // A new loading dialog is made only when none is showing and an activity is available;
        // otherwise the call does nothing.
        Dialog dialog = this.loadingDialog;
        if (dialog == null || !dialog.isShowing()) {
            ChatRoomActivity activity = this.getShowDialogActivity();
            if (activity != null) {
                this.loadingDialog = new LoadingDialog(activity);
                AppUtils.showDialog(this.loadingDialog);
            }

        }
    }

    @Override
    public void exitRoom() {
        if (this.getShowDialogActivity() != null) {
            this.getShowDialogActivity().leaveRoom();
        }

    }

    @Override
    public void dimissLoading() {
        // The field is nulled after dismissing so the next showLoading builds a fresh dialog.
        AppUtils.dismissDialog(this.loadingDialog);
        this.loadingDialog = null;
    }

    @Override
    public String getEnterPos() {
        return this.enterPos;
    }

    public int getOnlineCount() {
        return this.onlineCount;
    }

    public boolean onBackPressed() {
        // The result of the message helper's back handling is returned unchanged.
        return this.msgViewHelper.onBackPressed();
    }

    @Override
    public void onAudioVolumeIndication(IntPair[] speakers, int totalVolume) {
        // Volume levels are dropped while room sound is off; otherwise they are passed to the mode
        // along with the host flag and ids so it can light the right seats.
        if (!this.actionViewHelper.soundEnabled) {
            return;
        }
        this.modeView.dispatchVolumes(speakers, totalVolume, this.isRoomHost(), this.roomUser, this.hostId);
    }

    @Override
    public void onJoinChannelSuccess(String channel, String uid) {

        // First reapplies the saved sound state to the new channel.
        if (this.actionViewHelper.soundEnabled) {
            this.onUnMuteRoom();
        } else {
            this.onMuteRoom();
        }

        if (this.chatRoom != null && this.roomUser != null) {
            // Publishes only when the joined channel is this room, the uid is the current user,
            // and that user is a broadcaster with the visible (mic on) flag set. Every other
            // combination stops publishing.
            if (this.chatRoom.roomId.equals(channel) && this.roomUser.id.equals(uid)) {
                if (this.isMeBroadcaster() && this.roomUser.getParcelable(ChatUserExtra.class).visible) {
                    ChatManager.getInstance().getPlugin().startPublish();
                } else {
                    ChatManager.getInstance().getPlugin().stopPublish();
                }

            } else {
                ChatManager.getInstance().getPlugin().stopPublish();
            }
        } else {
            ChatManager.getInstance().getPlugin().stopPublish();
        }
    }

    @Override
    public void onUserLeave(User user, boolean isOwner) {
        // Acts only when the isOwner flag is set and a user is given. A departing host gets the
        // offline avatar and hostLeaveTask after 5 seconds, and the method returns there.
        if (isOwner && user != null) {
            ChatSeatView hostView = ((BaseChatRoomMode) this.modeView).panel;
            User host = hostView.user;
            boolean isHost = host != null && host.id.equals(user.id);
            if (isHost) {
                hostView.avatarView.setImageResource(R.drawable.ic_offline);
                hostView.handler.postDelayed(hostView.hostLeaveTask, 5000L);
            }
            if (isHost) {
                return;
            }
            BaseSeatList seatView = ((BaseChatRoomMode) this.modeView).seatPanel;
            int index = seatView.adapter.indexOfUser(user);
            // A departing guest still in the seat adapter has their muted flag cleared, the seats
            // are redrawn, and the seat is cleared 5 seconds later. A user not found (index -1) is
            // ignored.
            if (index >= 0) {
                seatView.adapter.getItem(index).user.getParcelable(ChatUserExtra.class).muted = false;
                seatView.adapter.refreshItems();
                seatView.handler.postDelayed(new BaseSeatList.UserClearTask(seatView, user), 5000L);
            }
        }

    }

    @Override
    public void onNewUserJoin(final User user) {

        // For the current user, the server copy is merged into roomUser and the bottom icons are
        // updated; any other user gets a joined line in the chat list.
        if (this.roomUser.id.equals(user.id)) {
            UserCopier.DEFAULT.copier.copy(this.roomUser, user);
            this.actionViewHelper.updateActionIcon();
            String type;
            if (!this.hasEntered) {
                // The room model is the mini game's type when that game is available, otherwise
                // the current game's type when available, otherwise "chat_room".
                type = this.chatRoom.miniGame != null && this.chatRoom.miniGame.isAvailable() ? this.chatRoom.miniGame.type : (this.chatRoom.currentGame != null && this.chatRoom.currentGame.isAvailable() ? this.chatRoom.currentGame.type : "chat_room");
                this.hasEntered = true;
                this.enterTime = System.currentTimeMillis();
                PropsInfo ownerProfile = this.roomUser.getParcelable(ChatUserExtra.class).getProps();
                String gender = this.roomUser.gender;
                String roomId = this.getRoomId();
                String source = this.chatRoom.getCrType();
                String integrationPosition = this.enterPos;
                String mountId = ownerProfile.mountId;
                String frameId = ownerProfile.frameId;
                boolean isLocked = this.chatRoom.locked;
                boolean isPKRoom = this.chatRoom.live;
                boolean scratchOpen = this.chatRoom.coinLuckyWheelOpen;
                Bundle params = new Bundle();
                params.putBoolean("is_anonymous", false);
                params.putString("gender", gender);
                params.putString("room_id", roomId);
                params.putString("cr_type", source);
                params.putString("pos", integrationPosition);
                params.putString("mount_id", mountId);
                params.putString("frame_id", frameId);
                params.putBoolean("is_locked", isLocked);
                params.putBoolean("is_pk", isPKRoom);
                params.putBoolean("is_coin_lucky_wheel_open", scratchOpen);
                params.putString("room_model", type);
                // room_type follows the float manager's mode: 2 is reported as "game" and anything
                // else as "chat".
                String gameType = ChatRoomFloatManager.getInstance().getRoomMode() == 2 ? "game" : "chat";
                params.putString("room_type", gameType);
                ChatRoomAnalytics.logEvent("getin_chatroom_success", params);
            } else {
                this.compositeMode.luckyWheel.refreshState();
            }
        } else {
            String msg = ChatRoomMenuHelper.formatString(this.getContext(), R.string.who_come_in, user.name);
            this.msgViewHelper.addMsgToQueue(new ChatMessage(msg));

        }
        CarShowController carShow = this.carShowController;
        // Entry cars play only while in a room and only for users whose props have a mount SVGA or
        // MP4. While a car is already showing, the user is queued instead of played at once.
        if (ChatRoomSetup.instance.isInRoom()) {
            PropsInfo props = user.getParcelable(ChatUserExtra.class).getProps();
            if ((!TextUtils.isEmpty(props.mountSvga) || !TextUtils.isEmpty(props.mountMp4))
                    && carShow.getChatRoomView().getCarImageView() != null) {
                if (carShow.showing) {
                    carShow.queue.add(user);
                } else {
                    carShow.showCar(user);
                }
            }
        }
        // Every joining user is cached, including the current user.
        UserCache.instance.putUser(user.id, user);
    }

    @Override
    public void onNewMessage(ChatMessage msg, boolean fromMQTT) {
        // MQTT messages only show a speech bubble over the sender's avatar (host seat or guest
        // seat) and are not added to the chat list.
        if (fromMQTT) {
            ChatSeatView hostView = ((BaseChatRoomMode) this.modeView).panel;
            if (msg.sender != null && !TextUtils.isEmpty(msg.text)) {
                User host = hostView.user;
                if (host != null && msg.sender.id.equals(host.id)) {
                    // Bubble helpers are created on first use and then reused for that host panel
                    // or seat holder.
                    if (hostView.bubble == null) {
                        hostView.bubble = new MsgBubbleHelper(hostView.avatarView);
                    }
                    hostView.bubble.show(msg);
                }
            }
            BaseSeatList seatView = ((BaseChatRoomMode) this.modeView).seatPanel;
            if (seatView.seatList != null) {
                User sender = msg.sender;
                if (sender != null && !TextUtils.isEmpty(sender.id)) {
                    int position = seatView.adapter.indexOfUserId(msg.sender.id);
                    RecyclerView recyclerView;
                    RecyclerView.ViewHolder holder;
                    SeatBaseHolder seatHolder;
                    // A seat bubble appears only when the sender's seat row currently has a view
                    // holder; findViewHolderForAdapterPosition gives null for a row that is not
                    // laid out, so nothing is shown for it.
                    if (position != -1 && (recyclerView = seatView.seatList) != null
                            && (holder = recyclerView.findViewHolderForAdapterPosition(position)) instanceof SeatBaseHolder) {
                        seatHolder = (SeatBaseHolder) holder;
                    } else {
                        seatHolder = null;
                    }
                    if (seatHolder != null) {
                        if (seatHolder.bubble == null) {
                            seatHolder.bubble = new MsgBubbleHelper(seatHolder.avatarView);
                        }
                        seatHolder.bubble.show(msg);
                    }
                }
            }
            return;
        }
        // Other messages are queued unless the message helper cuts them. A message counts as read
        // exactly when it was addressed (@) to the current user, and its sender is cached.
        if (!this.msgViewHelper.shouldCutMyTextMsg(msg)) {
            msg.read = this.roomUser.id.equals(msg.atUserId);
            this.msgViewHelper.addMsgToQueue(msg);
            User sender = msg.sender;
            if (sender != null) {
                UserCache.instance.putUser(sender.id, sender);
            }
        }

        // Runs for every non-MQTT message, whether or not it was queued.
        this.msgViewHelper.removeTipsMsg(1, msg.sender);

    }

    @Override
    public void onNewDanmakuMessage(ChatMessage msg) {
        // A danmaku message goes both to the overlay queue and to the regular chat list.
        this.msgViewHelper.addDanmakuMsgToQueue(msg);
        this.msgViewHelper.addMsgToQueue(msg);
    }

    @Override
    public void onRewardGift(Gift gift, String targetUid) {
        GiftAnimator animator = this.giftAnimator;
        // The falling gift is shown unless the animator is in mode two while the current user sits
        // on a guest seat; the show event is logged in every case.
        if (!animator.isModeTwo() || !animator.getChatRoomView().isMeOnSeat()) {
            FrameLayout contentView = animator.getChatRoomView();
            List<User> onMicUsers = animator.getChatRoomView().getOnMicUsersExceptMe();
            GuideConfig guideConfig;
            // The first-time guide runs once per install: while the reward_gift_guide pref is
            // still true and someone else is on the mic, the first such user becomes the guide
            // target and the pref is turned off.
            if (!animator.isModeTwo() && (guideConfig = GuideConfig.Holder.INSTANCE).prefs.getBoolean("reward_gift_guide", true)
                    && AppUtils.isNotEmpty(onMicUsers)) {
                animator.guideUser = onMicUsers.get(0);
                guideConfig.prefs.putBoolean("reward_gift_guide", false);
                View maskView = new View(contentView.getContext());
                FrameLayout.LayoutParams paramsSize = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                maskView.setBackgroundColor(Color.BLACK);
                maskView.setAlpha(0.0F);
                maskView.setLayoutParams(paramsSize);
                View sparkViewUpward = LayoutInflater.from(contentView.getContext()).inflate(R.layout.reward_gift_first_layout, contentView, false);
                // Starting 100 dp above the top edge makes distance the view height plus 100 dp in
                // pixels. For example, height 2000 px at 3x density gives 2300 px, and the guide
                // spark travels 2300 / 2.5 = 920 px in 5333 ms.
                int paddingTop = AppUtils.dp2px(-100.0F);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AppUtils.dp2px(250.0F), FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.topMargin = paddingTop;
                sparkViewUpward.setLayoutParams(layoutParams);
                contentView.addView(maskView);
                contentView.addView(sparkViewUpward);
                ImageView giftIcon = (ImageView) sparkViewUpward.findViewById(R.id.free_gift_icon);
                Glide.with(giftIcon).load(gift.getImageUrl()).into(giftIcon);
                View tipsLayout = sparkViewUpward.findViewById(R.id.gift_guide_tips_layout);
                ImageView handView = (ImageView) sparkViewUpward.findViewById(R.id.hand_view);
                int distance = contentView.getHeight() - paddingTop;

                sparkViewUpward.animate().translationY(distance / 2.5F).setDuration(5333L).setStartDelay(100L).setInterpolator(new LinearInterpolator()).setListener(new GiftAnimator.SparkAnimationListener(maskView, sparkViewUpward, tipsLayout, handView, contentView, distance)).start();
                // Tapping the dark mask and tapping the spark itself go to two different
                // listeners; both get the gift and the target uid.
                maskView.setOnClickListener(new GiftSendClickListener(animator, handView, tipsLayout, contentView, gift, targetUid, maskView, sparkViewUpward));
                sparkViewUpward.setOnClickListener(new GiftClickListener(animator, handView, tipsLayout, sparkViewUpward, contentView, gift, targetUid, maskView));
            } else {
                View sparkView = LayoutInflater.from(contentView.getContext()).inflate(R.layout.reward_gift_layout, contentView, false);
                int ty = AppUtils.dp2px(-100.0F);
                int sparkWidth = AppUtils.dp2px(100.0F);
                // The spark lands at a random offset around the horizontal center. With a 1080 px
                // screen and a 300 px spark: centerStart = 540 - 150 = 390 and range = |360 - 150|
                // = 210, so the margin ends up between 180 and 600.
                int halfScreenWidth = DeviceInfo.getScreenWidth() / 2;
                int halfSparkWidth = sparkWidth / 2;
                int centerStart = halfScreenWidth - halfSparkWidth;
                int range = Math.abs(DeviceInfo.getScreenWidth() / 3 - halfSparkWidth);
                // Direction and magnitude come from two separate Random draws; direction is +1
                // when the first draw is above 0.5.
                float direction = new Random().nextFloat() > 0.5 ? 1.0F : -1.0F;
                int marginStart = centerStart + (int) (new Random().nextFloat() * range * direction);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.START;
                params.topMargin = ty;
                params.setMarginStart(marginStart);
                sparkView.setLayoutParams(params);

                contentView.addView(sparkView);
                ImageView giftIcon = (ImageView) sparkView.findViewById(R.id.free_gift_icon);
                Glide.with(giftIcon).load(gift.getImageUrl()).into(giftIcon);
                int distance = contentView.getHeight() - ty;
                // Without the guide, the spark falls the full distance in 16 seconds, and a tap is
                // handled by the retry listener.
                sparkView.animate().translationY(distance).setDuration(16000L).setStartDelay(100L).setInterpolator(new LinearInterpolator()).start();
                sparkView.setOnClickListener(new GiftRetryClickListener(animator, gift, targetUid));
            }
        }

        Bundle showParams = new Bundle();
        showParams.putString("gift_id", String.valueOf(gift.getId()));
        ChatRoomAnalytics.logEvent("free_gift_show", showParams);
    }

    @Override
    public void onRocketGift(User user, Gift gift) {
        // Builds a list entry with flags 4105 that carries the sender and the gift.
        ChatMessage giftMsg = new ChatMessage();
        giftMsg.flags = 4105;
        giftMsg.sender = user;
        giftMsg.gift = gift;
        this.msgViewHelper.addMsgToQueue(giftMsg);
    }

    @Override
    public void onUserRemoved(User user, String message) {
        // When the removed user is the current user, the activity leaves the room, the float
        // manager is released, and a toast shows the server message or the default text when it is
        // empty. Removal of anyone else becomes a chat line.
        if (this.roomUser.id.equals(user.id)) {
            if (this.getShowDialogActivity() != null) {
                this.getShowDialogActivity().leaveRoom();
            }

            ChatRoomFloatManager.getInstance().release();
            String tips = TextUtils.isEmpty(message) ? this.getResources().getString(R.string.be_out_room) : message;
            CommonUtils.showToast(tips);
        } else {
            MsgViewHelper msgHelper = this.msgViewHelper;
            String msg = ChatRoomMenuHelper.formatString(this.getContext(), R.string.who_removed_from_room, user.name);
            ChatMessage tipsMsg = new ChatMessage();
            tipsMsg.text = msg;
            msgHelper.addMsgToQueue(tipsMsg);
        }

    }

    @Override
    public void onExpLevelUpgrade(int level) {
        // The new level is stored on the room before listeners are told, so they read the updated
        // value.
        this.chatRoom.level = level;
        ExpListenerDispatcher.INSTANCE.onExpLevelUpgrade(level);
    }

    @Override
    public void onExpUpdate(int expUpdate) {
        // The new exp is stored only when room exp has been loaded, but listeners are told in
        // every case.
        if (this.roomExp != null) {
            this.roomExp.exp = expUpdate;
        }

        ExpListenerDispatcher.INSTANCE.onExpUpdate(expUpdate);
    }

    @Override
    public void onFetchRoomContributedCoins(long coins) {
        // The contribution total is stored and passed to listeners as the total exp change.
        this.roomContributedCoins = coins;
        ExpListenerDispatcher.INSTANCE.onTotalExpChanged(coins);
    }

    @Override
    public void onUpdateHostUser(User user) {
        // hostId is set before onUpdateHost so that its host comparison matches this user.
        this.hostId = user.id;
        this.onUpdateHost(user, true);
        this.modeView.onUpdateHostUser(user);
        // When the current user holds the host role, their mic visible flag follows the server
        // copy.
        if (this.isRoomHost()) {
            this.roomUser.getParcelable(ChatUserExtra.class).visible = user.getParcelable(ChatUserExtra.class).visible;
        }

        UserCache.instance.putUser(user.id, user);
        this.gameEntryPresenter.refreshVisibility();
        this.actionViewHelper.updateActionVisibility();
        this.modeView.updateVisibility();
    }

    @Override
    public void onHostTakePlaceReminder() {
        User anchor = this.getRoomOwner();
        if (anchor != null) {
            String frameId = anchor.getParcelable(ChatUserExtra.class).getProps().frameId;
        }

        // Asks for confirmation before applying for the host seat; OK goes to AlertConfirmListener
        // and Cancel only closes the dialog.
        RoomDialogController dialogHelper = this.dialogController.roomDialogController;
        ChatRoomActivity activity = dialogHelper.getChatRoomView().getShowDialogActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.apply_to_host_tips);
            builder.setPositiveButton(android.R.string.ok, new AlertConfirmListener(dialogHelper));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.create().show();
        }
    }

    @Override
    public void onUpdateHost(User user, boolean isOnline) {
        // For the current user, rank and blocked are copied from the server user and the bottom
        // actions are refreshed.
        if (this.roomUser.id.equals(user.id)) {
            this.roomUser.getParcelable(ChatUserExtra.class).rank = user.getParcelable(ChatUserExtra.class).rank;
            this.roomUser.getParcelable(ChatUserExtra.class).blocked = user.getParcelable(ChatUserExtra.class).blocked;
            this.actionViewHelper.updateActionVisibility();
            this.actionViewHelper.updateActionIcon();
        }

        // Compared against hostId before it may be reset below. An offline host clears the host
        // seat, hides the mic controls and stops publishing and music; a host whose visible flag
        // is off also stops the music, and room audio is resynced in both cases.
        if (user.id.equals(this.hostId)) {
            if (!isOnline) {
                this.hostId = "";
                ((BaseChatRoomMode) this.modeView).panel.clearSeat();
                this.actionViewHelper.hideMicAndEmoji();
                ChatManager.getInstance().getPlugin().stopPublish();
                MixPlayer.getInstance().stop();
            }

            if (!user.getParcelable(ChatUserExtra.class).visible) {
                MixPlayer.getInstance().stop();
            }

            MixPlayer.getInstance().syncRoomAudio();
        }

        // These menu and visibility refreshes run for every host update, whoever the user is.
        this.actionViewHelper.updateOthersMenu();
        this.topViewHelper.updateSettingVisibility();
        this.gameEntryPresenter.refreshVisibility();
        this.actionViewHelper.updateActionVisibility();
        this.modeView.updateVisibility();
    }

    @Override
    public void onOffline() {
        // Going offline hides the mic and emoji actions and stops publishing, but leaves the room
        // state untouched.
        this.actionViewHelper.hideMicAndEmoji();
        ChatManager.getInstance().getPlugin().stopPublish();
    }

    @Override
    public void onGuarderUpdate(String act, User user) {
        this.modeView.onGuarderUpdate(act, user);
    }

    @Override
    public void onHostLeave(User user) {
        // hostId is cleared and the mode told before checking whether the departing host is the
        // current user.
        this.hostId = "";
        this.modeView.onHostLeave(user);
        // When the current user leaves the host seat, rank and blocked are copied, menus and
        // visibility are refreshed, and publishing and music are stopped.
        if (user != null && this.roomUser.id.equals(user.id)) {
            ChatUserExtra userExtra = user.getParcelable(ChatUserExtra.class);
            this.actionViewHelper.hideMicAndEmoji();
            this.roomUser.getParcelable(ChatUserExtra.class).rank = userExtra.rank;
            this.roomUser.getParcelable(ChatUserExtra.class).blocked = userExtra.blocked;
            this.actionViewHelper.updateOthersMenu();
            this.actionViewHelper.updateActionVisibility();
            this.actionViewHelper.updateActionIcon();
            this.gameEntryPresenter.refreshVisibility();
            this.topViewHelper.updateSettingVisibility();
            ChatManager.getInstance().getPlugin().stopPublish();
            this.modeView.updateVisibility();
            MixPlayer.getInstance().stop();
        }

    }

    public void onResume() {
        // Prepares the audio plugin again and, in a game room, resumes the web bridge when both
        // its container and bridge exist.
        ChatManager.getInstance().getPlugin().prepare();
        if (this.modeView instanceof GameChatRoomMode) {
            BrowserBridgeProvider container = ((GameChatRoomMode) this.modeView).webHelper;
            if (container != null) {
                BaseBridge bridge = container.bridge;
                if (bridge != null) {
                    bridge.onResume();
                }
            }
        }

    }

    public void onStop() {
        // Only a game room has a web bridge to stop; other modes ignore this call.
        if (this.modeView instanceof GameChatRoomMode) {
            BrowserBridgeProvider container = ((GameChatRoomMode) this.modeView).webHelper;
            if (container != null) {
                BaseBridge bridge = container.bridge;
                if (bridge != null) {
                    bridge.onStop();
                }
            }
        }

    }

    /**
     * Keeps the old host and the old adapter's seat cards, unbinds the old mode, then builds the
     * new one from the float manager's mode: 2 gives the page factory's presenter and anything
     * else a GameChatRoomMode. The new mode is attached to the same content container.
     */
    public void switchMode() {
        List<UserCard> oldMicUsers = null;
        User oldHost = null;
        if (this.modeView != null) {
            BaseChatRoomMode mode = (BaseChatRoomMode) this.modeView;
            oldHost = mode.panel.user;
            oldMicUsers = mode.seatPanel.adapter.items;
            this.modeView.unbindViews();
        }

        BaseChatRoomMode newMode;
        if (ChatRoomFloatManager.getInstance().getRoomMode() == 2) {
            newMode = ChatRoomFloatManager.getInstance().pageFactory.createRoomPresenter(this);
        } else {
            newMode = new GameChatRoomMode(this);
            newMode.game = this.getChatRoomObj().currentGame;
        }
        this.modeView = newMode;
        newMode.attachView((ViewGroup) this.findViewById(R.id.ll_chat_content_view));
        if (oldHost != null) {
            ((BaseChatRoomMode) this.modeView).panel.setUser(this, oldHost);
        }

        // The old adapter's own items list is padded in place with empty cards up to 8 seats. Five
        // old cards get three UserCard(null) entries, for example; a list of 8 or more is not
        // padded.
        if (oldMicUsers != null && this.modeView instanceof SofaChatRoomMode) {
            SofaChatRoomMode sofaMode = (SofaChatRoomMode) this.modeView;
            int emptySeats = 8 - oldMicUsers.size();
            for (int i = 0; i < emptySeats; i++) {
                oldMicUsers.add(new UserCard(null));
            }
            sofaMode.onUpdateMicUsers(Collections.emptyList(), oldMicUsers);
        }

        // The other mode-aware helpers are switched after the new mode is in place, the user's
        // language is reapplied to the activity, and a "hide" StringPair is posted on the event
        // bus.
        this.compositeMode.switchMode();
        this.msgViewHelper.switchMode();
        this.actionViewHelper.updateActionVisibility();
        this.roomBattleHelper.switchMode();
        if (this.getShowDialogActivity() != null) {
            LocaleUtils.setLocale(this.getShowDialogActivity(), CurrentUserManager.getInstance().getLanguage());
        }

        EventBus.getDefault().post(new StringPair("hide"));
    }

    @Override
    public void switchRoomMode(String uid, List<String> uids, boolean showCoinTips) {
        // A switch by a user who is not cached is ignored completely, including its chat line.
        User user = UserCache.instance.usersById.get(uid);
        if (user == null) {
            return;
        }
        String msg = ChatRoomMenuHelper.formatString(this.getContext(), R.string.who_switch_room_mode, user.name);
        this.msgViewHelper.addMsgToQueue(new ChatMessage(msg));
        if (showCoinTips) {
            BasePresenter dialogHelper = this.dialogController.roomDialogController;
            User me = this.roomUser;
            // The coin tips dialog appears only when showCoinTips is set, the uid list contains
            // the current user, and the user who switched modes is someone else.
            if (!AppUtils.isEmpty(uids) && me != null) {
                boolean containsMe = false;
                for (String id : uids) {
                    if (me.id.equals(id)) {
                        containsMe = true;
                        break;
                    }
                }
                if (containsMe && !me.equals(user)) {
                    Activity activity = dialogHelper.getChatRoomView().getShowDialogActivity();
                    if (activity == null) {
                        return;
                    }
                    // Formatted with Locale.US so the placeholder is filled the same way whatever
                    // the device locale.
                    String tips = String.format(Locale.US, activity.getString(R.string.back_game_coin_tips), user.name);
                    AppUtils.showDialog(new TipsDialog(activity, tips));
                }
                return;
            }
        }
    }

    /**
     * An empty hook that subclasses can override.
     */
    public void onMiniSize() {
    }

    public void minimize() {
        if (this.getShowDialogActivity() != null) {
            // Minimizing is handed to the activity's floating window permission check.
            this.getShowDialogActivity().checkFloatPermission();
        }

    }

    @Override
    public void onLuckNumber(User user, int number) {
        // The list entry of type 4101 carries the sender and the number drawn.
        ChatMessage msg = new ChatMessage(4101);
        msg.sender = user;
        msg.luckyNumber = number;
        this.msgViewHelper.addMsgToQueue(msg);
    }

    @Override
    public void onLuckyWheel(String type, SeatState result) {
        this.compositeMode.luckyWheel.updateData(type, result);
    }

    @Override
    public void onRedPocketReceive(User sender, User receiver) {
        // The list entry of type 4114 carries the sender, with the receiver's name as the at-user
        // name.
        ChatMessage msg = new ChatMessage(4114);
        msg.sender = sender;
        msg.atUserName = receiver.name;
        this.msgViewHelper.addMsgToQueue(msg);
    }

    @Override
    public void onRedPocketSend(User user) {
        // The pocket helper gets the sender's coins value before the type 4113 entry is queued.
        this.redPocketViewHelper.updatePocketIds(user.getParcelable(ChatUserExtra.class).coins, true);
        ChatMessage msg = new ChatMessage(4113);
        msg.sender = user;
        this.msgViewHelper.addMsgToQueue(msg);
    }

    @Override
    public void onPrizeBox(ChatPrizeBox prizeBox) {
        // A null box is ignored. The box must have a progress bar to draw into and a state other
        // than 0; progress is the score out of the threshold, so a threshold of 1000 and a score
        // of 250 fill a quarter of the bar.
        if (prizeBox != null) {
            prizeBox.roomId = this.getRoomId();
            PrizeBoxController controller = this.compositeMode.sofaPanel;
            ProgressBar progressBar = controller.progressBar;
            if (progressBar != null && prizeBox.state != 0) {
                controller.prizeBox = prizeBox;
                progressBar.setMax(prizeBox.threshold);
                controller.progressBar.setProgress(prizeBox.score);
                Glide.with(controller.prizeIcon).load(prizeBox.treasureImage).placeholder(R.drawable.icon_box_default).into(controller.prizeIcon);
                if (controller.isModeOne()) {
                    // In mode one with state 2, the lottery overlay is created on first use with a
                    // ToolbarCallback listener, and it plays only when the box has an explosion
                    // user and no explosion is already showing.
                    if (prizeBox.state == 2) {
                        if (controller.lotteryController == null) {
                            controller.lotteryController = new LotteryBoxOverlay(controller.getChatRoomView());
                            controller.lotteryController.listener = new ToolbarCallback(controller);
                        }
                        LotteryBoxOverlay animator = controller.lotteryController;
                        if (prizeBox.explosionUser != null && animator.getChatRoomView() != null && !animator.showing) {
                            animator.prizeBox = prizeBox;
                            // showing is set before the async loads start, so another state 2
                            // update does not start a second explosion meanwhile; boxReady and
                            // imageLoaded are cleared for the two callbacks.
                            animator.showing = true;
                            animator.boxReady = false;
                            animator.imageLoaded = false;
                            Context context = animator.getChatRoomView().getContext();
                            if (animator.backgroundView == null) {
                                animator.backgroundView = new SVGAImageView(context);
                            }
                            if (animator.boxView == null) {
                                animator.boxView = new SVGAImageView(context);
                            }
                            String boxUrl = prizeBox.treasureImageEffect;
                            LotteryBoxSvgaCallback boxCallback = new LotteryBoxSvgaCallback(animator);
                            SvgaLoader loader = SvgaLoader.INSTANCE;
                            // The two SVGAs load asynchronously: the box effect into the
                            // background view, and the dialog effect with the winner's avatar and
                            // prize tag into the box view.
                            loader.loadAsync(boxUrl, animator.backgroundView.getWidth(), animator.backgroundView.getHeight(), boxCallback);
                            String openUrl = prizeBox.treasureImageDialog;
                            String winnerAvatar = prizeBox.explosionUser.avatar;
                            String tips = prizeBox.prizeTag;
                            AvatarSvgaCallback openCallback = new AvatarSvgaCallback(animator, winnerAvatar, tips);
                            loader.loadAsync(openUrl, animator.boxView.getWidth(), animator.boxView.getHeight(), openCallback);
                        }
                    }
                    // In mode one the prize group is made visible once the box data is applied.
                    controller.prizeGroup.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onReceiveGift(GiftItem info) {
        // Gifts missing a gift, a sender or receivers are ignored. Otherwise the effect plays
        // once, and each non-null receiver gets its own list line of type 4100 titled with that
        // receiver's name, so three receivers give three lines.
        if (info != null && info.gift != null && info.sender != null && !AppUtils.isEmpty(info.users)) {
            this.giftViewHelper.showGift(info);
            for (User user : info.users) {
                if (user != null) {
                    User sender = info.sender;
                    String receiverName = user.name;
                    Gift gift = info.gift;
                    ChatMessage msg = new ChatMessage();
                    msg.sender = sender;
                    msg.flags = 4100;
                    msg.title = receiverName;
                    msg.gift = gift;
                    this.msgViewHelper.addMsgToQueue(msg);
                }
            }
            // After the lines are queued, type-3 tips tied to the sender are removed.
            this.msgViewHelper.removeTipsMsg(3, info.sender);
        }
    }

    @Override
    public void onMakeFriends(User one, User another) {
        ViewGroup rootView = (ViewGroup) this.findViewById(R.id.root_view);
        // Needs the root view and both users. The overlay fades from 0.3 to full alpha over one
        // second, and FriendAnimListener then drives the light and heart views and removes the
        // overlay from the root.
        if (rootView != null && one != null && another != null) {
            Context appContext = rootView.getContext();
            View loveView = LayoutInflater.from(appContext).inflate(R.layout.layout_for_love, rootView, false);
            CircleImageView leftView = (CircleImageView) loveView.findViewById(R.id.iv_left_avatar);
            Glide.with(appContext).load(one.avatar).into(leftView);
            CircleImageView rightView = (CircleImageView) loveView.findViewById(R.id.iv_right_avatar);
            Glide.with(appContext).load(another.avatar).into(rightView);
            TextView textView = (TextView) loveView.findViewById(R.id.lover_tip_tv);
            // The two names fill the format string in order: first user, then second user.
            String tips = String.format(appContext.getString(R.string.be_firends_tips), one.name, another.name);
            textView.setText(tips);
            rootView.addView(loveView);
            View lightView = loveView.findViewById(R.id.view_light);
            View heartView = loveView.findViewById(R.id.view_heart);
            loveView.setAlpha(0.3F);
            loveView.animate().alpha(1.0F).setDuration(1000L).setListener(new FriendAnimListener(lightView, heartView, rootView, loveView)).start();
        }

    }

    @Override
    public void onRequestFriends(User user) {
        this.dialogController.friendRequestHelper.showFriendRequestDialog(user);
    }

    /**
     * Logs the success event, shows a toast, and saves a contact built from the current user's id
     * and the new friend.
     */
    @Override
    public void onApproveFriends(User user) {
        String roomId = this.getRoomId();
        Bundle params = new Bundle();
        params.putString("room_id", roomId);
        ChatRoomAnalytics.logEvent("chatroom_friends_success", params);
        Toast.makeText(this.getContext(), String.format(this.getContext().getString(R.string.agree_friend_request), user.name), Toast.LENGTH_SHORT).show();
        ChatRoomPresenter presenter = this.chatRoomPresenter;
        ChatContact contact = ChatContact.from(CurrentUserManager.getInstance().getUser().id, user);
        presenter.giftModel.saveContact(contact);
    }

    @Override
    public void onRefuseFriends(User user) {
        Toast.makeText(this.getContext(), String.format(this.getContext().getString(R.string.disagree_friend_request), user.name), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfirmMicInvite(User user) {
        String msg = ChatRoomMenuHelper.formatString(this.getContext(), R.string.who_invited_on_sofa, user.name);
        this.msgViewHelper.addMsgToQueue(new ChatMessage(msg));
    }

    @Override
    public void onUpdateOwnerUser(User user) {
        // ownerId is set first, so the comparison just below already uses the new owner.
        this.ownerId = user.id;
        if (this.roomUser.id.equals(this.ownerId)) {
            this.roomUser.getParcelable(ChatUserExtra.class).rank = user.getParcelable(ChatUserExtra.class).rank;
        }

        // Binding the header also stores the owner that getRoomOwner returns; a greeting line is
        // added on every owner update.
        this.topViewHelper.bindRoom(this.chatRoom, user);
        this.actionViewHelper.updateOthersMenu();
        this.msgViewHelper.addGreetingMsg(this.chatRoom, user);
        this.gameEntryPresenter.refreshVisibility();
        this.actionViewHelper.updateActionVisibility();
    }

    @Override
    public void onUpdateAdmin(User user) {
        // RoomEntry(1) is posted before the rank is copied and the menus refreshed.
        EventBus.getDefault().post(new RoomEntry(1));
        if (this.roomUser.id.equals(user.id)) {
            this.roomUser.getParcelable(ChatUserExtra.class).rank = user.getParcelable(ChatUserExtra.class).rank;
        }

        this.actionViewHelper.updateOthersMenu();
        this.actionViewHelper.updateActionVisibility();
    }

    @Override
    public void onUpdateAllUsers(List<User> users) {
        // UserCache.friendUsers is replaced with the room's user list. Any user tabs open in the
        // host or request dialogs are refreshed, and every user is cached by id.
        UserCache cache = UserCache.instance;
        cache.friendUsers.clear();
        cache.friendUsers.addAll(users);
        RequestSeatController seatController = this.dialogController.requestSeatController;
        if (seatController.isFragmentAdded(seatController.roomHostDialog)) {
            ChatRoomUserFragment fragment = seatController.roomHostDialog.inRoomFragment;
            if (fragment != null) {
                fragment.updateUsers(users);
            }
        }
        if (seatController.isFragmentAdded(seatController.requestSeatDialog)) {
            RequestSeatDialog dialog = seatController.requestSeatDialog;
            ChatRoomUserFragment current = dialog.roomUserFragment;
            if (current != null && current.getContext() != null) {
                dialog.roomUserFragment.updateUsers(users);
            }
        }
        UserCache.instance.putUsers(users);
    }

    @Override
    public void onUpdateMicApplyUsers(List<User> applyUsers) {
        // UserCache.adminUsers is replaced with the apply list that isMeRequestSeat scans; once
        // the current user appears in it, type-4 tips are removed.
        UserCache cache = UserCache.instance;
        cache.adminUsers.clear();
        cache.adminUsers.addAll(applyUsers);
        this.dialogController.requestSeatController.refreshDialogs();
        UserCache.instance.putUsers(applyUsers);
        if (this.isMeRequestSeat()) {
            this.msgViewHelper.removeTipsMsg(4);
        }

    }

    public void onUpdateSeatUsers(List<User> users) {
        // A null or empty list returns at once, leaving seats, publishing and the mic session as
        // they were.
        if (AppUtils.isEmpty(users)) {
            return;
        }
        RequestSeatController seatController = this.dialogController.requestSeatController;
        if (seatController.isFragmentAdded(seatController.roomHostDialog)) {
            ChatRoomUserFragment fragment = seatController.roomHostDialog.onSeatFragment;
            if (fragment != null) {
                fragment.updateUsers(users);
            }
        }
        this.dialogController.requestSeatController.refreshDialogs();
        UserCache.instance.putUsers(users);
        // For a seated user, the mic flag is read from the users entry at the index the seat
        // adapter gives for their id; that flag sets the mic icon and decides between publishing
        // and stopping.
        if (this.isMeOnSeat()) {
            BaseSeatList seatView = ((BaseChatRoomMode) this.modeView).seatPanel;
            String uid = this.roomUser.id;
            boolean micOn = users.get(seatView.adapter.indexOfUserId(uid)).getParcelable(ChatUserExtra.class).visible;
            this.roomUser.getParcelable(ChatUserExtra.class).visible = micOn;
            this.setBottomMicroIcon(micOn);
            if (micOn) {
                ChatManager.getInstance().getPlugin().startPublish();
            } else {
                ChatManager.getInstance().getPlugin().stopPublish();
            }

            // The mic session timer starts only on the first seated update. The queue wait is the
            // time since the request controller's last refresh, or 0 when it never refreshed.
            if (this.micStartTime <= 0L) {
                this.micStartTime = System.currentTimeMillis();
                RequestSeatController requestController = this.dialogController.requestSeatController;
                long waitTime = requestController.lastRefreshTime > 0L ? System.currentTimeMillis() - requestController.lastRefreshTime : 0L;
                ChatRoomAnalytics.logQueueSuccess(waitTime, this.micInvite, this.roomUser.gender, this.getRoomId(), this.getRoomUser().getParcelable(ChatUserExtra.class).getProps().frameId, "guest");
            }

            this.msgViewHelper.removeTipsMsg(4);
        } else if (!this.isRoomHost()) {
            this.actionViewHelper.hideMicAndEmoji();
            ChatManager.getInstance().getPlugin().stopPublish();
            this.reportMicDuration();
        }

        this.gameEntryPresenter.refreshVisibility();
        MusicController music = this.musicController;
        if (music != null) {
            try {
                User me = music.getChatRoomView().getRoomUser();
                boolean meMicOn = me != null && me.getParcelable(ChatUserExtra.class).visible;
                View musicButton = music.musicButton;
                // Music stops when the music button is shown and the user is off the seats or has
                // the mic off. The button stays visible only when the config lets all members play
                // music and the user is seated but not the host; errors in this block are printed
                // and ignored.
                if (musicButton != null && musicButton.isShown() && (!music.getChatRoomView().isMeOnSeat() || !meMicOn)) {
                    MixPlayer.getInstance().stop();
                }
                if (music.musicButton != null) {
                    DynamicChatConfig config = DynamicChatConfig.getInstance();
                    if (config.getBoolean("all_members_can_play_music", config.getBoolean("all_members_can_play_music", false))
                            && music.getChatRoomView().isMeOnSeat() && !music.getChatRoomView().isRoomHost()) {
                        music.musicButton.setVisibility(View.VISIBLE);
                    } else {
                        music.musicButton.setVisibility(View.GONE);
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Logs only when a start time exists, then resets it, so repeated calls from onUpdateSeatUsers
     * and onDestroy log a session once. A start at 10,000 ms and a call at 70,000 ms report 60000.
     */
    public final void reportMicDuration() {
        if (this.micStartTime > 0L) {
            ChatRoomAnalytics.logLeaveQueue(System.currentTimeMillis() - this.micStartTime, this.roomUser.gender, this.getRoomId(), "guest");
            this.micStartTime = 0L;
        }

    }

    @Override
    public void onJoinRoomSuccess(int freeRewardLevel, int version, int freeRewardHasTake) {
        // The RTC vendor is Zego when the room's festival field equals "zego", and Agora
        // otherwise.
        boolean isZego = "zego".equals(this.chatRoom.festival);
        String roomId = this.getRoomId();
        String uid = this.roomUser.id;
        ExecutorService executor = ThreadPools.executor;
        Context context = AppUtils.getAppContext();
        String rtcVendor = isZego ? "zego" : "agora";
        AudioRoomEngine engine;
        if ("zego".equalsIgnoreCase(rtcVendor)) {
            engine = new ZegoAudioRoomEngine(0L /* Zego app id */, new byte[0] /* Zego app sign */, MixPlayer.getInstance());
        } else {
            engine = new AgoraVoiceChat("YOUR_AGORA_APP_ID", DynamicChatConfig.getInstance().getInt("chatroom_profile", 0),
                    MixPlayer.getInstance());
        }
        // The new engine is installed in ChatManager before joining. A missing ChatManager dialog
        // factory throws IllegalArgumentException here, before the channel is joined.
        ChatManager.getInstance().provider = new ServiceHolder(engine);
        if (ChatManager.getInstance().dialog == null) {
            throw new IllegalArgumentException("private message InstanceMessageFactory is null!!");
        }
        if (ChatManager.getInstance().state == null) {
            ChatManager.getInstance().state = new DefaultContactsFactory();
        }
        // Registers the share_room message content factory and a default contacts factory when
        // none is set.
        ContentFactoryRegistry.INSTANCE.factories.put("share_room", MessageFactory.INSTANCE);
        ChatManager.getInstance();
        // This view is passed as the RtcEventListener, so onJoinChannelSuccess and the volume
        // callbacks arrive here; MixPlayer is then pointed at the engine's mixer.
        engine.joinRoom(context, roomId, uid, this);
        MixPlayer.getInstance().player = engine.getMixer();
        ChatRoomActivity activity = this.dialogController.roomDialogController.getChatRoomView().getShowDialogActivity();
        if (activity != null) {
            // Only one reward dialog shows: the trial dialog when freeRewardLevel is positive,
            // otherwise the daily dialog when version is positive, and neither without an
            // activity.
            if (freeRewardLevel > 0) {
                TrialCoinDialog trialDialog = new TrialCoinDialog(activity);
                trialDialog.dailyCoinCount = freeRewardLevel;
                AppUtils.showDialog(trialDialog);
            } else if (version > 0) {
                DailyCoinDialog dailyDialog = new DailyCoinDialog(activity);
                dailyDialog.rewardLevel = version;
                dailyDialog.dailyCoins = freeRewardHasTake;
                AppUtils.showDialog(dailyDialog);
            }
        }

    }

    @Override
    public void onMicInvite(User user) {
        // The first version of the invite passes false and seat -1; onMicInviteV2 passes true and
        // the offered seat position.
        this.dialogController.inviteOnSeatController.showInviteDialog(user, false, -1);
    }

    @Override
    public void onMicInviteV2(User user, int position) {
        this.dialogController.inviteOnSeatController.showInviteDialog(user, true, position);
    }

    @Override
    public void onMicApply(User applier) {
        // Everyone sees the apply line; only owners, hosts and admins go on to the red dot.
        String msg = ChatRoomMenuHelper.formatString(this.getContext(), R.string.who_request_on_sofa, applier.name);
        this.msgViewHelper.addMsgToQueue(new ChatMessage(msg));
        if (!this.isRoomOwner() && !this.isRoomHost() && !this.isRoomAdmin()) {
            return;
        }

        RequestSeatController seatController = this.dialogController.requestSeatController;
        // The dot is skipped when the host dialog is already open on its first tab.
        boolean isShowingRequestTab = seatController.isFragmentAdded(seatController.roomHostDialog)
                && seatController.roomHostDialog.tabLayout.getSelectedTabPosition() == 0;
        if (!isShowingRequestTab) {
            View requestDot = this.actionViewHelper.actionTip;
            if (requestDot != null) {
                requestDot.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onRoomFull() {
        CommonUtils.showToast(R.string.cannot_enter_full_room);
    }

    @Override
    public void onUpdateRoomInfo(ChatRoom roomInfo) {
        // The PK panel reset checks the old live flag before it is overwritten below, so it fires
        // when the room was not live before this update.
        if (!this.chatRoom.live) {
            if (this.modeView instanceof SofaChatRoomMode) {
                ((SofaChatRoomMode) this.modeView).pkPanel.resetPkState();
            }
        }

        ChatRoom room = this.chatRoom;
        room.notice = roomInfo.notice;
        room.background = roomInfo.background;
        room.notice = roomInfo.notice;
        room.title = roomInfo.title;
        room.pkState = roomInfo.pkState;
        room.country = roomInfo.country;
        room.live = roomInfo.live;
        room.country = roomInfo.country;
        room.language = roomInfo.language;
        room.topic = roomInfo.topic;
        room.locked = roomInfo.locked;
        room.password = roomInfo.password;
        room.type = roomInfo.type;
        room.voiceEnabled = roomInfo.voiceEnabled;
        room.coinLuckyWheelOpen = roomInfo.coinLuckyWheelOpen;
        room.gameEnabled = roomInfo.gameEnabled;
        room.giftEffectOpen = roomInfo.giftEffectOpen;
        room.micCount = roomInfo.micCount;
        room.mode = roomInfo.mode;
        ChatRoomGame oldGame = room.currentGame;
        // The loaded flag of the old game is carried over to the incoming game object, so
        // replacing the object does not mark the game as unloaded.
        boolean gameLoaded = oldGame != null && oldGame.loaded;
        ChatRoomGame newGame = roomInfo.currentGame;
        room.currentGame = newGame;
        if (newGame != null) {
            newGame.loaded = gameLoaded;
        }
        room.settings.battleEnabled = roomInfo.getSettings().battleEnabled;
        room.settings.showBattleInvite = roomInfo.getSettings().showBattleInvite;
        room.settings.battleMode = roomInfo.getSettings().battleMode;
        try {
            // The invite flag is also persisted in RoomBattleSetting; a failure there is reported
            // and the update carries on.
            boolean showInvite = roomInfo.getSettings().showBattleInvite;
            RoomBattleSetting.INSTANCE.settings.putBoolean("room_battle_show_invite", showInvite);
        } catch (Exception e) {
            ExceptionHandler.report(e, "RoomBattleWSEventHelper onUpdateRoomInfo", null);
        }
        RoomHeaderPresenter header = this.topViewHelper;
        // The header is rebound with the owner it already holds, because room info carries no
        // owner.
        header.bindRoom(this.chatRoom, header.owner);
        this.topViewHelper.updateBackground(roomInfo);
        this.gameEntryPresenter.refreshVisibility();
        this.actionViewHelper.updateActionVisibility();
        this.modeView.updateVisibility();
        RoomEntry roomEntry = new RoomEntry(4);
        roomEntry.room = this.chatRoom;
        EventBus.getDefault().post(roomEntry);
        this.modeView.syncSeatFlags();
        this.msgViewHelper.showRoomActivities(this.chatRoom.voiceEnabled);
        // A mode mismatch with the float manager triggers switchMode. Otherwise, in a game room, a
        // different current game is loaded into the existing web view.
        int expectedType = "game".equals(this.chatRoom.mode) ? 2 : 1;
        if (expectedType != ChatRoomFloatManager.getInstance().getRoomMode()) {
            this.switchMode();
        } else if (this.chatRoom.isGameRoom()) {
            GameChatRoomMode gameMode = (GameChatRoomMode) this.modeView;
            ChatRoomGame game = this.chatRoom.currentGame;
            if (game != null) {
                ChatRoomGame currentGame = gameMode.game;
                if (currentGame != null && !currentGame.equals(game)) {
                    gameMode.game = game;
                    WebView webView = gameMode.webView;
                    if (webView != null) {
                        webView.loadUrl(gameMode.buildGameUrl(game.url));
                        ViewGroup.LayoutParams layoutParams = gameMode.webView.getLayoutParams();
                        if (layoutParams != null) {
                            // The web view spans the screen width with height = width × ratio[1] /
                            // ratio[0]; a 1080 px screen with ratio [3, 4] gives a height of 1440.
                            float width = layoutParams.width = DeviceInfo.getScreenWidth();
                            float[] ratio = gameMode.game.ratio;
                            layoutParams.height = (int) (width * ratio[1] / ratio[0]);
                            gameMode.webView.setLayoutParams(layoutParams);
                        }
                        EventBus.getDefault().post(new StringPair("hide"));
                    }
                }
            }
        }

        // Only non-game rooms refresh the lucky wheel, and the announcement line is added after
        // every info update.
        if (!this.chatRoom.isGameRoom()) {
            this.compositeMode.luckyWheel.refreshState();
        }

        this.msgViewHelper.addAnnouncementMsg(this.chatRoom);
    }

    public SVGAImageView getGiftImageView() {
        return this.giftImageView;
    }

    public SVGAImageView getCarImageView() {
        return this.carImageView;
    }

    @Override
    public void onUpdateOnlineCount(int count) {
        // The stored count and the header text are both updated.
        this.onlineCount = count;
        TextView onlineCountView = this.topViewHelper.onlineCountView;
        if (onlineCountView != null) {
            onlineCountView.setText(String.valueOf(count));
        }

        if (this.dialogController.requestSeatController.isFragmentAdded(null)) {
            throw null;
        }
        // A join dialog that is currently added is told to refresh its online count.
        ChatRoomJoinDialogHelper joinDialogHelper = this.dialogController.joinDialogHelper;
        Fragment joinDialog = joinDialogHelper.joinDialog;
        if (joinDialog != null && joinDialog.isAdded()) {
            joinDialogHelper.joinDialog.updateOnlineCount();
        }
    }

    public void onPickImage(Uri imagePath) {
        this.msgViewHelper.onPickImage(imagePath);
    }

    public void showNotificationDialog() {
        ChatRoomActivity activity = this.getShowDialogActivity();
        if (activity != null) {
            // The dialog shows the room notice as it stands when called, and only when an activity
            // is available.
            RoomNotificationDialog notificationDialog = new RoomNotificationDialog(activity, this.chatRoom.notice);
            AppUtils.showDialog(notificationDialog);
        }

    }

    public void showPendingInviteSeatDialog() {
        InviteOnSeatController inviteController = this.dialogController.inviteOnSeatController;
        // Cancels notification 199123 through the system service and then shows the invite dialog
        // again for the pending invitee, if there is one.
        FrameLayout roomView = inviteController.getChatRoomView();
        if (roomView != null) {
            Context context = roomView.getContext();
            if (context != null) {
                ((NotificationManager) context.getSystemService("notification")).cancel(199123);
            }

            User invitee = inviteController.pendingInvitee;
            if (invitee != null) {
                inviteController.showInviteDialog(invitee, false, -1);
            }
        }

    }

    public void showExitDialog() {
        RoomDialogController controller = this.dialogController.roomDialogController;
        if (controller != null) {
            ChatRoomActivity activity = controller.getChatRoomView().getShowDialogActivity();
            // The exit dialog's choices are routed through ChatRoomActivityListener with the
            // controller and activity.
            if (activity != null && !activity.isFinishing()) {
                ChatRoomExitDialog exitDialog = new ChatRoomExitDialog(activity);
                exitDialog.listener = new ChatRoomActivityListener(controller, activity);
                AppUtils.showDialog(exitDialog);
            }
        }

    }

    public void showOpenPushDialog(View.OnClickListener listener) {
        RoomDialogController controller = this.dialogController.roomDialogController;
        if (controller != null) {
            ChatRoomActivity activity = controller.getChatRoomView().getShowDialogActivity();
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.leave_chat_open_push);
                builder.setNegativeButton(R.string.cancel, null);
                // OK runs the caller's listener through ClickListenerWrapper; Cancel only closes
                // the dialog.
                builder.setPositiveButton(R.string.ok, new ClickListenerWrapper(controller, listener));
                builder.create().show();
            }
        }

    }

    @Override
    public int getSeatPos() {
        // The seat index comes from the guest seat list, which defines what a missing user
        // returns.
        return ((BaseChatRoomMode) this.modeView).seatPanel.indexOfUser(this.roomUser);
    }

    @Override
    public void onMicGiveUp(User user) {
        // Giving up the mic and being kicked off it (onUserKickMic) produce the same exit message.
        this.msgViewHelper.addMsgToQueue(new ChatMessage(ChatRoomMenuHelper.getExitGameMessage(this.getContext(), user.name)));
    }

    @Override
    public void onMicTurnOff(User user) {
        Activity activity = this.getShowDialogActivity();
        if (activity != null) {
            // The non-cancelable tips dialog flag is false here.
            String tips = (String) activity.getResources().getText(R.string.users_mic_turn_off);
            AppUtils.showDialog(new TipsDialog(activity, tips, false));
        }

    }

    @Override
    public void onUpdateMicUsers(List<User> users, List<UserCard> userCards) {
        // Debounces seat updates: each call cancels the pending one and schedules the latest 200
        // ms later. Updates at 0, 50 and 120 ms leave only the last, which runs at about 320 ms.
        this.delayHandler.removeCallbacksAndMessages(null);
        this.delayHandler.postDelayed(new UpdateMicUsersRunnable(this, users, userCards), 200L);
    }

    @Override
    public void onUpdateRoomBattle(JsonIncomeMessage event) {
        RoomBattleWsEventHelper battleHelper = this.roomBattleHelper;
        if (event != null) {
            try {
                // The payload is parsed into a battle and stored as currentBattle before
                // dispatching on the method name. Unknown methods are ignored, and parse or cast
                // errors are reported.
                JSONObject data = (JSONObject) event.data;
                ChatRoomView chatRoomView = battleHelper.getChatRoomView();
                String roomId = chatRoomView.getRoomId();
                RoomBattle battle = RoomBattleParser.parseRoomBattle(data, roomId);
                battleHelper.currentBattle = battle;
                String type = event.method;
                if (type != null) {
                    switch (type) {
                        case "room_pk_matching_countdown":
                            battleHelper.onBattleMatchCountdown(battle);
                            break;
                        case "room_pk_match_failed":
                            battleHelper.onMatchFailed(battle);
                            break;
                        case "room_pk_end":
                            battleHelper.onBattleEnd(battle);
                            break;
                        case "room_pk_inviters":
                            battleHelper.battleMatcher.showEntrance(battle);
                            break;
                        case "room_pk_start":
                            battleHelper.onBattleStart(battle);
                            break;
                        case "room_pk_ongoing_countdown":
                            battleHelper.floatWindow.updateData(battle);
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                ExceptionHandler.report(e, "RoomBattleWSEventHelper updateRoomBattleInfo", null);
            }
        }
    }

    public void onGiftBc(Gift gift, int giftCount, User sentUser) {
        BroadcastManager broadcastManager = BroadcastManager.instance;
        // Builds a local broadcast of the form
        // {"detail":{"gift":{image_url,count},"sender":{name,avatar},"receiver":{name,avatar},"room_id"},"bc_from":"local"}.
        // The sender is the current user and the receiver is sentUser; calls missing the gift or
        // the user do nothing.
        if (gift != null && sentUser != null) {
            JSONObject detail = new JSONObject();
            JSONObject giftJson = new JSONObject();
            AppUtils.putJson(giftJson, "image_url", gift.getImageUrl());
            AppUtils.putJson(giftJson, "count", giftCount);
            JSONObject senderJson = new JSONObject();
            AppUtils.putJson(senderJson, "name", CurrentUserManager.getInstance().getUser().name);
            AppUtils.putJson(senderJson, "avatar", CurrentUserManager.getInstance().getUser().avatar);
            JSONObject receiverJson = new JSONObject();
            AppUtils.putJson(receiverJson, "name", sentUser.name);
            AppUtils.putJson(receiverJson, "avatar", sentUser.avatar);
            AppUtils.putJson(detail, "gift", giftJson);
            AppUtils.putJson(detail, "sender", senderJson);
            AppUtils.putJson(detail, "receiver", receiverJson);
            AppUtils.putJson(detail, "room_id", this.getRoomId());
            JSONObject message = new JSONObject();
            AppUtils.putJson(message, "detail", detail);
            AppUtils.putJson(message, "bc_from", "local");
            broadcastManager.enqueue(new BcMessage(1, message));
        }
    }

    @Override
    public User getRoomOwner() {
        // The owner is whatever the header was last bound with, so it is null until
        // onUpdateOwnerUser runs.
        return this.topViewHelper.owner;
    }

    @Override
    public void onUpdatePkInfo(List<User> users, List<UserCard> score, BattleState stage) {
        this.modeView.onUpdatePkInfo(users, score, stage);
    }

    @Override
    public void onUpdateGiftCountInfo(List<User> users, List<UserCard> userCards, MatchResult status) {
        this.modeView.onUpdateGiftCountInfo(users, userCards, status);
    }

    public void setMicInvite(boolean micInvite) {
        this.micInvite = micInvite;
    }

    @Override
    public void onUserKickMic(User user) {
        this.msgViewHelper.addMsgToQueue(new ChatMessage(ChatRoomMenuHelper.getExitGameMessage(this.getContext(), user.name)));
    }

    @Override
    public void onUserFollowHost(User user) {
        MsgViewHelper msgHelper = this.msgViewHelper;
        if (msgHelper != null) {
            msgHelper.addUserFollowHostMsg(user);
        }
    }

    public void showDetailDialog(final User user) {
        this.showDetailDialog(user, true);
    }

    /**
     * addFriendFlag is 1 only when friending is allowed and the current user is a broadcaster or
     * the owner. It becomes both the canAddFriend argument and the "user" analytics value.
     */
    public void showDetailDialog(User user, boolean canAddFriend) {
        if (user != null) {
            if (this.getShowDialogActivity() != null) {
                try {
                    int addFriendFlag = canAddFriend && (this.isMeBroadcaster() || this.isRoomOwner()) ? 1 : 0;
                    Bundle args = new Bundle();
                    args.putBoolean("canShowFollow", true);
                    args.putBoolean("canAddFriend", addFriendFlag != 0);
                    args.putString("roomId", this.getRoomId());
                    args.putParcelable("otherProfile", user);
                    args.putParcelable("myProfile", this.roomUser);
                    args.putBoolean("isImHost", this.isImHost());
                    args.putBoolean("isUserOnSeat", ((BaseChatRoomMode) this.modeView).seatPanel.containsUser(user));
                    FragmentManager fragmentManager = this.getShowDialogActivity().getSupportFragmentManager();
                    DialogFragment detailDialog;
                    // Opening one's own profile uses the plain detail dialog; other users get the
                    // variant with gifts.
                    if (CurrentUserManager.getInstance().isUser(((User) args.getParcelable("otherProfile")).id)) {
                        detailDialog = ChatRoomManager.getInstance().loader.createUserDetailDialog(null);
                    } else {
                        detailDialog = ChatRoomManager.getInstance().loader.createUserDetailWithGiftDialog();
                    }
                    detailDialog.setArguments(args);
                    detailDialog.show(fragmentManager, "DETAIL");
                    String gender = user.gender;
                    String uid = user.id;
                    String roomId = this.getRoomId();
                    Bundle params = new Bundle();
                    params.putInt("user", addFriendFlag);
                    params.putString("gender", gender);
                    params.putString("id", uid);
                    params.putString("room_id", roomId);
                    params.putBoolean("is_anonymity", false);
                    ChatRoomAnalytics.logEvent("chatroom_click_profile", params);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void updateSvga() {
        // Redraws every SVGA-backed view: background, seats, message list, lucky wheel button, the
        // host banner when the host panel is a HostSeatView, and red pockets.
        this.topViewHelper.refreshBackground();
        this.modeView.refreshSeatViews();
        this.msgViewHelper.notifyDataSetChanged();
        LuckyWheelHelper luckyWheel = this.compositeMode.luckyWheel;
        if (luckyWheel != null) {
            luckyWheel.setSwitchBtnWaitingStatus();
        }

        ChatRoomMode mode = this.modeView;
        if (((BaseChatRoomMode) mode).panel instanceof HostSeatView) {
            ChatInnerBannerHelper bannerHelper = ((HostSeatView) ((BaseChatRoomMode) mode).panel).bannerHelper;
            if (bannerHelper != null) {
                bannerHelper.notifyDataSetChanged();
            }
        }

        this.redPocketViewHelper.refreshPocketViews();
    }

    /**
     * Used to reattach the view to a new activity; the code is updated to match.
     */
    public void setRoomActivity(ChatRoomActivity host) {
        this.activityRef = new WeakReference<>(host);
        this.hostActivityCode = host.hashCode();
    }

    public int getHostActivityCode() {
        return this.hostActivityCode;
    }

    @Override
    public ChatRoom getChatRoomObj() {
        return this.chatRoom;
    }

    public MsgViewHelper getMsgViewHelper() {
        return this.msgViewHelper;
    }

    @Override
    public String getRoomId() {
        ChatRoom room = this.chatRoom;
        // chatRoom is set in the constructor, so this returns the room's id field.
        return room != null ? room.roomId : "";
    }

    public User getRoomUser() {
        return this.roomUser;
    }

    public String getRoomUserType() {
        return CommonUtils.getUserType(this.roomUser);
    }

    @Override
    public void onAddHostCandidate(User user) {
        // Host candidate changes only copy the blocked flag, and only for the current user.
        if (this.roomUser.id.equals(user.id)) {
            this.roomUser.getParcelable(ChatUserExtra.class).blocked = user.getParcelable(ChatUserExtra.class).blocked;
        }
    }

    @Override
    public void onRemoveHostCandidate(User user) {
        if (this.roomUser.id.equals(user.id)) {
            this.roomUser.getParcelable(ChatUserExtra.class).blocked = user.getParcelable(ChatUserExtra.class).blocked;
        }
    }

    /**
     * An empty hook that subclasses can override.
     */
    public void onShowMsgInList(ChatMessage msg) {
    }

    public void setBottomMicroIcon(boolean micOn) {
        BottomActionPresenter presenter = this.actionViewHelper;
        ImageView micIcon = presenter.microphoneIcon;
        // Does nothing until the bottom bar has a mic icon. Then the mic and emoji actions are
        // shown and the icon is switched between open and closed.
        if (micIcon != null) {
            micIcon.setVisibility(View.VISIBLE);
            View micButton = presenter.emojiIcon;
            if (micButton != null) {
                micButton.setVisibility(View.VISIBLE);
            }
            presenter.microphoneIcon.setImageResource(micOn ? R.drawable.ic_microphone_open : R.drawable.ic_microphone_close);
        }
    }

}
