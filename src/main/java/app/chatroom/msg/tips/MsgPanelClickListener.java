/*
 * On any click, calls updateMsgListLayout(0) on the helper; the clicked view itself is ignored.
 */
package app.chatroom.msg.tips;

import android.view.View;

import com.brivotec.chat.chatroom.view.msg.MsgViewHelper;

public final class MsgPanelClickListener implements View.OnClickListener {
    public final MsgViewHelper helper;

    public MsgPanelClickListener(MsgViewHelper msgViewHelper) {
        this.helper = msgViewHelper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.helper.updateMsgListLayout(0);
    }
}
