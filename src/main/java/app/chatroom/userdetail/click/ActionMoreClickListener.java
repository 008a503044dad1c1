/*
 * Builds and shows the action menu behind the user detail dialog's more button. Each click logs an
 * analytics event, reuses or lazily creates the dialog's ActionPopup, and picks menu items from
 * the viewer's role and the viewed user's state. The items go into a RecyclerView inside a
 * RelativePopupWindow anchored to the more button. The dialog holds the popup across clicks, and
 * the popup's popupWindow field decides whether a new menu is built.
 */
package app.chatroom.userdetail.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import d.a.b.b.o.action.ActionItem;
import d.a.b.b.o.action.ActionPopup;
import d.a.b.b.o.action.AutoMeasureLayoutManager;
import d.a.b.b.o.action.UserActionHandler;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.mode.impl.BaseChatRoomMode;
import app.chatroom.mode.impl.SofaChatRoomMode;
import app.common.util.CommonUtils;
import d.a.n1.recycler.ItemAdapter;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.ui.widgets.RelativePopupWindow;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

public final class ActionMoreClickListener implements View.OnClickListener {
    public final UserDetailDialog dialog;

    public ActionMoreClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Logged before the showing check, so a tap while the menu is already open is still
        // counted.
        CommonUtils.sendBundleEventD("room_id", this.dialog.roomId, "id", this.dialog.otherUser.id, "click_chatroom_profile_setting");
        // Created once per dialog and kept afterwards; later builds only replace its popupWindow.
        if (this.dialog.actionPopup == null) {
            this.dialog.actionPopup = new ActionPopup(this.dialog.roomId);
        }
        ActionPopup popup = this.dialog.actionPopup;
        User currentUser = this.dialog.myUser;
        User user = this.dialog.otherUser;
        boolean onMic = this.dialog.isUserOnSeat;
        // The dialog's isImHost flag is only passed on by the owner branch below; the admin and
        // host branches pass false instead.
        boolean seatLocked = this.dialog.isImHost;
        ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
        boolean modeActive;
        // True only when a room view exists, its mode view is a SofaChatRoomMode, and that mode's
        // pkPanel is active; a null room view gives false.
        if (chatRoomView != null && chatRoomView.getModeView() instanceof SofaChatRoomMode && ((SofaChatRoomMode) chatRoomView.getModeView()).pkPanel.active) {
            modeActive = true;
        } else {
            modeActive = false;
        }
        PopupWindow popupWindow = popup.popupWindow;
        // A menu is built only when no window exists or the last one is closed, and the more
        // button is present; otherwise the click ends after logging.
        if ((popupWindow == null || !popupWindow.isShowing()) && this.dialog.getActionMore() != null) {
            Context context = this.dialog.getActionMore().getContext();
            View contentView = View.inflate(context, LayoutIds.layout_dialog_action, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(ViewIds.recycler_view);
            recyclerView.setLayoutManager(new AutoMeasureLayoutManager(popup, context));
            ItemAdapter adapter = new ActionPopup.ActionAdapter();
            recyclerView.setAdapter(adapter);
            adapter.listener = new UserActionHandler(popup, currentUser, this.dialog);
            ArrayList actions = new ArrayList<>();
            boolean isSelf = currentUser.id.equals(user.id);
            List roleActions;
            // This case is checked before any role, so an owner, admin or host viewing their own
            // seated profile gets only the single item with action code 12.
            if (isSelf && onMic) {
                ArrayList selfActions = new ArrayList<>();
                roleActions = selfActions;
                boolean inGame = user.getParcelable(ChatUserExtra.class).enabled;
                // in room mode 2 a player in a game gives up the game instead of the mic
                int textRes = 2 == ChatRoomFloatManager.getInstance().getRoomMode() && inGame ? StringResources.give_up_game : StringResources.give_up_mic;
                selfActions.add(new ActionItem(12, textRes, DrawableIds.ic_action_kick_seat, user));
                actions.addAll(roleActions);
            } else if (ChatRoomMenuHelper.isOwner(currentUser)) {
                roleActions = ChatRoomMenuHelper.buildActions(0, user, isSelf, onMic, seatLocked, modeActive);
                actions.addAll(roleActions);
            } else if (ChatRoomMenuHelper.isAdmin(currentUser)) {
                roleActions = ChatRoomMenuHelper.buildActions(1, user, isSelf, onMic, false, modeActive);
                actions.addAll(roleActions);
            } else if (ChatRoomMenuHelper.isHost(currentUser)) {
                roleActions = ChatRoomMenuHelper.buildActions(2, user, isSelf, onMic, false, modeActive);
                actions.addAll(roleActions);
            }
            adapter.addItems(actions);
            // Dividers only go between items, so a list of zero or one item gets none; orientation
            // 1 is RecyclerView's vertical.
            if (actions.size() > 1) {
                DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
                decoration.setDrawable(context.getResources().getDrawable(DrawableIds.divider_user_action));
                recyclerView.addItemDecoration(decoration);
            }
            // Focusable and outside-touchable let a tap outside close the popup.
            popup.popupWindow = new RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            CommonUtils.setColorBackground(0, popup.popupWindow);
            popup.popupWindow.setOutsideTouchable(true);
            popup.popupWindow.setFocusable(true);
            popup.popupWindow.showOnAnchor(this.dialog.getActionMore(), 0, 4, true);
        }
    }
}
