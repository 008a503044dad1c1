/*
 * On click, sends the trimmed input text through the helper, or shows an empty-text toast when the
 * text is blank.
 */
package app.chatroom.msg.tips;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.brivotec.chat.chatroom.view.msg.MsgViewHelper;

import app.chat.StringResources;

public class SendClickListener implements View.OnClickListener {
    public final MsgViewHelper helper;

    public SendClickListener(MsgViewHelper msgViewHelper) {
        this.helper = msgViewHelper;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        FrameLayout chatRoomView = this.helper.getChatRoomView();
        // Without a chat room view the click does nothing, even when text is present.
        if (chatRoomView != null) {
            String trim = this.helper.commentInput.getText().toString().trim();
            // Whitespace-only input such as "  " trims to empty, so only the toast is shown and
            // nothing is sent.
            if (TextUtils.isEmpty(trim)) {
                Toast.makeText(chatRoomView.getContext(), StringResources.text_empty_tips, Toast.LENGTH_SHORT).show();
            } else {
                this.helper.sendTextMsg(trim);
            }
        }
    }
}
