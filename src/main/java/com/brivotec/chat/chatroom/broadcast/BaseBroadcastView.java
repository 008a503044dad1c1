/*
 * Base class for the animated banners shown over a chat room. show reads the broadcast payload
 * into fields and, only when a "detail" object is present, adds the view to the parent while
 * invisible, lets the subclass draw it through renderContent, runs onLayoutReady, posts the
 * slide-in runnable and logs a show event. dismiss slides the view left after the payload's
 * duration, removes it, and asks BroadcastManager for the next banner, so the queue moves on only
 * when the animation ends. A click jumps to a room, web page or deep link by posting an EventCode,
 * and room managers are asked to confirm leaving the room first.
 */
package com.brivotec.chat.chatroom.broadcast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chatroom.broadcast.BroadcastManager;
import app.chatroom.broadcast.BroadcastRenderer;
import app.chatroom.broadcast.BroadcastSlideInRunnable;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.model.EventCode;
import app.chatroom.main.ChatRoomFloatManager;
import app.social.BcMessage;
import app.chat.stats.ChatRoomAnalytics;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.domain.ChatRoom;
import com.opensource.svgaplayer.SVGAImageView;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
public abstract class BaseBroadcastView extends FrameLayout implements BroadcastRenderer {
    public static final int DEFAULT_TYPE = 0;
    public JSONObject detail;
    public SVGAImageView svgImageView;
    /**
     * Taken from the payload's "duration" (0 when missing) and used as the slide-out start delay
     * in milliseconds.
     */
    public long duration = 0;
    /**
     * These start as empty strings and are filled with optString, which gives "" for missing keys,
     * so the TextUtils checks and analytics bundles never see null from these fields.
     */
    public String targetRoomId = "";
    public String h5Url = "";
    public String deepLink = "";
    public String roomId = "";
    public BcMessage broadcastData;
    public String style = "";
    public String from = "";

    public BaseBroadcastView(@NonNull Context context) {
        super(context);
    }

    public BaseBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void show(FrameLayout parent, BcMessage broadcastData) {
        this.broadcastData = broadcastData;
        JSONObject object = broadcastData.data;
        // When no chat room is current, roomId keeps its previous value, which is "" on a new
        // view.
        ChatRoom chatRoom = ChatRoomFloatManager.getInstance().getChatRoom();
        if (chatRoom != null) {
            roomId = chatRoom.roomId;
        }
        duration = object.optLong("duration");
        detail = object.optJSONObject("detail");
        style = object.optString("style");
        from = object.optString("bc_from");
        // Without a "detail" object the view is never added to the parent, and no show event is
        // logged.
        if (detail != null) {
            targetRoomId = detail.optString("room_id");
            h5Url = detail.optString("h5");
            deepLink = detail.optString("deep_link");
            showInParent(parent);
        }
    }

    public void dismiss() {
        slideOut();
    }

    public final void showInParent(FrameLayout parent) {
        try {
            // The view is added while INVISIBLE so that it can be laid out and filled before the
            // slide-in runnable is posted.
            setVisibility(View.INVISIBLE);
            parent.addView(this);
            renderContent(parent, detail);
            onLayoutReady();
            parent.postDelayed(new BroadcastSlideInRunnable(this), 300);
            trackShow();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Hook that runs after renderContent; subclasses override it to adjust sizes once content is
     * bound.
     */
    public void onLayoutReady() {
    }

    public abstract void renderContent(FrameLayout parent, JSONObject detail);

    public final void slideOut() {
        // Moves the view left by its own width over 300 ms after waiting duration ms; e.g.
        // duration 5000 removes it about 5.3 s after slideOut is called.
        animate().translationX(-getWidth())
                .setDuration(300)
                .setStartDelay(this.duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (getParent() instanceof ViewGroup) {
                            ((ViewGroup) getParent()).removeView(BaseBroadcastView.this);
                        }

                        BroadcastManager.instance.showNext();
                    }
                }).start();
    }

    public abstract String getHornType();

    public void setupOnClickListener(View broadcastView) {
        broadcastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatRoomActivity chatRoomActivity = ChatRoomFloatManager.getInstance().getActivity();
                boolean hasValidRoomId = !TextUtils.isEmpty(targetRoomId);
                boolean hasValidDeepLink = !TextUtils.isEmpty(deepLink) && deepLink.contains("://room?");
                boolean hasValidTargetToJump = hasValidRoomId || hasValidDeepLink;
                boolean needConfirmToExit = hasValidTargetToJump && ChatRoomFloatManager.getInstance().isRoomManager();
                if (needConfirmToExit && chatRoomActivity != null) {
                    ChatRoomMenuHelper.showLeaveRoomConfirm(chatRoomActivity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            jumpToTarget();
                        }
                    });
                } else {
                    jumpToTarget();
                }
            }
        });
    }

    /**
     * Picks one target in priority order, room id (code 0), then h5 URL (code 1), then deep link
     * (code 2); the click is logged even when none is set and nothing is posted.
     */
    public void jumpToTarget() {
        EventCode eventCode = null;
        if (!TextUtils.isEmpty(targetRoomId)) {
            eventCode = new EventCode(0, targetRoomId);
        } else if (!TextUtils.isEmpty(h5Url)) {
            eventCode = new EventCode(1, h5Url);
        } else if (!TextUtils.isEmpty(deepLink)) {
            eventCode = new EventCode(2, deepLink);
        }
        if (eventCode != null) {
            EventBus.getDefault().post(eventCode);
        }
        trackClick();
    }

    /**
     * Sends the same keys as trackClick under "big_horn_show", and getHornType lets subclasses
     * tell their banners apart in the analytics.
     */
    public final void trackShow() {
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        bundle.putString("hornType", this.getHornType());
        bundle.putString("target_room", this.targetRoomId);
        bundle.putString("target_deeplink", this.deepLink);
        bundle.putString("from", this.from);
        ChatRoomAnalytics.logEvent("big_horn_show", bundle);
    }

    public void trackClick() {
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        bundle.putString("hornType", this.getHornType());
        bundle.putString("target_room", this.targetRoomId);
        bundle.putString("target_deeplink", this.deepLink);
        bundle.putString("from", this.from);
        ChatRoomAnalytics.logEvent("big_horn_click", bundle);
    }
}
