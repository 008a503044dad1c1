/*
 * Opens the VIP recharge screen from a chat. It builds String extras for the page name, the scene
 * channel and the peer id. Each extra is written into an Intent by the codec that
 * ExtraCodecRegistry returns for its type. The Intent is then aimed at the recharge activity by
 * class name inside this app's package, and the launch runs from the fragment's activity.
 */
package chat.message.action;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.video.live.ui.message.chat.detail.list.ChatMessageFragment;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.parser.AppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class OpenVipRechargeTask implements Runnable {
    public final ChatMessageFragment fragment;

    @Override
    public final void run() {
        ChatMessageFragment fragment = this.fragment;
        String tag = ChatMessageFragment.TAG;
        Objects.requireNonNull(fragment);
        // A null registry throws here, before any Intent is built.
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        // Each extra pairs a value with its declared type, and the type alone picks the codec that
        // writes it.
        Map<String, Object> extras = new HashMap<>();
        ExtraValue pageName = new ExtraValue();
        pageName.value = "pm";
        pageName.type = String.class;
        extras.put("mPageName", pageName);
        // The scene channel is the result of AppUtils.joinWithBar on "message" and "send_message".
        // The secret-message recharge path builds its channel the same way from "message" and
        // "locked_media".
        String channel = AppUtils.joinWithBar("message", "send_message");
        ExtraValue sceneChannel = new ExtraValue();
        sceneChannel.value = channel;
        sceneChannel.type = String.class;
        extras.put("mSceneChannel", sceneChannel);
        String peerId = fragment.chatContact.peer.id;
        ExtraValue sceneUserId = new ExtraValue();
        sceneUserId.value = peerId;
        sceneUserId.type = String.class;
        extras.put("mSceneUserId", sceneUserId);
        // The activity supplies both the package name for the component and the startActivity
        // call.
        Context context = fragment.getActivity();
        Intent intent = new Intent();
        if (extras.size() > 0) {
            for (String key : extras.keySet()) {
                ExtraValue value = (ExtraValue) extras.get(key);
                if (value != null) {
                    // An extra whose type has no registered codec is skipped without error, so it
                    // is simply missing from the Intent.
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(value.type);
                    if (codec != null) {
                        codec.put(intent, key, value.value);
                    }
                }
            }
        }
        // The target is named by a class-name string rather than a class reference, so the
        // activity is found by name at launch.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.vip.VipRechargeActivity"));
        // A failed launch, such as the activity not being resolved, is printed and swallowed, so
        // the chat screen stays as it is.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OpenVipRechargeTask(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }
}
