/*
 * Kotlin one-argument click function, which is why super(1) is called. A tap starts the fake call
 * first and then logs "click_continue_remote_video" with the room id and friend id.
 */
package app.video.chat.onevone.listeners;

import android.view.View;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.onevone.DisplayOneVOneActivity;

import app.common.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContinueRemoteVideoClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final DisplayOneVOneActivity activity;

    @Override
    public Unit invoke(View view) {
        this.activity.startFakeCall();
        DisplayOneVOneActivity activity = this.activity;
        User mFriend = activity.mFriend;
        // A null mFriend sends a null friend id rather than failing.
        String friendId = mFriend == null ? null : mFriend.id;
        CommonUtils.sendBundleStrings("call_id", activity.mRoomId, "friend_id", friendId, "click_continue_remote_video");
        return Unit.INSTANCE;
    }

    public ContinueRemoteVideoClick(DisplayOneVOneActivity activity) {
        super(1);
        this.activity = activity;
    }
}
