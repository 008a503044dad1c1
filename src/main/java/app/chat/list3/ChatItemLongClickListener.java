/*
 * Long-press handler that shows a small delete popup anchored to the row's time view. Tapping the
 * popup passes the contact to DeleteClickListener, which also closes the popup.
 */
package app.chat.list3;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.brivotec.domain.ChatContact;
import com.brivotec.ui.widgets.RelativePopupWindow;
import com.video.mini.R;

public final class ChatItemLongClickListener implements View.OnLongClickListener {
    public final ChatContactViewHolder holder;
    public final ChatContact contact;

    @Override
    public final boolean onLongClick(View view) {
        ChatContactViewHolder holder = this.holder;
        ChatContact contact = this.contact;
        boolean handled = false;
        // Rows whose peer id is "-1" (the system message entries) get no popup and return false,
        // so the long press is not consumed. The worker entry with id "-2" still gets a popup.
        if (!"-1".equals(contact.peer.id)) {
            // rootView is used only for layout parameters, and the view is not attached to it,
            // because the popup window holds the view.
            View fp = holder.inflater.inflate(R.layout.popup_delete, holder.rootView, false);
            RelativePopupWindow popupWindow = new RelativePopupWindow(fp, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fp.setOnClickListener(new DeleteClickListener(holder, contact, popupWindow));
            // A transparent background, with outside touch and focus enabled, lets a tap outside
            // the popup or the back key close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showOnAnchor(holder.lastTimeView, 2, 4, true);

            handled = true;
        }

        return handled;
    }

    public ChatItemLongClickListener(ChatContactViewHolder holder, ChatContact contact) {
        this.holder = holder;
        this.contact = contact;
    }
}
