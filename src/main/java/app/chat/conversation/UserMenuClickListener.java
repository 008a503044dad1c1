/*
 * On a tap on the menu icon, shows a small popup anchored to that icon with two entries, block
 * user and delete user. Each entry is wired to a listener that acts through the shared
 * contact-action dispatcher. The dispatcher first receives the current chat contact of the
 * activity, so both actions target that contact.
 */
package app.chat.conversation;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.resource.string.LayoutIds;
import app.resource.string.ViewIds;

import chat.dialog.BlockUserClickListener;
import chat.dialog.ContactActionDispatcher;
import chat.dialog.UnfriendClickListener;

import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.chat.personal.conversation.ConversationBaseActivity;
import com.brivotec.domain.ChatContact;
import com.brivotec.ui.widgets.RelativePopupWindow;

public final class UserMenuClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public final ContactActionDispatcher dispatcher;
    public final ImageView menuView;

    public UserMenuClickListener(ConversationActivity activity, ContactActionDispatcher dispatcher, ImageView menuView) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.menuView = menuView;
    }

    @Override
    public final void onClick(View view) {
        ConversationBaseActivity activity = this.activity;
        ContactActionDispatcher dispatcher = this.dispatcher;
        View anchor = this.menuView;
        // The contact is copied into the dispatcher before the null check, so the dispatcher is
        // updated even when no popup appears; a null anchor or a null contact shows nothing.
        ChatContact contact = dispatcher.contact = activity.chatContact;
        if (anchor != null && contact != null) {
            Context context = anchor.getContext();
            // A fresh menu view and popup are built on every tap; nothing is reused between taps.
            View menuLayout = LayoutInflater.from(context).inflate(LayoutIds.pm_block_user_menu_layout, null, false);
            menuLayout.findViewById(ViewIds.pm_block_user_menu_tv).setOnClickListener(new BlockUserClickListener(dispatcher, context));
            menuLayout.findViewById(ViewIds.pm_delete_user_menu_tv).setOnClickListener(new UnfriendClickListener(dispatcher, context));
            RelativePopupWindow popupWindow = new RelativePopupWindow(menuLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background drawable lets the outside-touchable popup close on a touch
            // outside it, and focusable lets it take key events such as back.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showOnAnchor(anchor, 2, 4, true);
        }
    }
}
