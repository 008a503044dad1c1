package app.base.chatroom.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import app.chat.StyleRes;

/**
 * Window of the chat room's bottom dialog fragments (share panel, user info sheet): a dialog
 * without title that spans the full screen width; the fragment places it at the bottom.
 */
public class ChatRoomDialog extends AppCompatDialog {

    public ChatRoomDialog(Context context) {
        super(context, StyleRes.no_anim_dialog_style);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
