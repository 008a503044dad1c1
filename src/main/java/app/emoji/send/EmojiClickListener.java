/*
 * Handles a tap on an emoji in the picker. It logs the emoji name, passes the emoji to the host
 * activity when that activity implements the emoji-click callback, then dismisses the fragment's
 * dialog if one is set.
 */
package app.emoji.send;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.events.CallEvents;
import app.callback.ClickListener;

import com.brivotec.video.chat.ui.emoji.ChatEmojiDialog;
import com.brivotec.video.chat.ui.emoji.ChatEmojiFragment;

public final class EmojiClickListener implements ClickListener {
    public final ChatEmojiFragment fragment;

    public EmojiClickListener(ChatEmojiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Object object, int position) {
        // The clicked object must be an EmojiItem; anything else throws ClassCastException.
        EmojiItem emoji = (EmojiItem) object;
        Bundle bundle = new Bundle();
        bundle.putString("key", emoji.name);
        CallEvents.trackEventWithExtras("click_send_emoji", bundle);
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof ChatEmojiDialog.OnEmojiClickListener) {
            ((ChatEmojiDialog.OnEmojiClickListener) activity).onEmojiClick(emoji);
        }
        DialogFragment hostDialog = fragment.emojiDialog;
        if (hostDialog != null) {
            hostDialog.dismissAllowingStateLoss();
        }
    }
}
