/*
 * Process-wide facade for follow features. It implements FollowService, FollowInfo and
 * RoomListener by forwarding each call to a pluggable implementation held in the service, info and
 * listener fields. Any of these may be null: queries then return fixed fallbacks (false, "hi" or
 * an empty string), and room events are dropped. follow logs analytics before delegating, and
 * unfollow goes through a confirmation dialog whose UnfollowTask performs the actual call.
 */
package follow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivotec.domain.ChatRoomGame;
import com.brivotec.user.domain.User;

import app.common.util.CommonUtils;
import ui.tabs.ActivityHolder;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.chat.stats.ChatRoomAnalytics;
import app.user.CurrentUserManager;
import app.user.profile.follow.UnfollowDialog;

public class FollowManager implements FollowService, FollowInfo, RoomListener {
    /**
     * The field is volatile, so the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    public static volatile FollowManager instance;
    /**
     * The delegates are public and set from outside. Most methods copy the field into a local
     * before the null check, so a concurrent reset between the check and the call cannot cause a
     * NullPointerException.
     */
    public FollowInfo info;
    public RoomListener listener;
    public FollowService service;

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static FollowManager getInstance() {
        if (instance == null) {
            synchronized (FollowManager.class) {
                if (instance == null) {
                    instance = new FollowManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void follow(String targetId, String position, String chatroomId, String role, Callback<Boolean> callback) {
        // Without a service, nothing is logged, and the callback, if any, receives a null first
        // argument and false.
        if (this.service != null) {
            // Analytics fire only when a position is given, and chatroom_id, role and mine_role
            // are added only for a non-empty chatroomId. For example, position "card" with an
            // empty chatroomId logs "follow" with just pos.
            if (!TextUtils.isEmpty(position)) {
                Bundle bundle = CommonUtils.newBundleWithString("pos", position);
                if (!TextUtils.isEmpty(chatroomId)) {
                    bundle.putString("chatroom_id", chatroomId);
                    bundle.putString("role", role);
                    // mine_role is the current user's role name as computed by ChatRoomMenuHelper,
                    // not the role argument.
                    bundle.putString("mine_role", ChatRoomMenuHelper.getUserRoleName(CurrentUserManager.getInstance().getUser()));
                }
                ChatRoomAnalytics.logEvent("follow", bundle);
            }
            this.service.follow(targetId, position, chatroomId, role, callback);
        } else if (callback != null) {
            callback.onComplete(null, Boolean.valueOf(false));
        }
    }

    /**
     * Nothing is unfollowed here; the dialog's confirm listener does the work. With no live
     * activity (null or finishing), no dialog appears and the callback is never called.
     */
    @Override
    public void unfollow(String targetId, String position, Callback<Boolean> callback) {
        Activity currentActivity = ActivityHolder.getInstance().getCurrentActivity();
        if (currentActivity != null && !currentActivity.isFinishing()) {
            new UnfollowDialog(currentActivity, new UnfollowTask(this, position, targetId, callback)).show();
        }
    }

    @Override
    public void onJoin(String roomId) {
        RoomListener roomListener = this.listener;
        if (roomListener != null) {
            roomListener.onJoin(roomId);
        }
    }

    @Override
    public void onLeave(String roomId) {
        RoomListener roomListener = this.listener;
        if (roomListener != null) {
            roomListener.onLeave(roomId);
        }
    }

    @Override
    public void onKick(String roomId) {
        RoomListener roomListener = this.listener;
        if (roomListener != null) {
            roomListener.onKick(roomId);
        }
    }

    @Override
    public void onGame(ChatRoomGame chatRoomGame) {
        RoomListener roomListener = this.listener;
        if (roomListener != null) {
            roomListener.onGame(chatRoomGame);
        }
    }

    @Override
    public boolean isFollowing() {
        FollowService followService = this.service;
        if (followService != null) {
            return followService.isFollowing();
        }
        return false;
    }

    @Override
    public boolean isBlocked() {
        FollowService followService = this.service;
        if (followService != null) {
            return followService.isBlocked();
        }
        return false;
    }

    @Override
    public void openUserCard(Context context, User user, String source) {
        FollowService followService = this.service;
        if (followService != null) {
            followService.openUserCard(context, user, source);
        }
    }

    @Override
    public boolean canUnfollow() {
        FollowService followService = this.service;
        if (followService != null) {
            return followService.canUnfollow();
        }
        return false;
    }

    @Override
    public String getLabel() {
        FollowService followService = this.service;
        return followService != null ? followService.getLabel() : "hi";
    }

    @Override
    public String getButtonText() {
        FollowService followService = this.service;
        return followService != null ? followService.getButtonText() : "hi";
    }

    @Override
    public boolean isWhatsAppShareEnabled() {
        FollowService followService = this.service;
        return followService != null && followService.isWhatsAppShareEnabled();
    }

    @Override
    public String getChatroomId() {
        FollowInfo followInfo = this.info;
        return followInfo != null ? followInfo.getChatroomId() : "";
    }

    @Override
    public String getRole() {
        FollowInfo followInfo = this.info;
        return followInfo != null ? followInfo.getRole() : "";
    }

    @Override
    public String getMineRole() {
        FollowInfo followInfo = this.info;
        return followInfo != null ? followInfo.getMineRole() : "";
    }

    @Override
    public String getSource() {
        FollowInfo followInfo = this.info;
        return followInfo != null ? followInfo.getSource() : "";
    }

    @Override
    public String getUserId() {
        FollowInfo followInfo = this.info;
        return followInfo != null ? followInfo.getUserId() : "";
    }

    @Override
    public boolean checkRelation(RequestError error) {
        FollowInfo followInfo = this.info;
        if (followInfo != null) {
            return followInfo.checkRelation(error);
        }
        return false;
    }
}
