/*
 * Avatar click handler that opens the user profile screen for the row's contact. It collects two
 * extras as typed ExtraValue entries: userId from the peer's id, and scene fixed to "im". Each
 * extra is written into an Intent through the codec that ExtraCodecRegistry returns for its type.
 * The intent then targets the profile activity by class name inside the app's own package, using
 * the holder's context.
 */
package app.chat.list3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotec.domain.ChatContact;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ChatItemClickListener implements View.OnClickListener {
    public final ChatContactViewHolder holder;
    public final ChatContact contact;

    @Override
    public final void onClick(View view) {
        ChatContactViewHolder holder = this.holder;
        ChatContact contact = this.contact;
        Map map = new HashMap<>();
        String userId = contact.peer.id;
        ExtraValue userIdValue = new ExtraValue();
        userIdValue.value = userId;
        userIdValue.type = String.class;
        map.put("userId", userIdValue);
        ExtraValue sceneValue = new ExtraValue();
        sceneValue.value = "im";
        sceneValue.type = String.class;
        map.put("scene", sceneValue);
        Context context = holder.getContext();

        Intent intent = new Intent();
        if (map.size() > 0) {
            for (String key : (Set<String>) map.keySet()) {
                final ExtraValue value = (ExtraValue) map.get(key);
                if (value != null) {
                    // An entry whose type has no registered codec is skipped, so that extra is
                    // simply absent from the intent.
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(value.type);
                    if (codec != null) {
                        codec.put(intent, key, value.value);
                    }
                }
            }
        }

        // The component is built from a class-name string, so the compiler does not check it. If
        // no such activity exists, startActivity fails into the catch below.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.v2.UserProfileActivity"));

        if (!(context instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Any failure to start the activity is printed and swallowed, and the list screen stays as
        // it is.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ChatItemClickListener(ChatContactViewHolder holder, ChatContact contact) {
        this.holder = holder;
        this.contact = contact;
    }
}
