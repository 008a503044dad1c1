/*
 * Dialog button callback that scrolls the presenter's current layout manager to a position fixed
 * when the listener was built. After destroy the layout manager is null and the click does
 * nothing.
 */
package app.chatroom.window.page;

import android.content.DialogInterface;

import com.brivotec.chat.chatroom.main.page.ChatRoomPageLayoutManager;

public final class PageScrollClickListener implements DialogInterface.OnClickListener {
    public final PageLayoutListener owner;
    public final int position;

    public PageScrollClickListener(PageLayoutListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override  public final void onClick(DialogInterface dialog, int which) {
        PageLayoutListener owner = this.owner;
        int position = this.position;
        PagePresenterImpl presenter = owner.presenter;
        ChatRoomPageLayoutManager layoutManager = presenter.layoutManager;
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }
}
