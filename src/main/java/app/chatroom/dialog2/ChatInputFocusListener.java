package app.chatroom.dialog2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.brivotec.chat.chatroom.dialog.ChatInputDialog;

public final class ChatInputFocusListener implements View.OnFocusChangeListener {
    public final ChatInputDialog dialog;

    public ChatInputFocusListener(ChatInputDialog chatInputDialog) {
        this.dialog = chatInputDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Dialog dialog = this.dialog;
        if (hasFocus) {
            // The mode keeps the soft keyboard always visible while the input has focus. Losing
            // focus changes nothing.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
