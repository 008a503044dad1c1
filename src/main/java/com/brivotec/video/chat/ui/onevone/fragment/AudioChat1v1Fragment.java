/*
 * Audio-only one-to-one call screen that shares its call with the floating audio window, so the
 * call survives minimizing and reopening. restoreInitializer reuses the session the floating
 * window holds, if any, and otherwise starts a new CallSession. refreshTimeWatcher copies the
 * floating window's timer state so the shown call duration continues instead of restarting.
 * initWidgets wires the minimize icon to open the floating window and adds the fragment to the
 * media engine's window list, which fastDestroy undoes; destroyAll reports the call end and clears
 * the floating window's state.
 */
package com.brivotec.video.chat.ui.onevone.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;

import app.analytics.events.CallLogEvents;
import app.parser.AppUtils;
import app.user.UserExtensionsKt;
import app.videochat.ColorResIds;
import app.chat2.LayoutResIds;
import app.chat2.ViewIds;
import app.agora.video.ChannelCallbackProxy;
import app.agora.video.StateListenerProxy;
import video.room.core.FaceDetectCallback;
import video.room.core.VideoEventListener;
import video.room.core.VideoRoomBase;
import video.room.core.VideoWindowHandle;
import app.video.chat.onevone.listeners.CallEndReporter;
import app.call.ui.TimeTextTimer;
import app.modules.videochat.chat.ui.onevone.fragment.AudioPermissionCallback;
import app.call.session.CallSession;
import app.contact.badge.timer.DelayedTask;

import java.lang.ref.WeakReference;

import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class AudioChat1v1Fragment extends BaseChat1v1Fragment implements VideoWindowHandle {
    /**
     * Views are looked up lazily on the first getValue, so they are only valid after the view is
     * created.
     */
    public final Lazy friendAvatar = app.util3.AppUtils.bindView(this, ViewIds.friend_avatar);
    public final Lazy minimizeIcon = app.util3.AppUtils.bindView(this, ViewIds.minimize_icon);
    public TimeTextTimer timeWatcher;

    /**
     * Replaces any running timer with a new one seeded from the floating window's timer when one
     * exists, so the displayed duration carries on from where the overlay left it.
     */
    public final void refreshTimeWatcher() {
        if (timeWatcher != null) {
            timeWatcher.cancelTask();
        }
        final TimeTextTimer watcher = new TimeTextTimer();
        DelayedTask audioTimeWatcher = FloatingAudioWindow.getInstance().getAudioTimeWatcher();
        if (audioTimeWatcher != null) {
            // Locking the source timer makes its fields read as one consistent set while other
            // code may hold that lock.
            synchronized (audioTimeWatcher) {
                watcher.cancelled = false;
                watcher.finished = false;
                watcher.delay = audioTimeWatcher.delay;
                watcher.period = audioTimeWatcher.period;
                watcher.useCountdown = audioTimeWatcher.useCountdown;
                // For example endTime 5000 and startTime 2000 give a new endTime of 3000; equal
                // values fall into the one-day branch.
                final long endTime = audioTimeWatcher.endTime;
                final long startTime = audioTimeWatcher.startTime;

                // Calculate the potential end time
                long potentialEndTime = endTime - startTime;

                // If the potential end time is not positive, set it to one day (86400000 ms)
                if (potentialEndTime <= 0) {
                    watcher.endTime = 86400000L; // 1 day in milliseconds
                } else {
                    watcher.endTime = potentialEndTime; // Use calculated end time
                }

                watcher.startTime = startTime; // Start time remains the same
            }

        }
        TextView view = (TextView)findViewById(ViewIds.video_chat_time);
        // A weak reference so the running timer does not keep the fragment's view alive after it
        // is destroyed.
        watcher.timeView = new WeakReference<>(view);
        // Runs on the base fragment's mTimer and is kept so the next refresh or fastDestroy can
        // cancel it.
        watcher.schedule(mTimer);
        timeWatcher = watcher;
    }

    @Override
    public void destroyAll() {
        Log.d("VideoChatActivity", "8.debug: destroyAll");
        // Reports the call end and clears the floating window's held session, timers and
        // parameters, so a later call cannot reuse them.
        CallEndReporter.reportCallEnd(getParams());
        FloatingAudioWindow.getInstance().clearAll();
    }

    @Override
    public void fastDestroy() {
        Log.d("VideoChatActivity", "10.debug: fastDestroy");
        if (timeWatcher != null) {
            timeWatcher.cancelTask();
        }
        // Undoes the registration made in initWidgets so the engine stops calling back into this
        // fragment.
        getChatInitializer().mediaEngine.windows.remove(this);
    }

    @Override
    public void initWidgets(Bundle bundle) {
        Log.d("VideoChatActivity", "k. initWidget in audio fragment");
        super.initWidgets(bundle);
        // With an invalid room the user sees a toast and the activity finishes, skipping the rest
        // of the setup.
        if (!getParams().isRoomValid()) {
            Log.d("VideoChatActivity", "l. Param error,finish Activity");
            app.util3.AppUtils.showToastText("Param is illegal");
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                return;
            }
            return;
        }
        User friend = getParams().friend;
        if (friend != null) {
            // Prefers the avatar URL from AppUtils and falls back to the raw avatar field; a dark
            // colour fills both the loading and error states.
            String avatarUrl = AppUtils.getAvatarUrl(friend);
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = friend.avatar;
            }
            Glide.with(this).load(avatarUrl).placeholder(ColorResIds.color_333333).error(ColorResIds.color_333333).into((ImageView) friendAvatar.getValue());
        }
        // Minimize action: when the fragment is attached and the room is valid, hands the
        // parameters, the activity's intent and an AudioPermissionCallback to the floating window;
        // otherwise does nothing.
        final class FloatingWindowClick extends Lambda<Unit> implements Function1<View, Unit> {
            FloatingWindowClick() {
                super(1);
            }

            @Override
            public final Unit invoke(View view) {
                final FragmentActivity activity = AudioChat1v1Fragment.this.getActivity();
                if (activity != null) {
                    AudioPermissionCallback callback = new AudioPermissionCallback(AudioChat1v1Fragment.this, activity);
                    if (AudioChat1v1Fragment.this.getParams().isRoomValid()) {
                        FloatingAudioWindow.getInstance().showWindow(AudioChat1v1Fragment.this.getParams(), activity.getIntent(), callback);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        app.util3.AppUtils.setOnClickAction((ImageView) minimizeIcon.getValue(), new FloatingWindowClick());
        VideoRoomBase mediaEngine = getChatInitializer().mediaEngine;
        // The contains check stops duplicate registration if initWidgets runs again for the same
        // engine.
        if (mediaEngine != null && !mediaEngine.windows.contains(this)) {
            mediaEngine.windows.add(this);
        }
        Log.d("VideoChatActivity", "m. fragment initWidget finish");
    }

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public VideoEventListener createLogListener() {
        // onError reports room entry, clears the reset reason and logs a join-channel success;
        // onProgress and onStart post exit reasons to the view model.
        return new ChannelCallbackProxy() {
            @Override
            public void onError(String channelId, int userId, int elapsed) {
                super.onError(channelId, userId, elapsed);
                AudioChat1v1Fragment.this.getChatInitializer().reportEnterRoom(AudioChat1v1Fragment.this.getParams().roomId, UserExtensionsKt.getCurrentUserId(), AudioChat1v1Fragment.this.getParams().getFriendId());
                AudioChat1v1Fragment.this.getViewModel().clearResetReason();
                CallLogEvents.logVideoJoinChannelSuccess(AudioChat1v1Fragment.this.getParams().getFriendId(), channelId, userId, elapsed);
            }

            @Override
            public void onProgress(int i) {
                AudioChat1v1Fragment.this.getViewModel().postExitReason("video chat sdk error");
            }

            @Override
            public void onStop(int userId, int elapsed) {
                super.onStop(userId, elapsed);
                // The numeric uid is compared as a decimal string, so 12345 matches the friend id
                // "12345"; only the friend's event restarts the timer and logs the join.
                if (Intrinsics.areEqual(String.valueOf(userId), AudioChat1v1Fragment.this.getParams().getFriendId())) {
                    AudioChat1v1Fragment.this.refreshTimeWatcher();
                    CallLogEvents.logVideoUserJoined(AudioChat1v1Fragment.this.getParams().getFriendId(), userId, elapsed, AudioChat1v1Fragment.this.getParams().roomId);
                }
            }

            @Override
            public void onStart(int i, int i2) {
                super.onStart(i, i2);
                AudioChat1v1Fragment.this.getViewModel().postExitReason("close by user offline");
            }
        };
    }

    @Override
    public FaceDetectCallback createStateListener() {
        return new StateListenerProxy();
    }

    @Override
    public int getContentLayout() {
        return LayoutResIds.fragment_audio_1v1;
    }

    @Override
    public CallSession restoreInitializer() {
        CallSession chatInitializer = FloatingAudioWindow.getInstance().getChatInitializer();
        if (chatInitializer != null) {
            getViewModel().clearResetReason();
            refreshTimeWatcher();
            return chatInitializer;
        }
        CallSession callSession = new CallSession();
        callSession.start(true, getParams().roomId, getParams().friend, null, null);
        return callSession;
    }

    @Override
    public void justMinimize() {
        Log.d("AudioChat1v1Fragment", "justMinimize: in audio fragment");
    }
}
