/*
 * Dialog dismiss callback that turns page scrolling back on through the presenter held by the
 * owning page listener.
 */
package app.chatroom.window.page;

import android.content.DialogInterface;

public final class PageDismissListener implements DialogInterface.OnDismissListener {
    public final PageLayoutListener owner;

    public PageDismissListener(PageLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PageLayoutListener owner = this.owner;
        PagePresenterImpl presenter = owner.presenter;
        presenter.setScrollEnabled(true);
    }
}
