/*
 * Opens the helper's input dialog on click, passing the helper's reply user.
 */
package app.chatroom.msg.tips;

import android.view.View;

import com.brivotec.chat.chatroom.view.msg.MsgViewHelper;

public class InputDialogClickListener implements View.OnClickListener {
    public final MsgViewHelper helper;

    public InputDialogClickListener(MsgViewHelper msgViewHelper) {
        this.helper = msgViewHelper;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MsgViewHelper msgViewHelper = this.helper;
        // replyUser is read at click time, so whatever reply target is set at that moment is used.
        msgViewHelper.showInputDialog(msgViewHelper.replyUser);
    }
}
