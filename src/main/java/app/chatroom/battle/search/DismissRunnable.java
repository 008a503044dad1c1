/*
 * Runnable that dismisses the search dialog held by a SearchItemClickListener, allowing state
 * loss, when it runs.
 */
package app.chatroom.battle.search;

public final class DismissRunnable implements Runnable {
    public final SearchItemClickListener host;

    @Override
    public final void run() {
        this.host.fragment.dismissAllowingStateLoss();
    }

    public DismissRunnable(SearchItemClickListener listener) {
        this.host = listener;
    }
}
