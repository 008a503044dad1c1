/*
 * Decides on which screens a trumpet announcement may act, and opens or enters chat rooms from it.
 * attachAct keeps a weak reference to the current activity and binds a new EnterRoomPresenter with
 * this object as its EnterRoomMvpView, whose onEnter and invalidRoom callbacks this class
 * implements. detachAct unbinds the presenter and clears the reference. Both callbacks and
 * openChatRoom read the reference again when they run, and act only for an activity that passes
 * isVisible (error toasts) or the stricter isClickable (navigation). The activity reference and
 * presenter are the shared state, so attachAct must run before any callback can reach a screen.
 */
package com.video.live.config;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.ChatRoomManager;
import app.chatroom.main.ChatRoomFloatManager;
import app.parser.AppUtils;
import app.chatroom.entry.EnterRoomPresenter;
import app.analytics.events.RoomEvents;
import app.intent.builder.IntentBuilder;
import app.util2.ToastUtils;
import app.util2.WeakActivityRef;
import app.live.ui.anim.TrumpetHost;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chatroom.EnterRoomMvpView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;
import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;
import com.video.live.ui.main.MainActivity;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;

import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.List;

public final class TrumpetConfig extends TrumpetHost implements EnterRoomMvpView {

    public static final String TAG = "TrumpetConfig";

    /**
     * Screens where the trumpet counts as visible. Matching uses Class.isInstance, so subclasses
     * of these activities match too.
     */
    public final List<Class<? extends Activity>> visibleClasses = CollectionsKt.listOf(
            MainActivity.class,
            ChatDetailActivity.class,
            ChatRoomActivity.class,
            ChatRoomActivity.class,
            VideoChat1v1Activity.class
    );

    /**
     * Screens allowed to navigate. A chat room or 1v1 video screen is visible but not here, so it
     * can show error toasts but never starts a room entry.
     */
    public final List<Class<? extends Activity>> clickableClasses = CollectionsKt.listOf(
            MainActivity.class,
            ChatDetailActivity.class);

    public WeakActivityRef activityRef;

    public EnterRoomPresenter presenter;

    @Override
    public void invalidRoom(String errorMsg) {
        // The dialog is dismissed whether or not a toast follows.
        AppUtils.dismissDialog(null);
        WeakActivityRef activityRef = this.activityRef;
        Activity activity = null;
        if (activityRef != null) {
            Activity act = activityRef.get();
            // Only a live, non-finishing activity of a visible class gets the toast. In every
            // other case the error message is dropped without logging.
            if (act != null && isVisible(act)) {
                activity = act;
            }
        }
        if (activity == null) {
            return;
        }
        ToastUtils.showToast(activity, errorMsg, 0);
    }

    @Override
    public void onEnter(ChatRoom chatRoom) {
        AppUtils.dismissDialog(null);
        WeakActivityRef activityRef = this.activityRef;
        Activity activity = null;
        if (activityRef != null) {
            Activity act = activityRef.get();
            // Entering a room needs the stricter isClickable check, not just visibility.
            if (act != null && isClickable(act)) {
                activity = act;
            }
        }
        if (activity == null) {
            Log.e(TAG, "can not open chat room because act is null");
        } else {
            // Enters with the source tag "chat_room_rec", then logs the click with the room id.
            // Neither happens when the activity fails the check.
            ChatRoomManager.getInstance().requestHelper.enterRoom(activity, chatRoom, "chat_room_rec");
            RoomEvents.logClickAssignmentItem(chatRoom.roomId);
        }
    }


    @Override
    public void openChatRoom(String roomId) {
        WeakActivityRef activityRef = this.activityRef;
        // A missing reference and a cleared activity both reach isClickable as null, which returns
        // false, so nothing is started or tracked.
        if (isClickable(activityRef == null ? null : activityRef.get())) {
            IntentBuilder intentBuilder = new IntentBuilder();
            intentBuilder.putString("mRoomId", roomId);
            intentBuilder.putBoolean("isFromShare", true);
            Context context = AppUtils.getAppContext();
            // requestCode is set to -1 here, so the try below always takes the plain startActivity
            // branch.
            intentBuilder.requestCode = -1;
            Intent intent = intentBuilder.build();
            int requestCode = intentBuilder.requestCode;
            // The target activity is named by a class-name string inside this app's package, not
            // by a class reference.
            intent.setComponent(new ComponentName(context.getPackageName(),
                    "com.brivotec.chatroom.proxy.PrepareChatRoomActivity"));
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                if (-1 != requestCode && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // A failed start is only printed. The tracking event below is still sent.
                e.printStackTrace();
            }
            Bundle extras = new Bundle();
            extras.putString("chatroom_id", roomId);
            RoomEvents.trackRoomEvent("click_room_big_trumpet", extras);
        }
    }

    @Override
    public void attachAct(Activity curAct) {
        AppUtils.dismissDialog(null);
        // Replaces any earlier reference, so callbacks always check against the most recently
        // attached activity.
        this.activityRef = new WeakActivityRef(curAct);
        EnterRoomPresenter enterRoomPresenter = this.presenter;
        if (enterRoomPresenter != null) {
            // The old presenter is detached before the new one is bound, so only one presenter at
            // a time reports to this view.
            enterRoomPresenter.detach();
        }
        EnterRoomPresenter newPresenter = new EnterRoomPresenter();
        this.presenter = newPresenter;
        newPresenter.attach(curAct, this);
    }

    @Override
    public void detachAct() {
        EnterRoomPresenter enterRoomPresenter = this.presenter;
        if (enterRoomPresenter != null) {
            enterRoomPresenter.detach();
        }
        AppUtils.dismissDialog(null);
        WeakReference weakReference = this.activityRef;
        if (weakReference != null) {
            // Clearing the reference makes later callbacks see a null activity and return early.
            weakReference.clear();
        }
    }

    @Override
    public boolean isClickable(Activity act) {
        Activity activity = act;
        // A finishing activity is treated like a missing one.
        if (activity != null && activity.isFinishing()) {
            activity = null;
        }
        if (activity == null) {
            return false;
        }
        if (isVisible(act)) {
            boolean matched = false;
            for (Class<? extends Activity> clazz : this.clickableClasses) {
                if (clazz.isInstance(activity)) {
                    matched = true;
                    break;
                }
            }
            if (matched) {
                // Even on a clickable screen, this returns false while a floating chat-room view
                // exists or is attached, or while the floating audio window is showing. Example:
                // MainActivity with the audio window open gives false.
                return !ChatRoomFloatManager.getInstance().hasRoomView() && !ChatRoomFloatManager.getInstance().isFloatViewAttached() && !FloatingAudioWindow.getInstance().isWindowShowing();
            }
        }
        return false;
    }

    @Override
    public boolean isVisible(Activity act) {
        Activity activity = act;
        if (activity != null && activity.isFinishing()) {
            activity = null;
        }
        if (activity == null) {
            return false;
        }
        for (Class<? extends Activity> clazz : this.visibleClasses) {
            if (clazz.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }
}
