/*
 * Confirm listener for the unfollow dialog. On confirm, it logs an unfollow event when a position
 * is set and then calls FollowManager's current service, or reports false when none is installed.
 * The service is read at confirm time, not when the dialog opened.
 */
package follow;

import android.text.TextUtils;

import app.common.util.CommonUtils;
import d.a.callback.Callback;
import app.user.profile.follow.UnfollowDialog.UnfollowConfirmListener;

public final class UnfollowTask implements UnfollowConfirmListener {
    public final FollowManager holder;
    public final Callback callback;
    public final String chatroomId;
    public final String position;

    /**
     * FollowManager.unfollow passes its targetId into the chatroomId parameter, and onConfirm
     * hands that value back as the first argument of service.unfollow.
     */
    public UnfollowTask(FollowManager holder, String position, String chatroomId, Callback callback) {
        this.holder = holder;
        this.position = position;
        this.chatroomId = chatroomId;
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        FollowManager manager = this.holder;
        String position = this.position;
        String chatroomId = this.chatroomId;
        Callback callback = this.callback;
        if (manager.service != null) {
            if (!TextUtils.isEmpty(position)) {
                CommonUtils.sendBundleEvent("pos", position, "unfollow");
            }
            manager.service.unfollow(chatroomId, position, callback);
        } else if (callback != null) {
            callback.onComplete(null, Boolean.valueOf(false));
        }
    }
}
