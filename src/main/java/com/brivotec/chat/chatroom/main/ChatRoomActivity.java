/*
 * Hosts the chat room screen, but the room itself is the ChatRoomView held by the
 * ChatRoomFloatManager singleton, and the activity forwards lifecycle, back, volume-key and
 * activity-result events to that shared view whenever it exists. onCreate finds the container and
 * routes the launching intent through onNewIntent, which attaches the float manager's presenter to
 * this container with the ChatRoom extra. Creation and destruction are announced on the EventBus
 * with codes 1 and 0, and a VolumeService runs between them. On back, the room minimizes to a
 * floating window, shows an exit dialog, or lets the room view consume the key. finish schedules
 * ChatRoomDestroyTask and restarts the registered profile activity when it is gone.
 */
package com.brivotec.chat.chatroom.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.ChatRoomManager;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.main.ChatRoomDestroyTask;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.main.RoomExitListener;
import app.chat.config2.DynamicChatConfig;
import events.Event;
import events.EventBus;
import d.a.gift.ui.combo.ComboManager;
import app.util2.LocaleUtils;
import app.audio.player.AudioPlayer;
import ui.tabs.ActivityHolder;
import app.share.target.ActivityResultRouter;
import app.user.CurrentUserManager;
import app.parser.AppUtils;
import core.app.media.image.crop.util.CropImageHelper;
import com.brivotec.chat.chatroom.service.VolumeService;
import com.brivotec.domain.ChatRoom;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class ChatRoomActivity extends BaseAppCompatActivity {
    /**
     * Static, so every instance shares it: finish posts the delayed destroy task here, and
     * onDestroy removes all pending callbacks on it.
     */
    public static Handler mainHandler = new Handler();
    public View containerView;
    /**
     * Kept so that onDestroy stops the same service onCreate started; it stays null if onCreate
     * never ran.
     */
    public Intent serviceIntent;

    @Override
    public String getLanguage() {
        return CurrentUserManager.getInstance().getLanguage();
    }

    @Override
    public void initView() {
        // -16777216 is 0xFF000000, opaque black in ARGB.
        AppUtils.setStatusBarColor(this, -16777216);
        // AudioPlayer playback is paused only when a ChatRoomManager delegate is set.
        ChatRoomManager.Delegate delegate = ChatRoomManager.getInstance().delegate;
        if (delegate != null) {
            AudioPlayer.getInstance().pause();
        }
    }

    /**
     * With overlay permission the room minimizes at once; without it a dialog asks, its OK button
     * runs RoomExitListener and cancel just dismisses it, leaving the room open.
     */
    public void checkFloatPermission() {
        if (ChatRoomFloatManager.getInstance().canDrawOverlays()) {
            ChatRoomFloatManager.getInstance().showFloatWindow(this, true);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(StringResources.no_float_per_tips);
            builder.setPositiveButton(StringResources.ok, new RoomExitListener(this));
            builder.setNegativeButton(StringResources.cancel, null);
            builder.create().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 51 shows the passcode dialog only on RESULT_OK (-1); 203 is handled here as a
        // crop; every other request code goes to ActivityResultRouter.
        if (requestCode == 51) {
            if (resultCode == -1) {
                ChatRoomFloatManager.getInstance().showPasscodeDialog();
            }
        } else if (requestCode != 203) {
            ActivityResultRouter.instance.onActivityResult(requestCode, resultCode, intent);
        } else {
            // 203 is the image crop request
            CropImageView.CropResult cropResult = CropImageHelper.getCropResult(intent);
            // A successful crop hands its URI to the float manager's room view, and is dropped if
            // no room view exists.
            if (resultCode == -1) {
                ChatRoomFloatManager floatManager = ChatRoomFloatManager.getInstance();
                Uri uri = cropResult.getUri();
                ChatRoomView chatRoomView = floatManager.roomView;
                if (chatRoomView != null) {
                    chatRoomView.onPickImage(uri);
                }
            } else if (resultCode == 204) {
                // Result code 204 means the crop failed, and the error from the crop result is
                // shown as a long toast.
                Toast.makeText(this, cropResult.getError().toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
        boolean z = true;
        // When the room view consumes back, nothing else happens.
        if (!(chatRoomView != null ? chatRoomView.onBackPressed() : false)) {
            // back_to_minimize defaults to true; only when it is on and overlays are allowed does
            // the room minimize, otherwise the exit dialog is shown.
            if (!DynamicChatConfig.getInstance().getBoolean("back_to_minimize", z) || !ChatRoomFloatManager.getInstance().canDrawOverlays()) {
                // z is reused here to record whether a room view exists, so with no room view back
                // does nothing at all.
                ChatRoomView roomView = ChatRoomFloatManager.getInstance().roomView;
                if (!(roomView != null)) {
                    z = false;
                }
                if (z) {
                    roomView.showExitDialog();
                    return;
                }
                return;
            }
            checkFloatPermission();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.containerView = findViewById(ViewIds.chat_room_container);
        // containerView must already be found, because onNewIntent passes it to attachView.
        onNewIntent(getIntent());
        EventBus.eventBus.dispatch(new Event(ChatRoomActivity.class.getName(), 1));
        Intent intent = new Intent(this, VolumeService.class);
        this.serviceIntent = intent;
        // A failure to start the service is only logged; serviceIntent is already set, so
        // onDestroy still calls stopService.
        try {
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intent intent = this.serviceIntent;
        if (intent != null) {
            stopService(intent);
        }
        // Drops the weak activity reference that onResume gave the combo manager, then clears the
        // manager.
        ComboManager comboManager = ComboManager.getInstance();
        WeakReference<Activity> activityRef = comboManager.activityRef;
        if (activityRef != null) {
            activityRef.clear();
        }
        comboManager.clear();
        // Removes every pending callback on the shared static handler, including any queued by
        // other instances.
        mainHandler.removeCallbacksAndMessages((Object) null);
        EventBus.eventBus.dispatch(new Event(ChatRoomActivity.class.getName(), 0));
        ChatRoomFloatManager instance = ChatRoomFloatManager.getInstance();
        // The room is released only when no floating view is attached and the room view was
        // created for this activity, compared by hashCode; otherwise the room stays alive for the
        // floating window or another host.
        int hashCode = hashCode();
        if (!instance.isFloatViewAttached()) {
            ChatRoomView chatRoomView = instance.roomView;
            if (chatRoomView != null && hashCode == chatRoomView.getHostActivityCode()) {
                instance.release();
            }
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
        int keyCode = keyEvent.getKeyCode();
        // 24 is volume up, 25 is volume down
        if (keyCode != 24) {
            // Both volume keys return true even with no room view; the room's volume helper is
            // shown and stepped up for 24 and down for 25, while other keys go to super.
            if (keyCode != 25) {
                return super.onKeyDown(i, keyEvent);
            }
            if (chatRoomView != null) {
                chatRoomView.getVolumeViewHelper().show();
                chatRoomView.getVolumeViewHelper().adjustVolume(false);
            }
            return true;
        }

        if (chatRoomView != null) {
            chatRoomView.getVolumeViewHelper().show();
            chatRoomView.getVolumeViewHelper().adjustVolume(true);
        }
        return true;
    }

    @Override
    public void onResume() {
        // The whole resume body catches Throwable, so a failure here is only logged.
        try {
            super.onResume();
            // Cleared again in onDestroy.
            ComboManager.getInstance().activityRef = new WeakReference<>(this);
            ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
            if (chatRoomView != null) {
                chatRoomView.onResume();
            }
            // FLAG_KEEP_SCREEN_ON is set only while resumed and cleared in onPause.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
        if (chatRoomView != null) {
            chatRoomView.onStop();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_chat_room;
    }

    /**
     * Finishes first, then calls showFloatWindow with false, where checkFloatPermission passes
     * true.
     */
    public void leaveRoom() {
        finish();
        ChatRoomFloatManager.getInstance().showFloatWindow(this, false);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reapplies the current user's language after every configuration change.
        LocaleUtils.setLocaleAll(this, CurrentUserManager.getInstance().getLanguage());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The ChatRoom comes from the "chat_item" extra and the position from "chat_position",
        // which defaults to an empty string; without a ChatRoom the presenter is not attached.
        ChatRoom chatRoom = (ChatRoom) intent.getParcelableExtra("chat_item");
        String stringExtra = intent.getStringExtra("chat_position");
        if (stringExtra == null) {
            stringExtra = "";
        }
        if (chatRoom != null) {
            ChatRoomFloatManager.getInstance().getPresenter().attachView(this, this.containerView, chatRoom, stringExtra);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Undoes the keep-screen-on flag added in onResume.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context in the user's language before the activity uses it, so its
        // resources resolve in that locale.
        super.attachBaseContext(LocaleUtils.wrapContext(context, CurrentUserManager.getInstance().getLanguage()));
    }

    @Override
    public void finish() {
        super.finish();
        // ChatRoomDestroyTask runs 500 ms after finish, on the shared handler.
        mainHandler.postDelayed(ChatRoomDestroyTask.instance, 500);
        ActivityHolder instance = ActivityHolder.getInstance();
        Objects.requireNonNull(instance);
        // Reopen the registered activity when it is no longer alive
        boolean profileAlive = true;
        // With no class registered, profileAlive stays true and nothing is started.
        if (ActivityHolder.profileActivityClass != null) {
            WeakReference<Activity> profileActivity = instance.profileActivity;
            // The profile activity counts as gone when there is no reference, its referent was
            // collected, or it is finishing.
            if (profileActivity == null || profileActivity.get() == null || instance.profileActivity.get().isFinishing()) {
                profileAlive = false;
            }
        }
        if (!profileAlive) {
            startActivity(new Intent(this, ActivityHolder.profileActivityClass));
        }
    }
}
