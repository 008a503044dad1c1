/*
 * Runnable holding a RequestSeatDialog; it sets the pager position from the adapter's page count.
 */
package app.chatroom.dialog2;

import com.brivotec.chat.chatroom.dialog.BaseChatRoomDialog;
import com.brivotec.chat.chatroom.dialog.RequestSeatDialog;

/** Scrolls the request seat pager to its last page. */
public final class RequestSeatScrollRunnable implements Runnable {
    public final RequestSeatDialog dialog;

    public RequestSeatScrollRunnable(RequestSeatDialog requestSeatDialog) {
        this.dialog = requestSeatDialog;
    }

    @Override
    public final void run() {
        BaseChatRoomDialog baseChatRoomDialog = this.dialog;
        // There is no empty check: with zero pages the index passed to setCurrentItem is -1.
        baseChatRoomDialog.viewPager.setCurrentItem(baseChatRoomDialog.pagerAdapter.getCount() - 1);
    }
}
