/*
 * Receives Firebase data messages and turns each into a Bundle for the push dispatcher. A message
 * is handled only when it has data, a "push_id" key and a non-empty "type". Its images are
 * preloaded on the main thread. Within a session, a repeated type is tracked as discarded instead
 * of being dispatched, unless the type is "single_all". Token updates trigger an upload only for
 * logged-in users.
 */
package com.syvano.push.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syvano.analytics.EventTracker;
import com.syvano.prefs.UserProfilePref;
import com.syvano.push.PushChannel;
import app.parser.AppUtils;
import com.syvano.push.PushRuntime;
import com.syvano.push.PushTracker;
import app.push.PushManager;
import app.push.message.PushMessage;

import java.util.Map;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
public class FCMessagingService extends FirebaseMessagingService {
    /**
     * Static, so one handler bound to the main looper serves every service instance.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Copies every data entry as a string extra, then sets "push_sdk". Because that put comes
     * last, it overwrites any "push_sdk" sent in the payload.
     */
    private Bundle buildBundle(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        bundle.putString("push_sdk", PushChannel.GCM.getName());
        return bundle;
    }

    /**
     * Arrival is tracked before dispatch, so every dispatched message is counted once.
     */
    private static void dispatchBundle(Bundle data) {
        PushTracker.trackArrive(data);
        PushManager.getInstance().getMessageDispatcher().dispatch(new PushMessage(data));
    }
    /**
     * Fetches into Glide's disk cache with the DATA strategy, so the raw source data is stored.
     * Empty or null URLs are ignored.
     */
    private void preloadImage(String url){
        if (TextUtils.isEmpty(url)){
            return;
        }
        Glide.with(PushRuntime.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();
    }

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        super.onMessageReceived(msg);

        final Map<String, String> data = msg.getData();
        // Messages without data, without a "push_id" key, or with an empty "type" are dropped
        // without tracking.
        if (data == null || data.size() <= 0) {
            return;
        }

        if (!data.containsKey("push_id")) {
            return;
        }

        // The "type" value is the key used for deduplication below.
        String pushId = data.get("type");
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        try {
            final Bundle info = buildBundle(data);

            // Posted before the duplicate check, so images are preloaded even for messages that
            // end up discarded.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (data!=null){
                        String mainImg = data.get("main_url");
                        String sideImg = data.get("side_url");
                        preloadImage(mainImg);
                        preloadImage(sideImg);
                    } else {
                        EventTracker.track("push_img_null");
                    }

                }
            });

            // deduplicate pushes of the same type within the session
            if (PushRuntime.inSession && !"single_all".equals(pushId)) {
                // With no key set available, the message is dispatched without being recorded, so
                // later repeats are not caught.
                if (PushRuntime.recentKeys == null) {
                    dispatchBundle(info);
                    return;
                }

                // already received
                if (PushRuntime.recentKeys.contains(pushId)) {
                    // The discard flag lets tracking tell duplicates apart from delivered pushes,
                    // and the message never reaches the dispatcher.
                    info.putBoolean("discard", true);
                    PushTracker.trackArrive(info);
                    return;
                }

                // Recorded only in session, so types seen outside a session are never deduplicated
                // later.
                PushRuntime.recentKeys.add(pushId);
            }

            dispatchBundle(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Logs only whether the token is empty, never the token itself.
        Log.e("FCMessagingService", "onNewToken spring ### tk >> " + (TextUtils.isEmpty(token) ? "empty" : "received"));
        // Logged-out users get no upload here.
        if (UserProfilePref.getInstance().isLoggedIn()) {
            AppUtils.uploadPushToken("FCMessagingService-onNewToken");
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }


}
