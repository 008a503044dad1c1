/*
 * Static helpers shared by chat room screens. The largest part builds the member action menu:
 * buildActions combines the create*Action factories, which read role bits and flags from the
 * user's ChatUserExtra and, for seat invites, the room mode held by ChatRoomFloatManager. The rest
 * map error codes to toasts, format counts and strings, convert gifts to and from JSON, and build
 * tabs, toasts, dialogs, popups and room list holders. Static fields carry state between calls:
 * the last accepted click for double-click filtering and one change-game popup reused on every
 * show.
 */
package app.chatroom.dialog2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chatroom.assignment.AssignmentListMvpView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.ui.widgets.RelativePopupWindow;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.chat.anim.TextSizeUpdateListener;
import app.chat.room.item2.CenteredOwnRoomHolder;
import app.chat.room.item2.EmptyRoomHolder;
import app.chat.room.item2.JoinedRoomHolder;
import app.chat.room.item2.NarrowRoomHolder;
import app.chat.room.item2.WideRoomHolder;
import app.chat.room.item2.OwnRoomHolder;
import app.chat.room.item2.RoomItemHolder;
import app.chat.room.item2.WideOwnRoomHolder;
import app.ui.dialog.InsufficientBalanceDialog;
import d.a.b.b.o.action.ActionItem;
import chat.room.effect.ConfirmClickListener;
import app.chatroom.gamepanel.DismissCallback;
import app.chatroom.gamepanel.PopupDismissAdapter;
import app.chatroom.gamepanel.SuggestCancelListener;
import app.chatroom.gamepanel.SuggestSwitchListener;
import app.chatroom.main.ChatRoomFloatManager;
import d.a.b.b.menuaction.BottomMenuItem;
import chatroom.menu.actions.MsgOperatorMenuItem;
import chatroom.menu.actions.RedPocketMenuItem;
import app.common.util.CommonUtils;
import d.a.error.RequestError;
import app.gift.send.GiftSvgaLoader;
import app.parser.ContextUtils;
import app.res.ResStrings;
import app.user.UserSession;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRoomMenuHelper {
    public static PopupWindow tipPopup;
    public static Handler handler;

    /**
     * Built once by showChangeGamePopup and kept here so later calls reuse the same window and
     * content view.
     */
    public static PopupWindow changeGamePopup;
    /**
     * Together with lastClickTime, the last click accepted by isFastDoubleClick; rejected clicks
     * leave both unchanged.
     */
    public static int lastClickId;
    public static long lastClickTime;

    /**
     * A null context or error shows nothing. Code 81008 opens the insufficient-balance dialog
     * instead of a toast; 83001 to 83007 each map to their own lucky wheel message, and any other
     * code falls back to the no-network text.
     */
    public static void showLuckyWheelTip(Context context, RequestError requestError) {
        int errorTitleRes;
        if (context == null || requestError == null) return;
        int errorCode = requestError.statusCode;
        if (errorCode == 81008) {
            new InsufficientBalanceDialog(context, "lucky_wheel").show();
            return;
        }

        if (errorCode == 83001) {
            errorTitleRes = StringResources.lucky_wheel_enabled;
        } else if (errorCode == 83002) {
            errorTitleRes = StringResources.lucky_wheel_started_tips;
        } else if (errorCode == 83003) {
            errorTitleRes = StringResources.lucky_wheel_disable;
        } else if (errorCode ==  83004) {
            errorTitleRes = StringResources.lucky_wheel_joined_tips;
        } else if (errorCode == 83005) {
            errorTitleRes = StringResources.lucky_wheel_member_limit;
        } else if (errorCode == 83006) {
            errorTitleRes = StringResources.lucky_wheel_try_again;
        } else if (errorCode == 83007) {
            errorTitleRes = StringResources.lucky_wheel_on_stared_close_tips;
        } else {
            errorTitleRes = StringResources.no_network;
        }
        ToastUtils.showLong(context, errorTitleRes);
    }

    /**
     * Places view just below the first row of viewGroup: topMargin is the group's screen Y plus
     * one item height minus half the status bar height. The item height is the first child's
     * measured height, or 100dp when there is no child or it is not measured yet. Example: group
     * at Y 300, child 200px, status bar 48px gives 300 + 200 - 24 = 476. The view's layout params
     * must be MarginLayoutParams or the cast fails.
     */
    public static void alignTopToGroup(ViewGroup viewGroup, View view) {
        int itemHeight = 0;
        if (viewGroup == null || view == null) return;

        itemHeight = ContextUtils.dpToPx(100.f);
        if (viewGroup.getChildCount() > 0) {
            itemHeight = viewGroup.getChildAt(0).getMeasuredHeight();
        }
        if (itemHeight <= 0) itemHeight = ContextUtils.dpToPx(100.f);
        int[] itemLocation = new int[2];
        viewGroup.getLocationOnScreen(itemLocation);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = itemLocation[1] + itemHeight-DeviceInfo.getStatusBarHeight(viewGroup.getContext())/2;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Checks run owner, host, admin in that order, so a user with several rank bits gets the first
     * that matches; a null user gets "user".
     */
    public static String getUserRoleName(User user) {
        if (isOwner(user)) return "owner";
        if (isHost(user)) return "host";
        if (isAdmin(user)) return "admin";
        return "user";
    }

    /**
     * Builds the member menu for user: type picks the table (2, 1 or 0; any other value, or a null
     * user, gives an empty list). Seat and mute entries depend on isOnSeat, and each branch that
     * reaches the break appends the send-picture entry last. Example: type 0, target neither host
     * nor seated, room mode 1: host toggle, admin toggle, invite to seat, kick, send picture.
     */
    public static List<ActionItem> buildActions(int type, User user,
                                                      boolean isHostMeAndSeated,
                                                      boolean isOnSeat,
                                                      boolean hasHostPerm,
                                                      boolean isPkGame) {
        List<ActionItem> items = new ArrayList<>();
        if (null == user) return items;

        switch (type) {
            // Kick is offered here only for non-admin targets, and there is no admin or host
            // toggle.
            case 2: {
                ActionItem operatorSeatItem = createSeatAction(isOnSeat, user);
                if (operatorSeatItem != null) items.add(operatorSeatItem);

                if (isOnSeat) items.add(createMuteAction(user));

                if (!isAdmin(user)) items.add(createKickAction(user));
                break;
            }

            case 1:
                // With isHostMeAndSeated only action 11 is returned, labelled give up game in a PK
                // game and leave host seat otherwise, with no kick or send-picture entry.
                if (isHostMeAndSeated) {
                    boolean isHost = isHost(user);
                    items.add(new ActionItem(11,
                            isPkGame ? StringResources.give_up_game : StringResources.leave_host_seat,
                            DrawableIds.ic_action_remove_host,
                            user));
                    return items;

                } else {
                    items.add(createAdminAction(user));

                    ActionItem operatorSeatItem = createSeatAction(isOnSeat, user);
                    if (operatorSeatItem != null) items.add(operatorSeatItem);

                    if (isOnSeat) items.add(createMuteAction(user));

                }
                items.add(createKickAction(user));
                break;

            case 0:
                if (isHostMeAndSeated) {
                    // Without hasHostPerm this path returns the empty list.
                    if (!hasHostPerm) return items;
                    boolean isHost = isHost(user);
                    items.add(new ActionItem(11,
                            isPkGame ? StringResources.give_up_game : StringResources.leave_host_seat,
                            DrawableIds.ic_action_remove_host,
                            user));
                    return items;
                }

                // A target with the host bit gets only the host toggle before kick; the others
                // also get admin, seat and mute entries.
                if (isHost(user)) {
                    items.add(createHostAction(isMicSeated(user), user));

                } else {
                    items.add(createHostAction(isMicSeated(user), user));
                    items.add(createAdminAction(user));

                    ActionItem operatorSeatItem = createSeatAction(isOnSeat, user);
                    if (operatorSeatItem != null) items.add(operatorSeatItem);

                    if (isOnSeat) items.add(createMuteAction(user));

                }
                items.add(createKickAction(user));
                break;

            default:
                return items;
        }

        // Reached only through a break, so the early returns above never include the send-picture
        // entry.
        addSendPicAction(items, user);

        return items;
    }

    /**
     * Room mode 2 selects the exit-game text and any other mode the off-sofa text; the nickname
     * fills its format argument, and a null context gives an empty string.
     */
    public static String getExitGameMessage(Context context, String userNickname) {
        boolean isGameRegion = 2 == ChatRoomFloatManager.getInstance().getRoomMode();
        int stringRes = isGameRegion ? StringResources.who_exit_game : StringResources.who_off_sofa;
        return formatString(context, stringRes, userNickname);
    }

    /**
     * The tab is inflated with no parent, so its layout params are set here: full width and 40dp
     * high. A tabRes of 0 hides the icon, which is how createTabView builds text-only tabs.
     */
    public static View createCustomTabView(Context context, String tabText, @DrawableRes int tabRes) {
        View tabView = LayoutInflater.from(context).inflate(LayoutIds.layout_chat_custom_tab, null);
        tabView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ContextUtils.dpToPx(40.0f)));
        ImageView tabIcon = tabView.findViewById(ViewIds.iv_tab_icon);
        if (0 != tabRes) tabIcon.setImageResource(tabRes);
        else tabIcon.setVisibility(View.GONE);

        TextView tabName = tabView.findViewById(ViewIds.tv_tab_name);
        tabName.setGravity(Gravity.CENTER);
        tabName.setText(tabText);
        return tabView;
    }

    public static void updateTabStyle(View tabView, boolean selected, int textSizeSp, @ColorRes int textColorRes, boolean animate) {
        if (tabView == null) return;

        TextView tabName = tabView.findViewById(ViewIds.tv_tab_name);
        tabName.setGravity(Gravity.CENTER);
        tabName.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tabName.setTextColor(tabView.getResources().getColor(textColorRes));
        // Both paths end at the same size, since setTextSize(float) takes sp while the animator
        // converts textSizeSp to pixels; the animated change lasts 100 ms and is applied by
        // TextSizeUpdateListener.
        if (animate) {
            // animate from the current pixel size to the target size
            ValueAnimator animator = ValueAnimator.ofFloat(tabName.getTextSize(), DeviceInfo.spToPx(tabView.getContext(), textSizeSp));
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(100);
            animator.addUpdateListener(new TextSizeUpdateListener(tabName));
            animator.start();
        } else {
            tabName.setTextSize(textSizeSp);
        }
    }

    /**
     * Opens the app's own store listing from the application context, which is why
     * FLAG_ACTIVITY_NEW_TASK is added. The market URI is tried first, limited to the Play Store
     * app; if startActivity throws, the same intent is retried with the web URL. A null
     * application context does nothing.
     */
    @SuppressLint("WrongConstant")
    public static void openAppStorePage() {
        Context appContext = ContextUtils.getAppContext();
        if (null == appContext) return;

        final String appPackageName = appContext.getPackageName();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            intent.setPackage("com.android.vending");
            appContext.startActivity(intent);
        } catch (Exception anfe) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            appContext.startActivity(intent);
        }
    }

    @SuppressLint("WrongConstant")
    public static void markFamilyTagDialogShown() {
        // The key carries the current user's id, so each account on the device keeps its own flag;
        // apply writes it asynchronously.
        String uid = UserSession.INSTANCE.getCurrentUser().id;
        SharedPreferences preferences = ContextUtils.getAppContext().getSharedPreferences("family_tag_dialog", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("dialog_has_show" + uid, true).apply();
    }

    /**
     * Writes state into sortIndex of every room in the list; nothing changes unless
     * ContextUtils.isNotEmptyCollection accepts it.
     */
    public static void setChatRoomsState(List<ChatRoom> chatRooms, int state) {
        if (!ContextUtils.isNotEmptyCollection(chatRooms)) return;
        for (Iterator<ChatRoom> it = chatRooms.iterator(); it.hasNext(); ) {
            it.next().sortIndex = state;
        }
    }

    /**
     * Serializes the fields giftFromJson reads back, under the same keys; a gift with no animator
     * stores an empty effect URL.
     */
    public static String giftToJson(Gift gift) {
        JSONObject json = new JSONObject();
        ContextUtils.putJsonSafely(json, "id", gift.getId());
        ContextUtils.putJsonSafely(json, "icon", gift.getImageUrl());
        ContextUtils.putJsonSafely(json, "name", gift.getName());
        ContextUtils.putJsonSafely(json, "count", gift.getCount());
        ContextUtils.putJsonSafely(json, "effect", gift.getAnimator() != null ? gift.getAnimator().url : "");
        ContextUtils.putJsonSafely(json, "is_cp_gift", gift.isCpGift());
        ContextUtils.putJsonSafely(json, "type", gift.getType());
        return json.toString();
    }

    /**
     * Returns null when giftJson does not parse as a JSON object. Missing keys take the org.json
     * opt defaults, 0 for numbers, empty strings and false, so the effect loader may wrap an empty
     * URL.
     */
    public static Gift giftFromJson(String giftJson) {
        JSONObject json = null;
        try {
            json = new JSONObject(giftJson);
        } catch (JSONException e) {
        }
        Gift retGift = null;
        if (json != null) {
            retGift = new Gift(json.optInt("id"));
            retGift.setName(json.optString("name"));
            retGift.setCount(json.optInt("count"));
            retGift.setImageUrl(json.optString("icon"));
            retGift.setAnimator(new GiftSvgaLoader(json.optString("effect")));
            retGift.setCpGift(json.optBoolean("is_cp_gift"));
            retGift.setType(json.optString("type"));
        }
        return retGift;
    }

    /**
     * Toggle: an admin target gets remove admin (3), anyone else set as admin (2).
     */
    public static ActionItem createAdminAction(User user) {
        return isAdmin(user) ? new ActionItem(3, StringResources.cancel_as_admin, DrawableIds.ic_action_remove_admin, user) :
                new ActionItem(2, StringResources.set_as_admin, DrawableIds.ic_action_add_admin, user);
    }

    /**
     * Both labels use action 13; the anonymous flag of the user's ChatUserExtra picks enable or
     * disable.
     */
    public static void addSendPicAction(List<ActionItem> items, User user) {
        ChatUserExtra userExtra = user.getParcelable(ChatUserExtra.class);
        if (userExtra.anonymous) {
            items.add(new ActionItem(13, StringResources.send_pic_enable, DrawableIds.ic_action_send_pic_enable, user));
        } else {
            items.add(new ActionItem(13, StringResources.send_pic_disable, DrawableIds.ic_action_send_pic_disable, user));
        }
    }

    /**
     * isMicSeated true gives remove host (9), false gives set as host (8); buildActions passes
     * isMicSeated(user) here.
     */
    public static ActionItem createHostAction(boolean isMicSeated, User user) {
        if (isMicSeated) return new ActionItem(9, StringResources.cancel_as_host, DrawableIds.ic_action_remove_host, user);
        return new ActionItem(8, StringResources.set_as_host, DrawableIds.ic_action_add_host, user);
    }

    /**
     * A seated user gets remove from seat (4). Others get invite to seat (5) only in room mode 1;
     * in other modes null is returned, and every caller in buildActions skips null.
     */
    public static ActionItem createSeatAction(boolean isOnSeat, User user) {
        if (isOnSeat) return new ActionItem(4, StringResources.cancel_on_the_seat, DrawableIds.ic_action_kick_seat, user);

        int chatRoomMode = ChatRoomFloatManager.getInstance().getRoomMode();
        boolean isChatRegion = 1 == chatRoomMode;
        if (!isChatRegion) return null;

        return new ActionItem(5, StringResources.invite_on_the_seat, DrawableIds.ic_action_invite_seat, user);
    }

    /**
     * Returns the X and Y pulses unstarted, for the caller to start. Each scales 1 to 1.3 in 800
     * ms and repeats 5 times in reverse, so six passes take 4.8 s and end back at 1.
     */
    public static ObjectAnimator[] createScaleAnimators(View view) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1, 1.3f);
        scaleXAnimator.setInterpolator(new LinearInterpolator());
        scaleXAnimator.setDuration(800);
        scaleXAnimator.setRepeatCount(5);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1, 1.3f);
        scaleYAnimator.setInterpolator(new LinearInterpolator());
        scaleYAnimator.setDuration(800);
        scaleYAnimator.setRepeatCount(5);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        return new ObjectAnimator[]{scaleXAnimator, scaleYAnimator};
    }

    /**
     * Returns true when the same view id is clicked again within 500 ms of the last accepted
     * click. Rejected clicks don't move the stamp, so the window counts from the accepted one:
     * clicks at 1000, 1300 and 1600 ms give false, true, false. A different id is always accepted,
     * and Math.abs makes a backward clock step count by its size.
     */
    public static boolean isFastDoubleClick(View view) {
        final int id = view.getId();
        long now = System.currentTimeMillis();
        long timeD = Math.abs(now - lastClickTime);
        if (timeD < 500 && id == lastClickId) {
            return true;
        }
        lastClickTime = now;
        lastClickId = id;
        return false;
    }

    /**
     * Game mode (2) with the current user broadcasting shows the switch-while-playing tip,
     * otherwise the generic exit-and-enter-another text. The confirm click goes through
     * ConfirmClickListener, which receives both listener and dialog; showLeaveRoomConfirm passes a
     * null dismissListener.
     */
    public static void showConfirmDialog(Activity activity, ChatRoomView chatRoomView,
                                          DialogInterface.OnClickListener listener,
                                          DialogInterface.OnDismissListener dismissListener) {
        CommonDialog.Builder builder = new CommonDialog.Builder(activity);
        int chatRoomMode = ChatRoomFloatManager.getInstance().getRoomMode();
        boolean isGameRegion = 2 == chatRoomMode;
        boolean roomBroadcaster = chatRoomView.isMeBroadcaster();
        int tip = isGameRegion && roomBroadcaster ? StringResources.switch_room_when_playing_game_tips : StringResources.exit_and_enter_another;
        builder.content = ContextUtils.getAppContext().getString(tip);
        builder.yesTextRes = StringResources.confirm;
        CommonDialog dialog = builder.build();
        dialog.clickListener = new ConfirmClickListener(listener, dialog);
        ContextUtils.showDialog(dialog);

        dialog.setOnDismissListener(dismissListener);
    }

    /**
     * The content and cancel listener are bound only on the first call. Later calls reuse them;
     * every call binds gameName to the switch button, repositions the popup and replaces its
     * dismiss listener.
     */
    public static void showChangeGamePopup(View anchorView, String gameName, DismissCallback dismissCallback) {
        if (null == changeGamePopup) {
            LayoutInflater inflater = LayoutInflater.from(ContextUtils.getAppContext());
            View contentView = inflater.inflate(LayoutIds.change_game_dialog_layout, null);
            ImageView cancelBtn = contentView.findViewById(ViewIds.btn_cancel);
            cancelBtn.setOnClickListener(SuggestCancelListener.INSTANCE);
            Glide.with(ContextUtils.getAppContext())
                    .load(DrawableIds.chat_cancel_blue)
                    .into(cancelBtn);

            ImageView switchBtn = contentView.findViewById(ViewIds.btn_confirm);
            Glide.with(ContextUtils.getAppContext())
                    .load(DrawableIds.chat_confirm_yellow)
                    .into(switchBtn);
            switchBtn.setOnClickListener(new SuggestSwitchListener(gameName));

            // The background image is stretched to the popup width of 280dp, so both share one
            // width.
            int dialogWidth = ContextUtils.dpToPx(280.0f);
            ImageView bgIv = contentView.findViewById(ViewIds.change_game_dialog_iv_bg);
            ViewGroup.LayoutParams layoutParams = bgIv.getLayoutParams();
            layoutParams.width = dialogWidth;
            bgIv.setLayoutParams(layoutParams);
            Glide.with(ContextUtils.getAppContext())
                    .load(DrawableIds.btn_dia)
                    .into(bgIv);

            // The fixed 280dp width lets the LTR placement below subtract getWidth before the
            // popup is shown; setOutsideTouchable lets touches outside the popup reach it.
            changeGamePopup = new RelativePopupWindow(contentView, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            CommonUtils.setPopupBackground(Color.TRANSPARENT, (RelativePopupWindow) changeGamePopup);
            changeGamePopup.setOutsideTouchable(true);
        }
        // Rebound on every call so the switch button acts on the gameName of the latest request.
        changeGamePopup.getContentView().findViewById(ViewIds.btn_confirm).setOnClickListener(new SuggestSwitchListener(gameName));

        if (null != anchorView && null != changeGamePopup) {
            int[] src = new int[2];
            anchorView.getLocationOnScreen(src);
            // Placed level with the anchor's top: in RTL 10px past its right edge, otherwise
            // ending 10px before its left edge. Example (LTR): anchor at X 1000 with an 840px
            // popup gives X 150.
            if (ContextUtils.isRtlLayout(ContextUtils.getAppContext())) {
                changeGamePopup.setAnimationStyle(StyleRes.ScaleFromLeftTop);
                changeGamePopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, src[0] + anchorView.getWidth() + 10, src[1]);
            } else {
                changeGamePopup.setAnimationStyle(StyleRes.ScaleFromRightTop);
                changeGamePopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, src[0] - changeGamePopup.getWidth() - 10, src[1]);

            }
        }
        // The dismiss callback is replaced even when anchorView is null and nothing was shown.
        if (changeGamePopup != null) {
            changeGamePopup.setOnDismissListener(new PopupDismissAdapter(dismissCallback));
        }
    }

    /**
     * Does nothing unless context resolves to an activity that is not finishing and the float
     * manager holds a room view; no dismiss listener is attached.
     */
    public static void showLeaveRoomConfirm(Context context, DialogInterface.OnClickListener listener) {
        Activity activity = ActivityUtils.getActivity(context);
        ChatRoomFloatManager floatManager = ChatRoomFloatManager.getInstance();
        ChatRoomView chatRoomView = floatManager.roomView;
        if (null == activity || activity.isFinishing() || chatRoomView == null) return;

        showConfirmDialog(activity, chatRoomView, listener, null);
    }

    /**
     * A visible user is offered mute (6), otherwise unmute (7).
     */
    public static ActionItem createMuteAction(User user) {
        ChatUserExtra userExtra = user.getParcelable(ChatUserExtra.class);
        return userExtra.visible ? new ActionItem(6, StringResources.mute, DrawableIds.ic_action_close_mic, user) :
                new ActionItem(7, StringResources.cancel_mute, DrawableIds.ic_action_open_mic, user);
    }

    public static ActionItem createKickAction(User user) {
        return new ActionItem(1, StringResources.kick_out, DrawableIds.ic_action_kick_out, user);
    }

    public static View createTabView(Context context, String tabText) {
        return ChatRoomMenuHelper.createCustomTabView(context, tabText, 0);
    }

    /**
     * Role flags are bits of ChatUserExtra.rank: 8 owner, 4 host, 2 admin, and a user may have
     * several. Example: rank 12 is owner and host, so getUserRoleName gives "owner".
     */
    public static boolean isOwner(User user) {
        if (null == user) return false;
        ChatUserExtra userExtra = user.getParcelable(ChatUserExtra.class);
        return (userExtra.rank & 8) > 0;
    }

    public static boolean isHost(User user) {
        return user != null && (user.getParcelable(ChatUserExtra.class).rank & 4) > 0;
    }

    public static boolean isAdmin(User user) {
        return user != null && (user.getParcelable(ChatUserExtra.class).rank & 2) > 0;
    }

    /**
     * True exactly when the user's ChatUserExtra.blocked flag is set; in buildActions this picks
     * between remove host and set as host.
     */
    public static boolean isMicSeated(User user) {
        if (user == null) return false;
        ChatUserExtra extra = user.getParcelable(ChatUserExtra.class);
        return extra.blocked;
    }

    /**
     * A null context yields "". formatArg fills the format argument of the resource string.
     */
    public static String formatString(Context context, int resId, String formatArg) {
        return context == null ? "" : String.format(context.getString(resId), formatArg);
    }

    /**
     * Uses the application context, centered, with long duration; the given view becomes the
     * toast's whole content.
     */
    public static void showToastView(View view) {
        Toast toast = new Toast(ContextUtils.getAppContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    /**
     * Inflates the chat toast layout, puts text in it and shows it through showToastView; with no
     * application context there is no toast.
     */
    public static void showToastText(String text) {
        if (ContextUtils.getAppContext() == null) return;

        LayoutInflater inflater = LayoutInflater.from(ContextUtils.getAppContext());
        View view = inflater.inflate(LayoutIds.layout_chat_toast, null);
        TextView tvToast = view.findViewById(ViewIds.tv_toast);
        tvToast.setText(text);
        showToastView(view);
    }

    public static void showToast(@StringRes int textRes) {
        if (ContextUtils.getAppContext() == null) return;

        showToastText(ContextUtils.getAppContext().getString(textRes));
    }

    /**
     * Negative counts show as 0 and counts under 1000 in full. Larger ones are divided by the
     * largest fitting unit (1e9 B, 1e6 M or 1e3 K) and cut down with FLOOR to at most two
     * decimals, trailing zeros dropped. Example: 1234567 gives 1.234567, shown as 1.23M; 1999
     * gives 1.99K; 1000 gives 1K.
     */
    public static String formatCount(long count) {
        long tmpCount = Math.max(0, count);
        if (tmpCount < 1000) {
            return String.format(Locale.ENGLISH, "%d", tmpCount);
        }

        String suffix = "";
        double displayCount = tmpCount;
        if (tmpCount >= 1000000000) {
            suffix = "B";
            displayCount /= 1000000000.f;
        } else if (tmpCount >= 1000000) {
            suffix = "M";
            displayCount /= 1000000.f;
        } else if (tmpCount >= 1000) {
            suffix = "K";
            displayCount /= 1000.f;
        }

        // English symbols keep '.' as the decimal separator in every locale, and grouping size 0
        // keeps separators out of the integer part.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.ENGLISH);
        DecimalFormat df = new DecimalFormat("####.##", dfs);
        df.setMaximumFractionDigits(2);
        df.setGroupingSize(0);
        df.setRoundingMode(RoundingMode.FLOOR);
        String formattedCount = df.format(displayCount);

        return String.format(Locale.ENGLISH, "%s%s", formattedCount, suffix);
    }

    /**
     * Bottom menu entries: lucky number uses id 15 and red pocket id 16, each with its own handler
     * item.
     */
    public static BottomMenuItem createLuckyNumberMenu() {
        return new BottomMenuItem(DrawableIds.icon_party_menu_lucky_number,
                StringResources.lucky_number,
                15,
                new MsgOperatorMenuItem());
    }

    public static BottomMenuItem createRedPocketMenu() {
        return new BottomMenuItem(DrawableIds.icon_red_pocket,
                StringResources.red_pocket,
                16,
                new RedPocketMenuItem());
    }

    /**
     * Own rooms: a valid room gives the Narrow or Wide holder, an invalid one the Centered or Wide
     * holder, chosen by isCenteredLayout. Other rooms get Joined when valid and Empty otherwise.
     */
    public static RoomItemHolder createChatRoomView(Context context, ChatRoom item, boolean ownRoom, boolean isCenteredLayout) {
        if (ownRoom) {
            if (ChatRoom.isValidRoom(item)) {
                return isCenteredLayout ? new NarrowRoomHolder(context, item) : new WideRoomHolder(context, item);
            }
            return isCenteredLayout ? new CenteredOwnRoomHolder(context, item) : new WideOwnRoomHolder(context, item);

        } else {
            return ChatRoom.isValidRoom(item) ? new JoinedRoomHolder(context, item) : new EmptyRoomHolder(context, item);

        }
    }

    // default network error handling of AssignmentListMvpView
    public static void notifyNetworkError(AssignmentListMvpView view) {
        ToastUtils.showLong(ContextUtils.getAppContext(), ResStrings.res_network_err);
    }

    /**
     * Shows the same long network-error toast as notifyNetworkError.
     */
    public static void showNetworkError(AssignmentListMvpView view) {
        ToastUtils.showLong(ContextUtils.getAppContext(), ResStrings.res_network_err);
    }
}
