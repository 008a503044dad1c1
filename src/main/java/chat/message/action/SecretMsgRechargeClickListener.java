/*
 * Handles the recharge tap on the insufficient-balance dialog. It logs the tap with the peer and
 * the message type, then puts the scene channel and the peer id into an Intent through the
 * type-keyed codecs of ExtraCodecRegistry. It starts the dialog-style recharge activity by class
 * name from the chat fragment's activity.
 */
package chat.message.action;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotec.chat.personal.conversation.ConversationFragment;
import com.video.live.ui.message.chat.detail.list.ChatMessageFragment;

import app.chat.message3.LockedMessage;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.parser.AppUtils;
import app.recharge.dialog.UnlockDialog;

import java.util.Map;
import java.util.Set;

public final class SecretMsgRechargeClickListener implements UnlockDialog.OnUnlockClickListener {
    public final ChatPayContext holder;
    public final LockedMessage message;

    @Override
    public final void onClick(View view) {
        ChatPayContext holder = this.holder;
        LockedMessage message = this.message;
        ConversationFragment fragment2 = holder.fragment;
        String tag = ChatMessageFragment.TAG;
        // The event is sent before the Intent is built, so it is logged even if the launch fails.
        CommonUtils.sendTwoParamEvent("friend_id", fragment2.chatContact.peer.id, "content_type", message.type, "click_secret_msg_recharge");
        // The map comes from CommonUtils.requireNewHashMap with the registry. Unlike the VIP task,
        // only the channel and user id are added, with no page name.
        Map<String, Object> extras = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
        // The channel comes from the same "message" and "locked_media" pair that
        // PaySecretMsgCallback passed to the dialog.
        String joinWithBar = AppUtils.joinWithBar("message", "locked_media");
        ExtraValue value = new ExtraValue();
        value.value = joinWithBar;
        value.type = String.class;
        extras.put("mSceneChannel", value);
        String str2 = holder.fragment.chatContact.peer.id;
        ExtraValue value2 = new ExtraValue();
        value2.value = str2;
        value2.type = String.class;
        extras.put("mSceneUserId", value2);
        // The fragment's activity provides both the package name and the startActivity call.
        Context context = holder.fragment.getActivity();
        Intent intent = new Intent();
        if (extras.size() > 0) {
            Set<String> keySet2 = extras.keySet();
            for (String key : keySet2) {
                ExtraValue value3 = (ExtraValue) extras.get(key);
                if (value3 != null) {
                    ExtraCodecRegistry extraCodecRegistry = ExtraCodecRegistry.instance;
                    Class<?> type = value3.type;
                    // The codec is picked by the declared type String.class. An entry whose type
                    // has no codec is left out of the Intent.
                    ExtraCodec codec = extraCodecRegistry.getCodec(type);
                    if (codec != null) {
                        codec.put(intent, key, value3.value);
                    }
                }
            }
        }
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
        // A launch error is printed and swallowed, so the dialog's click does not crash the chat.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SecretMsgRechargeClickListener(ChatPayContext context, LockedMessage message) {
        this.holder = context;
        this.message = message;
    }
}
