/*
 * Page change listener that only carries the presenter, which the dialog listeners reach through
 * it.
 */
package app.chatroom.window.page;

import com.brivotec.chat.chatroom.main.page.ChatRoomPageLayoutManager;

public class PageLayoutListener implements ChatRoomPageLayoutManager.PageChangeListener {
    public final PagePresenterImpl presenter;

    public PageLayoutListener(PagePresenterImpl presenter) {
        this.presenter = presenter;
    }
}
