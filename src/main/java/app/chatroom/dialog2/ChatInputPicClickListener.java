/*
 * Starts photo picking from the chat input dialog unless picture sending is banned or restricted,
 * in which case a long toast says so; nothing happens without a host activity.
 */
package app.chatroom.dialog2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.chat.chatroom.dialog.ChatInputDialog;

import app.chat.StringResources;
import app.user.profile.edit.ProfilePhotoEditor;
import app.util2.ToastUtils;

public final class ChatInputPicClickListener implements View.OnClickListener {
    public final ChatInputDialog dialog;

    public ChatInputPicClickListener(ChatInputDialog chatInputDialog) {
        this.dialog = chatInputDialog;
    }

    @Override
    public final void onClick(View view) {
        ChatInputDialog chatInputDialog = this.dialog;
        Activity activity = chatInputDialog.hostActivity;
        if (activity != null) {
            if (chatInputDialog.isPicBanned || chatInputDialog.isPicRestricted) {
                ToastUtils.showLong(activity, StringResources.chat_send_pic_banned);
            } else {
                // The host activity is cast to AppCompatActivity, so hosting the dialog in any
                // other activity type throws ClassCastException here.
                new ProfilePhotoEditor().choosePhoto((AppCompatActivity) activity);
            }
        }
    }
}
