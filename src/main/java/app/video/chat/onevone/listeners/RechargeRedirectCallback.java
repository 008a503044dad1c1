package app.video.chat.onevone.listeners;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.parser.AppUtils;
import d.a.error.RequestError;
import d.a.callback.Callback;
import app.intent.builder.IntentBuilder;

/**
 * Handles each remaining-seconds reply: it schedules another poll or opens the recharge activity
 * for the current friend.
 */
public final class RechargeRedirectCallback implements Callback {
    public final CallTimeoutPresenter presenter;
    public final String roomId;

    @Override
    public final void onComplete(RequestError error, Object result) {
        CallTimeoutPresenter presenter = this.presenter;
        String roomId = this.roomId;
        Integer remainSeconds = (Integer) result;

        // After onDetach nothing is scheduled or launched, which ends the polling chain.
        if (presenter.destroyed) {
            return;
        }

        // Values outside 1..59 keep polling; otherwise the recharge screen is opened
        if (remainSeconds.intValue() <= 0 || remainSeconds.intValue() >= 60) {
            presenter.scheduleTimeout(roomId);
            return;
        }

        // These checks end the chain without another poll, so no later check happens for this
        // room.
        if (presenter.friend == null || AppUtils.isCurrentUserWorker() || presenter.rechargeBlocked) {
            return;
        }

        IntentBuilder builder = new IntentBuilder();
        builder.putString("mRoomId", roomId);
        // The scene channel is built by joining "call", "video_1v1" and "end_rec" through
        // AppUtils.joinWithBar.
        builder.putString("mSceneChannel", AppUtils.joinWithBar("call", "video_1v1", "end_rec"));
        builder.putString("mSceneUserId", presenter.friend.id);
        builder.putParcelable("mFriend", presenter.friend);
        builder.putBoolean("mNormalRechargeEnable", presenter.rechargeEnabled);

        Context context = presenter.getContext();
        // The request code is read back after build(); a value of -1 launches with startActivity
        // instead of startActivityForResult.
        builder.requestCode = -1;

        Intent intent = builder.build();
        int requestCode = builder.requestCode;
        // The target is named by its class name string, so renaming that activity breaks this
        // launch without any compile error.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.brivotec.video.chat.ui.recharge.RecRechargeActivity"));

        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an activity, such as the application context used as the fallback.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            if (-1 != requestCode && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
                return;
            }
            context.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public RechargeRedirectCallback(CallTimeoutPresenter presenter, String roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }
}
