/*
 * Click handler for the delete popup. It passes the contact to the holder's listener and then
 * closes the popup. The listener is read at click time, so one set after the popup opened is still
 * used.
 */
package app.chat.list3;

import android.view.View;

import com.brivotec.domain.ChatContact;
import com.brivotec.ui.widgets.RelativePopupWindow;

public final class DeleteClickListener implements View.OnClickListener {
    public final ChatContactViewHolder holder;
    public final ChatContact contact;
    public final RelativePopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        ChatContactViewHolder holder = this.holder;
        ChatContact contact = this.contact;
        RelativePopupWindow popupWindow = this.popupWindow;
        ChatItemDeleteListener listener = holder.listener;
        if (listener != null) {
            listener.onDeleteChatItem(contact);
        }
        // Errors from dismissing the popup are printed and ignored. The delete request above has
        // already been delivered either way.
        if (popupWindow != null) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public DeleteClickListener(ChatContactViewHolder holder, ChatContact contact, RelativePopupWindow popupWindow) {
        this.holder = holder;
        this.contact = contact;
        this.popupWindow = popupWindow;
    }
}
