package com.brivotec.chatroom.assignment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.brivotec.chatroom.widgets.AssignmentListWidget;
import com.brivotec.domain.ChatRoom;

import java.util.ArrayList;
import java.util.List;

import app.ChatRoomManager;
import app.chat.api2.RoomApi;
import app.chatroom.assignment.ui.AssignmentCenterRunnable;
import app.chatroom.assignment.ui.AssignmentListPresenter;
import app.util2.ActivityUtils;
import kotlin.Unit;

/**
 * Process-wide hub of the floating assignment list: counts unread assignments for the
 * AssignmentListWidget badges, opens the AssignmentListDialog and enters the room of a tapped
 * assignment.
 */
public final class AssignmentListCenter {
    public static final AssignmentListCenter INSTANCE = new AssignmentListCenter();

    /** Widgets attached to a window; each shows the unread count on its badge. */
    public final List<AssignmentListWidget> widgets = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int unreadCount;

    private AssignmentListCenter() {
    }

    public void registerUnreadAssignment(AssignmentListWidget widget) {
        if (!widgets.contains(widget)) {
            widgets.add(widget);
        }
        updateBadge(widget);
    }

    public void unregisterUnreadAssignment(AssignmentListWidget widget) {
        widgets.remove(widget);
    }

    /** Called for each new assignment pushed to the room; badges are refreshed on the main thread. */
    public void increaseUnreadCount() {
        mainHandler.post(() -> {
            unreadCount++;
            updateBadges();
        });
    }

    /** Opens the assignment list over the activity; the unread count is cleared once it is seen. */
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        unreadCount = 0;
        updateBadges();
        AssignmentListDialog dialog = new AssignmentListDialog(activity, new AssignmentListPresenter());
        dialog.setEnterClickCallback(assignment -> {
            enterAssignmentRoom(assignment.chatRoomId);
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    /** Checks the room of an assignment and enters it when it is still open. */
    public void enterAssignmentRoom(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        new RoomApi().queryRoomStatus(roomId, (error, valid, room, user) -> {
            if (error == null && valid && room != null) {
                mainHandler.post(new AssignmentCenterRunnable(room));
            }
        });
    }

    /** Enters the room from the top activity with the "assignment" entry tag. */
    public void openChatRoom(ChatRoom chatRoom) {
        List<Activity> activities = ActivityUtils.activities;
        Activity top = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        if (chatRoom == null || top == null || top.isFinishing()) {
            return;
        }
        ChatRoomManager.getInstance().requestHelper.enterRoom(top, chatRoom, "assignment");
    }

    public void updateBadges() {
        for (AssignmentListWidget widget : widgets) {
            updateBadge(widget);
        }
    }

    public void updateBadge(AssignmentListWidget widget) {
        if (widget.unreadDot == null) {
            return;
        }
        widget.unreadDot.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        widget.unreadDot.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
