package app.chat.list3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivotec.domain.ChatContact;
import com.brivotec.domain.NewFriendRequest;

import app.chat.navigation.ConversationNavigator;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;

import java.util.Objects;

public class ChatDetailLauncher extends ConversationNavigator {
    /**
     * sayHiContent travels as the mSayHiContent extra, and the overrides pass "". Any exception
     * from starting the activity is printed and swallowed, so a failed start leaves the user on
     * the current screen.
     */
    public final void openChatDetail(Context context, ChatContact chatContact, String sayHiContent) {
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        IntentBuilder builder = new IntentBuilder();
        builder.putParcelable("mChatContact", chatContact);
        builder.putString("mSayHiContent", sayHiContent);
        builder.putString("mScene", "chatroom");
        builder.requestCode = -1;
        Intent build = builder.build();
        int requestCode = builder.requestCode;
        // The activity is named by a string rather than a class reference, so renaming or moving
        // it breaks this at run time, not at compile time.
        build.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.message.chat.detail.ChatDetailActivity"));
        if (!(context instanceof Activity)) {
            // A start from a non-Activity context needs the new-task flag to launch at all.
            build.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // With requestCode left at -1 as set above, startActivity is used; a result is
            // requested only for another code from an Activity context.
            if (-1 != requestCode && (context instanceof Activity)) {
                ((Activity) context).startActivityForResult(build, requestCode);
            } else {
                context.startActivity(build);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openConversation(Context context, ChatContact chatContact) {
        openChatDetail(context, chatContact, "");
    }

    @Override
    public void openConversationWithSource(Context context, ChatContact chatContact, boolean withSource) {
        openChatDetail(context, chatContact, "");
    }

    @Override
    public void openTempConversation(Context context, ChatContact chatContact) {
        openChatDetail(context, chatContact, "");
    }

    @Override
    public void openTempDialog(Context context, ChatContact chatContact, Bundle bundle) {
        openChatDetail(context, chatContact, "");
    }

    @Override
    public void openUnacceptedConversation(Context context, ChatContact contact, NewFriendRequest request) {
        openChatDetail(context, contact, "");
    }
}
