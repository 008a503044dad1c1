/*
 * Room mode of type 2 that embeds a game page in a WebView above the seat panels. attachView gets
 * the web view from GameWebHelper, sizes it from the game's aspect ratio, loads the game URL with
 * extra query parameters, and registers socketListener. Socket status and speaker volumes then
 * reach the page as JavaScript calls. Seat updates are cached in the static seatUsers list, which
 * the seat list's indexOfUser searches. pendingSpeakers keeps who was playing, so users who stop
 * get an exit message. unbindViews empties the cache, unregisters the listener and releases the
 * helper.
 */
package app.chatroom.mode.impl;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.web.bridge.WsStatusListener;
import app.web.bridge.WsStatusManager;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.gift2.ComboFlyManager;
import chatroom.host.giftcounter.ChatSeatView;
import app.chatroom.seat.action.BaseSeatList;
import app.parser.AppUtils;
import follow.FollowInfo;
import follow.FollowManager;
import d.a.gift.ui.combo.ComboManager;
import app.social.ChatMessage;
import app.social.UserCard;
import app.util2.DeviceInfo;
import app.language.LanguageManager;
import app.chat.message3.IntPair;
import app.web.browser.BrowserBridgeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameChatRoomMode extends BaseChatRoomMode<ChatSeatView, BaseSeatList> {
    /**
     * This list is static, so every instance shares it. onUpdateMicUsers fills it and unbindViews
     * empties it.
     */
    public static final List<UserCard> seatUsers = new ArrayList<>();
    /**
     * Holds the seat cards whose users had the game enabled at the last onUpdateMicUsers call. It
     * is static, like seatUsers.
     */
    public static final List<UserCard> pendingSpeakers = new ArrayList<>();
    public WebView webView;
    public BrowserBridgeProvider webHelper;
    public FrameLayout webContainer;
    /**
     * Sends each status object to the page as the argument of NDB.onSocketReceive. The try/catch
     * inside the script keeps a missing page function from raising an error, and nothing is sent
     * while webView is null.
     */
    public WsStatusListener socketListener = new WsStatusListener() {
        @Override
        public void onStatusChanged(JSONObject status) {
            WebView view = GameChatRoomMode.this.webView;
            if (view != null) {
                view.loadUrl("javascript:try{NDB.onSocketReceive(" + status + ");}catch(e){}");
            }

        }
    };
    /**
     * Side length in pixels of one seat square: the screen width minus 20dp, split nine ways. For
     * example, a 1080px screen at 3x density gives (1080 - 60) / 9 = 113 with integer division.
     */
    public final int seatSize;

    public GameChatRoomMode(ChatRoomView roomView) {
        super(new ChatSeatView(), new BaseSeatList() {
            @Override
            public int indexOfUser(User user) {
                // Searches the static seatUsers cache in order. It returns the position of the
                // first complete card whose user id equals the given user's id. It returns -1 when
                // the user is null, has an empty id, or is not found.
                int i = 0;

                while (true) {
                    List<UserCard> users = GameChatRoomMode.seatUsers;
                    if (i >= users.size()) {
                        return -1;
                    }

                    UserCard card = users.get(i);
                    if (!card.isIncomplete()
                            && (!card.isIncomplete() && user != null && !TextUtils.isEmpty(user.id) ? card.user.id.equals(user.id) : false)) {
                        break;
                    }
                    ++i;
                }

                return i;
            }
        }, roomView, 2);
        this.seatSize = (DeviceInfo.getScreenWidth() - AppUtils.dpToPx(20.0F)) / 9;
        // Clears combos left by the previous mode and installs the fly-style shower. The sofa mode
        // installs its own shower the same way.
        ComboManager.getInstance().clear();
        ComboManager.getInstance().shower = new ComboFlyManager();
    }

    @Override
    public void unbindViews() {
        this.seatPanel.unbindView();
        this.panel.unbindView();
        seatUsers.clear();
        WsStatusManager manager = WsStatusManager.getInstance();
        WsStatusListener listener = this.socketListener;
        // Unregistering keeps socket status from reaching a page that is being torn down.
        manager.listeners.remove(listener);
        BrowserBridgeProvider helper = this.webHelper;
        if (helper != null) {
            helper.release();
        }

    }

    @Override
    public void attachView(ViewGroup container) {
        container.removeAllViews();
        ChatRoomActivity activity = this.roomView.getShowDialogActivity();
        if (activity != null) {
            // The helper is created once and reused across attachView calls, and only when there
            // is an activity to attach to.
            if (this.webHelper == null) {
                this.webHelper = new GameWebHelper(this);
            }

            this.webHelper.attach(activity, null);
            WebView helperView = this.webHelper.webView;
            this.webView = helperView;
            if (helperView != null) {
                helperView.setOnTouchListener(new ChatRoomTouchListener(this));
            }
        }

        // Without a web view or a game, the web container is skipped and only the seat layout
        // below is inflated.
        if (this.webView != null && this.game != null) {
            this.webContainer = new FrameLayout(container.getContext());
            int width = DeviceInfo.getScreenWidth();
            float[] ratio = this.game.ratio;
            // Height follows the game's width:height ratio. For example, width 1080 with ratio {4,
            // 3} gives 1080 * 3 / 4 = 810.
            int height = (int) (width * ratio[1] / ratio[0]);
            // -16777216 is opaque black as an ARGB int.
            this.webView.setBackgroundColor(-16777216);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            lp.gravity = Gravity.CENTER;
            // A reused web view may still sit in an earlier container. addView throws for a child
            // that already has a parent, so the web view is detached first.
            if (this.webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            }
            this.webContainer.addView(this.webView, lp);
            container.addView(this.webContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.webView.loadUrl(this.buildGameUrl(this.game.url));
            WsStatusManager manager = WsStatusManager.getInstance();
            WsStatusListener listener = this.socketListener;
            Objects.requireNonNull(manager);
            // The membership check means repeated attachView calls register the listener only
            // once.
            if (listener != null && !manager.listeners.contains(listener)) {
                manager.listeners.add(listener);
            }
        }

        // The seat layout is appended after the web container, and the panels are bound only once
        // this layout exists.
        View.inflate(this.roomView.getContext(), LayoutIds.chat_part_game_mode_layout, container);
        this.panel.bindView(this.roomView);
        this.seatPanel.bindView(this.roomView);
        // host seat gets the same square size as the seat list items
        ChatSeatView seatHost = this.panel;
        int size = this.seatSize;
        View seatView = seatHost.itemView;
        if (seatView != null && seatView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) seatHost.itemView.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            seatHost.itemView.setLayoutParams(layoutParams);
        }
        // The seat list adapter gets the same pixel size through its viewType field.
        this.seatPanel.adapter.viewType = this.seatSize;
    }

    @Override
    public void dispatchVolumes(IntPair[] speakerList, int totalVolume, boolean meSpeaking, User me, String hostUid) {
        super.dispatchVolumes(speakerList, totalVolume, meSpeaking, me, hostUid);
        // Besides the base pulses and highlights, every entry is sent to the page as an
        // updateVolumeIndication message. This includes the zero-volume entries where the base
        // loop stops.
        if (speakerList.length > 0) {
            try {
                JSONObject status = new JSONObject();
                AppUtils.putJsonSafely(status, "method", "updateVolumeIndication");
                JSONArray speakers = new JSONArray();

                for (int i = 0; i < speakerList.length; ++i) {
                    JSONObject it = new JSONObject();
                    AppUtils.putJsonSafely(it, "uid", speakerList[i].first);
                    AppUtils.putJsonSafely(it, "volume", speakerList[i].second);
                    speakers.put(it);
                }

                status.put("speakers", speakers);
                this.socketListener.onStatusChanged(status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-empty role from FollowManager's info replaces the given url entirely. Then lang,
     * vcode, ui_lang, source and auto_join parameters are appended. The first one is joined with ?
     * when the url has no query yet, and with & otherwise. For example, "play" becomes
     * "play?lang=..." and "play?id=7" becomes "play?id=7&lang=...". An empty url is returned
     * unchanged.
     */
    public final String buildGameUrl(String url) {
        FollowInfo info = FollowManager.getInstance().info;
        String override;
        if (info != null) {
            override = info.getRole();
        } else {
            override = "";
        }
        if (!TextUtils.isEmpty(override)) {
            url = override;
        }

        if (!TextUtils.isEmpty(url)) {
            StringBuilder builder = new StringBuilder(url);
            if (!url.contains("?")) {
                builder.append("?");
            } else {
                builder.append("&");
            }

            url = builder.append("lang=").append(LanguageManager.getInstance().getCurrentLanguage()).append("&vcode=").append(DeviceInfo.getAppChannel(AppUtils.getAppContext())).append("&ui_lang=").append(LanguageManager.getInstance().getUiLanguage()).append("&source=").append(this.roomView.getEnterPos()).append("&auto_join=").append(this.roomView.isAutoJoinGame()).toString();
        }

        return url;
    }

    @Override
    public void onHostLeave(User host) {
        // The exit message is posted only when the seat was marked occupied. The seat is cleared
        // either way.
        if (this.panel.occupied && host != null) {
            ChatMessage roomMessage = new ChatMessage(ChatRoomMenuHelper.getExitGameMessage(this.roomView.getContext(), host.name));
            this.roomView.getMsgViewHelper().addMsgToQueue(roomMessage);
        }

        this.panel.clearSeat();
    }

    @Override
    public void onUpdateHostUser(User host) {
        this.panel.setUser(this.roomView, host);
        // occupied still holds the old value here. A host who was playing and now has the game
        // disabled produces an exit-game message.
        if (this.panel.occupied && !host.getParcelable(ChatUserExtra.class).enabled) {
            ChatMessage roomMessage = new ChatMessage(ChatRoomMenuHelper.getExitGameMessage(this.roomView.getContext(), host.name));
            this.roomView.getMsgViewHelper().addMsgToQueue(roomMessage);
        }

        ChatSeatView it = this.panel;
        // occupied now records whether the host has the game enabled. The status icon shows the
        // playing drawable or nothing to match.
        boolean playing = it.occupied = host.getParcelable(ChatUserExtra.class).enabled;
        ImageView statusIcon = it.gameStatusIcon;
        if (statusIcon != null) {
            if (playing) {
                statusIcon.setImageResource(DrawableIds.ic_game_playing);
            } else {
                statusIcon.setImageDrawable(null);
            }
        }

    }

    @Override
    public void onUpdateMicUsers(List<User> allList, List<UserCard> seatUsers) {
        List<UserCard> cached = GameChatRoomMode.seatUsers;
        cached.clear();
        cached.addAll(seatUsers);
        this.seatPanel.setSeatUsers(seatUsers, false, false);
        this.roomView.onUpdateSeatUsers(allList);
        List<UserCard> playing = new ArrayList<>();

        for (UserCard card : seatUsers) {
            if (card != null && !card.isIncomplete() && card.user.getParcelable(ChatUserExtra.class).enabled) {
                playing.add(card);
            }
        }

        List<UserCard> previous = pendingSpeakers;
        if (!AppUtils.isEmptyCollection(previous)) {
            // users who were playing before but are not anymore left the game
            previous.removeAll(playing);

            // For example, previous {A, B} and playing {B, C} leave {A}, so only A's exit message
            // is posted. After the clear and addAll, previous holds {B, C} for the next call.
            for (UserCard card : previous) {
                if (card != null && !card.isIncomplete()) {
                    ChatMessage roomMessage = new ChatMessage(ChatRoomMenuHelper.getExitGameMessage(this.roomView.getContext(), card.user.name));
                    this.roomView.getMsgViewHelper().addMsgToQueue(roomMessage);
                }
            }

            previous.clear();
        }

        previous.addAll(playing);
    }

    /**
     * Passes the flag to the page as NDB.setEngineSwitch(true) or NDB.setEngineSwitch(false). It
     * does nothing until attachView has set webView.
     */
    public void setEngineSwitch(boolean switchCode) {
        WebView view = this.webView;
        if (view != null) {
            view.loadUrl("javascript:try{NDB.setEngineSwitch(" + switchCode + ");}catch(e){}");
        }

    }
}
