/*
 * Copy item of the message popup menu. It closes the popup, then copies the held message's text
 * content to the clipboard through ClipboardPasteHelper.
 */
package chat.dialog;

import android.view.View;

import app.chat.conversation.ClipboardPasteHelper;
import app.chat.message.holder.BaseMessageHolder;

public final class CopyMsgClickListener implements View.OnClickListener {
    public final MessagePopupMenu popup;
    public final BaseMessageHolder holder;

    @Override
    public final void onClick(View view) {
        MessagePopupMenu messagePopupMenu = this.popup;
        BaseMessageHolder baseMessageHolder = this.holder;
        messagePopupMenu.popupWindow.dismiss();
        // MessagePopupMenu attaches this listener only to bubble-style holders whose content view
        // is set, so contentView is non-null here.
        ClipboardPasteHelper.instance.copyText(baseMessageHolder.contentView.getText().toString());
    }

    public CopyMsgClickListener(MessagePopupMenu messagePopupMenu, BaseMessageHolder baseMessageHolder) {
        this.popup = messagePopupMenu;
        this.holder = baseMessageHolder;
    }
}
