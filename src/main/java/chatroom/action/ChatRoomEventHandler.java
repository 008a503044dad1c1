/*
 * Routes room events posted on the EventBus to the bound ChatRoomView on the main thread. The
 * events cover user actions (details, blocking, input, follow state, closing join dialogs), free
 * gift sends, seat and toolbar taps, room upgrades and tip message actions. bindView registers the
 * handler with the bus and unbindView unregisters it, so events arrive only between those calls.
 * Each subscriber first drops the event when no view is bound or the view is a ChatRoomViewNope.
 * Most subscribers then pick one action from an integer code carried on the event.
 */
package chatroom.action;

import d.a.net.parse.JsonObjectParser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ChatRoomManager;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.event.RoomApi;
import app.chatroom.event.RoomApiProvider;
import app.chatroom.model.GiftSentEvent;
import app.chatroom.model.RoomEntry;
import app.chatroom.model.RoomRecord;
import app.chatroom.model.RoomSeatInfo;
import app.chatroom.model.UserEntry;
import app.chatroom.gift2.GiftManager;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.dialog.follow.ChatRoomRef;
import app.chatroom.dialog.follow.FollowResultCallback;
import app.chatroom.main.ChatRoomPresenter;
import app.chatroom.main.FreeGiftCallback;
import app.chatroom.main.UserCache;
import app.chatroom.mode.impl.BaseChatRoomMode;
import app.chatroom.overlay.BasePresenter;
import app.chatroom.dialog.RequestSeatController;
import app.chatroom.dialog.RoomDialogController;
import app.chatroom.msg.tips.IndexHolder;
import app.chat.api2.RoomChatService;
import app.parser.AppUtils;
import follow.FollowManager;
import app.chat.stats.ChatRoomAnalytics;
import d.a.net.ApiProvider;

import com.brivotec.chat.chatroom.block.ChatChatBlockUsersDialog;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.chat.chatroom.nope.ChatRoomViewNope;
import com.brivotec.chat.chatroom.panel.emoji.EmojiPanelDialog;
import com.brivotec.chat.chatroom.view.dialog.ChatRoomJoinDialogHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import com.brivotec.chat.join.ChatRoomJoinDialog;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import app.common.util.CommonUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class ChatRoomEventHandler extends BasePresenter {
    /**
     * Builds the bottom menu for a seat index. Replacing menuFactory changes the menu shown for
     * seat indexes 3 and 15 without touching the event handling.
     */
    public interface MenuFactory {
        BottomMenuDialog createMenu(ChatRoomView chatRoomView, int i);
    }

    public static class DefaultMenuFactory implements MenuFactory {
        @Override
        public BottomMenuDialog createMenu(ChatRoomView chatRoomView, int i) {
            // Any index other than 15 gets a menu wired to ChatRoomMenuListener and
            // ChatRoomClickListener. Index 15 gets a plain menu built from the view, with neither
            // listener set.
            if (i != 15) {
                BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder();
                builder.fromView(chatRoomView);
                builder.action = new ChatRoomMenuListener(chatRoomView);
                builder.clickListener = new ChatRoomClickListener(chatRoomView);
                return new BottomMenuDialog(builder);
            }
            BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder();
            builder.fromView(chatRoomView);
            return new BottomMenuDialog(builder);
        }
    }

    /**
     * Public and non-final, so callers can replace it; it is read each time a menu is needed
     * rather than captured once.
     */
    public MenuFactory menuFactory = new DefaultMenuFactory();

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        // The isRegistered check stops a second bindView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEntry userEntry) {
        ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView != null && !(chatRoomView instanceof ChatRoomViewNope)) {
            switch (userEntry.count) {
                case 4097:
                    // close the seat dialogs before showing the user's details
                    RequestSeatController requestSeatController = chatRoomView.getDialogController().requestSeatController;
                    // The request-seat and room-host dialogs are dismissed only when their
                    // fragments are added, so dismiss is never called on a fragment that is not
                    // attached.
                    if (requestSeatController.isFragmentAdded(requestSeatController.requestSeatDialog)) {
                        requestSeatController.requestSeatDialog.dismiss();
                    }
                    if (requestSeatController.isFragmentAdded(requestSeatController.roomHostDialog)) {
                        requestSeatController.roomHostDialog.dismiss();
                    }
                    if (requestSeatController.isFragmentAdded(null)) {
                        throw null;
                    }
                    // The second argument tells the details dialog whether the user holds a seat,
                    // read from the mode's seat panel. getModeView must return a BaseChatRoomMode
                    // here or the cast throws.
                    chatRoomView.showDetailDialog(userEntry.user, ((BaseChatRoomMode) chatRoomView.getModeView()).seatPanel.containsUser(userEntry.user));
                    return;
                case 4098:
                    RoomDialogController roomDialogController = chatRoomView.getDialogController().roomDialogController;
                    User user = userEntry.user;
                    User roomUser = chatRoomView.getRoomUser();
                    String userRoleName = ChatRoomMenuHelper.getUserRoleName(roomUser);
                    // A block-users dialog is created only when none is showing, and it is kept in
                    // roomDialogController.dialog for this check next time. Without a view or an
                    // activity to host it, nothing happens.
                    if (roomDialogController.dialog == null || !roomDialogController.dialog.isShowing()) {
                        ChatRoomView roomView = roomDialogController.getChatRoomView();
                        if (roomView != null) {
                            ChatRoomActivity showDialogActivity = roomView.getShowDialogActivity();
                            if (showDialogActivity != null) {
                                ChatChatBlockUsersDialog chatChatBlockUsersDialog = new ChatChatBlockUsersDialog(showDialogActivity, roomView.getRoomId(), user, userRoleName);
                                roomDialogController.dialog = chatChatBlockUsersDialog;
                                AppUtils.showDialog(chatChatBlockUsersDialog);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 4099:
                    chatRoomView.getMsgViewHelper().showInputDialog(userEntry.user);
                    return;
                case 4100:
                    // Only changes about the room owner update the top bar; the user's verified
                    // flag is passed as the followed state.
                    if (userEntry.user.id.equals(chatRoomView.getRoomOwnerId())) {
                        chatRoomView.getTopViewHelper().setFollowed(userEntry.user.verified);
                        return;
                    }
                    return;
                case 4101:
                    chatRoomView.getDialogController().joinDialogHelper.dismissDialogs();
                    return;
                default:
                    return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GiftSentEvent giftSentEvent) {
        ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView != null && !(chatRoomView instanceof ChatRoomViewNope)) {
            ChatRoomPresenter chatRoomPresenter = chatRoomView.getChatRoomPresenter();
            String roomId = getChatRoomView().getRoomId();
            FreeGiftCallback callback = new FreeGiftCallback(chatRoomPresenter, giftSentEvent);
            JSONObject object = new JSONObject();
            AppUtils.putJsonValue(object, "gift_id", giftSentEvent.giftId);
            AppUtils.putJsonValue(object, "gift_count", giftSentEvent.count);
            AppUtils.putJsonValue(object, "gift_by_sys_record_id", giftSentEvent.giftRecordId);
            AppUtils.putJsonValue(object, "room_id", roomId);
            chatRoomPresenter.roomModel.createService().sendGift(ApiProvider.createBody(object))
                    .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomSeatInfo roomSeatInfo) {
        ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView != null && !(chatRoomView instanceof ChatRoomViewNope)) {
            BottomMenuDialog createMenu;
            FragmentActivity showDialogActivity;
            switch (roomSeatInfo.seatIndex) {
                case 1:
                    // Code 1 with no host set: a blocked room user triggers a room-info fetch
                    // tagged seat. Its loading spinner is hidden by LoadingCallback when the
                    // request completes, whether it succeeds or fails.
                    if (TextUtils.isEmpty(chatRoomView.getRoomHostId()) && chatRoomView.getRoomUser().getParcelable(ChatUserExtra.class).blocked) {
                        chatRoomView.showLoading();
                        RoomApiProvider.api.fetchRoomInfo("seat", new LoadingCallback(chatRoomView));
                        return;
                    } else if (!TextUtils.isEmpty(chatRoomView.getRoomHostId())) {
                        User user = roomSeatInfo.seatUser;
                        if (user == null) {
                            user = UserCache.instance.getUser(chatRoomView.getRoomHostId());
                        }
                        chatRoomView.showDetailDialog(user);
                        return;
                    } else {
                        return;
                    }
                case 2:
                    // Code 2 on an empty seat (no user, or a user with an empty id): the owner,
                    // host or admin opens the host dialog with the seat's lock state. Everyone
                    // else gets the request-seat dialog with the seat's muted, locked and state
                    // values. An occupied seat shows that user's details instead.
                    if (roomSeatInfo.seatUser == null || TextUtils.isEmpty(roomSeatInfo.seatUser.id)) {
                        if (chatRoomView.isRoomOwner() || chatRoomView.isRoomHost() || chatRoomView.isRoomAdmin()) {
                            chatRoomView.getChatRoomPresenter().requestRoomInfo(chatRoomView.getRoomId());
                            chatRoomView.getDialogController().requestSeatController.showRoomHostDialog(-1, roomSeatInfo.locked);
                            return;
                        }
                        chatRoomView.getDialogController().requestSeatController.showRequestSeatDialog(true, roomSeatInfo.muted, roomSeatInfo.locked, roomSeatInfo.seatState);
                        return;
                    }
                    chatRoomView.showDetailDialog(roomSeatInfo.seatUser);
                    return;
                case 3:
                    // Code 3: the owner or host gets the bottom menu (only if an activity exists),
                    // an admin gets the room host dialog, and others first log a queue click with
                    // state 1 when already seated or 0 otherwise, then open the request-seat
                    // dialog with no seat data.
                    if (chatRoomView.isRoomOwner() || chatRoomView.isRoomHost()) {
                        createMenu = menuFactory.createMenu(chatRoomView, roomSeatInfo.seatIndex);
                        showDialogActivity = chatRoomView.getShowDialogActivity();
                        if (showDialogActivity != null) {
                            createMenu.show(showDialogActivity.getSupportFragmentManager(), "menu");
                        }
                        return;
                    } else if (chatRoomView.isRoomAdmin()) {
                        chatRoomView.getChatRoomPresenter().requestRoomInfo(chatRoomView.getRoomId());
                        chatRoomView.getDialogController().requestSeatController.showRoomHostDialog(-1, false);
                        return;
                    } else {
                        String gender = chatRoomView.getRoomUser().gender;
                        int meOnSeat = chatRoomView.isMeOnSeat() ? 1 : 0;
                        String roomId = chatRoomView.getRoomId();
                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("gender", gender);
                        eventBundle.putInt("state", meOnSeat);
                        eventBundle.putString("room_id", roomId);
                        ChatRoomAnalytics.logEvent("click_chatroom_queue", eventBundle);
                        chatRoomView.getDialogController().requestSeatController.showRequestSeatDialog(false, false, false, -1);
                        return;
                    }
                case 4:
                    // The seat user becomes the gift target only when present, so a null seat user
                    // keeps the earlier selection before the gift dialog opens.
                    if (roomSeatInfo.seatUser != null) {
                        chatRoomView.getGiftViewHelper().selectedUser = roomSeatInfo.seatUser;
                    }
                    if (chatRoomView.getShowDialogActivity() != null) {
                        GiftManager.openGiftDialog(chatRoomView, roomSeatInfo.seatUser);
                        return;
                    }
                    return;
                case 5:
                    ChatRoomJoinDialogHelper joinDialogHelper = chatRoomView.getDialogController().joinDialogHelper;
                    joinDialogHelper.showJoinDialog();
                    return;
                case 6:
                    // Codes 6 and 7 act only if the seat panel has an occupied seat; otherwise
                    // they show the has_no_sofa toast. Both read seatUser.id, so the event must
                    // carry a seat user.
                    if (((BaseChatRoomMode) chatRoomView.getModeView()).seatPanel.hasOccupiedSeat()) {
                        // When the room is the current user's own (mine), the seat user is invited
                        // as a guest at the position taken from seatState. Otherwise the same tap
                        // calls setAdmin for that user.
                        if (chatRoomView.getChatRoomObj().mine) {
                            RoomApi roomApi = RoomApiProvider.api;
                            String userId = roomSeatInfo.seatUser.id;
                            int position = roomSeatInfo.seatState;
                            // RoomApiProvider.api must be a RoomChatService at this point, or the
                            // cast throws ClassCastException.
                            RoomChatService roomService = (RoomChatService) roomApi;
                            JSONObject object = new JSONObject();
                            AppUtils.putJsonValue(object, "user_id", userId);
                            AppUtils.putJsonValue(object, "position", position);
                            roomService.createService().inviteGuest(roomService.getRoomId(), ApiProvider.createBody(object))
                                    .enqueue(roomService.getDefaultCallback());
                            return;
                        }
                        RoomApiProvider.api.setAdmin(roomSeatInfo.seatUser.id);
                        return;
                    }
                    ChatRoomMenuHelper.showToast(StringResources.has_no_sofa);
                    return;
                case 7:
                    if (((BaseChatRoomMode) chatRoomView.getModeView()).seatPanel.hasOccupiedSeat()) {
                        RoomApiProvider.api.kickUser(roomSeatInfo.seatUser.id);
                        return;
                    }
                    ChatRoomMenuHelper.showToast(StringResources.has_no_sofa);
                    return;
                case 8:
                    // Code 8 is for the owner only. The request list is read from extras under
                    // request_user_list, or an empty list is used when the event has no extras.
                    if (chatRoomView.isRoomOwner()) {
                        Bundle bundle = roomSeatInfo.extras;
                        if (bundle != null) {
                            chatRoomView.getDialogController().joinDialogHelper.showJoinRequestDialog(bundle.getParcelableArrayList("request_user_list"));
                            return;
                        } else {
                            chatRoomView.getDialogController().joinDialogHelper.showJoinRequestDialog(new ArrayList<>());
                            return;
                        }
                    }
                    return;
                case 12:
                    // Code 12 lets the owner, host or admin open the host dialog for the tapped
                    // seat, passing seatState and locked true after requesting fresh room info.
                    if (chatRoomView.isRoomOwner() || chatRoomView.isRoomHost() || chatRoomView.isRoomAdmin()) {
                        chatRoomView.getChatRoomPresenter().requestRoomInfo(chatRoomView.getRoomId());
                        chatRoomView.getDialogController().requestSeatController.showRoomHostDialog(roomSeatInfo.seatState, true);
                        return;
                    }
                    return;
                case 13:
                    // Code 13 creates a new emoji panel on each tap and keeps it in panelDialog;
                    // nothing happens when there is no activity to show it in.
                    RoomDialogController dialogController = chatRoomView.getDialogController().roomDialogController;
                    FragmentActivity showDialogActivity6 = dialogController.getChatRoomView().getShowDialogActivity();
                    if (showDialogActivity6 != null) {
                        dialogController.panelDialog = new EmojiPanelDialog();
                        dialogController.panelDialog.show(showDialogActivity6.getSupportFragmentManager(), "emoji");
                        return;
                    }
                    return;
                case 14:
                    // Code 14 expects non-null extras holding a play_sound_effect string. That
                    // string is posted with the room id as a play_sound_effect event.
                    CommonUtils.sendBundleEventD("room_id", chatRoomView.getRoomId(), "effect", roomSeatInfo.extras.getString("play_sound_effect"), "play_sound_effect");
                    return;
                case 15:
                    // Code 15 shows the factory's index-15 menu for any role; DefaultMenuFactory
                    // builds that menu without listeners.
                    createMenu = menuFactory.createMenu(chatRoomView, roomSeatInfo.seatIndex);
                    showDialogActivity = chatRoomView.getShowDialogActivity();
                    if (showDialogActivity != null) {
                        createMenu.show(showDialogActivity.getSupportFragmentManager(), "menu");
                    }
                    return;
                // Code 100 is like code 4, but it builds the gift dialog itself through the loader
                // and the gift dialog presenter. The dialog is shown only if the presenter returns
                // one and an activity is still available.
                case 100:
                    if (roomSeatInfo.seatUser != null) {
                        chatRoomView.getGiftViewHelper().selectedUser = roomSeatInfo.seatUser;
                    }
                    if (chatRoomView.getShowDialogActivity() != null) {
                        User seatUser = roomSeatInfo.seatUser;
                        List<Gift> gifts = GiftManager.gifts;
                        GiftsDialogFragment giftsDialog = ChatRoomManager.getInstance().loader.createGiftsDialog(true);
                        DialogFragment bindGiftDialog = GiftManager.giftDialogPresenter.showGiftDialog(giftsDialog, chatRoomView, seatUser);
                        if (bindGiftDialog != null && chatRoomView.getShowDialogActivity() != null) {
                            bindGiftDialog.show(chatRoomView.getShowDialogActivity().getSupportFragmentManager(), "GiftDialogFragment");
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomEntry roomEntry) {
        int i;
        ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView != null && !(chatRoomView instanceof ChatRoomViewNope) && roomEntry.index == 5) {
            View view;
            ImageView imageView;
            i = StringResources.upgrade_success;
            if (AppUtils.getAppContext() != null) {
                view = LayoutInflater.from(AppUtils.getAppContext()).inflate(LayoutIds.layout_chat_upgrade_success_toast, null);
                TextView textView = view.findViewById(ViewIds.tv_toast);
                imageView = view.findViewById(ViewIds.iv_toast_icon);
                textView.setText(AppUtils.getAppContext().getString(i));
                Glide.with(imageView).load(DrawableIds.icon_toast_upgrade).into(imageView);
                ChatRoomMenuHelper.showToastView(view);
            }
            chatRoomView.updateRoomClazzInfo(roomEntry.room);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomRecord roomRecord) {
        ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView != null && !(chatRoomView instanceof ChatRoomViewNope) && roomRecord.index == 200) {
            chatRoomView.updateRoomClazzInfo(roomRecord.room);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder indexHolder) {
        ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView != null && !(chatRoomView instanceof ChatRoomViewNope)) {
            chatRoomView.getMsgViewHelper().removeTipsMsg(indexHolder.value, getChatRoomView().getRoomUser());
            switch (indexHolder.value) {
                case 1:
                    chatRoomView.getMsgViewHelper().sendHelloMsg();
                    return;
                case 2:
                    chatRoomView.getTopViewHelper().reportUser(getChatRoomView().getRoomId());
                    return;
                case 3:
                    GiftManager.openGiftDialog(chatRoomView, null);
                    return;
                case 4:
                    chatRoomView.getModeView().onTipAction();
                    return;
                case 5:
                    ChatRoomRef chatRoomRef = new ChatRoomRef(chatRoomView);
                    String hostId = chatRoomView.getHostUser().id;
                    String roomId = chatRoomView.getRoomId();
                    // The follow is tagged follow_host_comment with source host.
                    // FollowResultCallback gets the room reference and the host id to handle the
                    // result.
                    FollowManager.getInstance().follow(hostId, "follow_host_comment", roomId, "host", new FollowResultCallback(chatRoomRef, hostId));
                    return;
                default:
                    return;
            }
        }
    }
}
