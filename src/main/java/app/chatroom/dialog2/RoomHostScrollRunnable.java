/*
 * Selects the last page of the room host dialog's pager when run, skipping the move when the pager
 * or adapter is missing or has no pages.
 */
package app.chatroom.dialog2;

import com.brivotec.chat.chatroom.dialog.RoomHostDialog;

import chat.list.main.TabPagerAdapter;

/** Scrolls the room host pager to its last page, if it has any. */
public final class RoomHostScrollRunnable implements Runnable {
    public final RoomHostDialog dialog;

    public RoomHostScrollRunnable(RoomHostDialog roomHostDialog) {
        this.dialog = roomHostDialog;
    }

    @Override
    public final void run() {
        RoomHostDialog roomHostDialog = this.dialog;
        if (roomHostDialog.viewPager != null) {
            TabPagerAdapter pagerAdapter = roomHostDialog.pagerAdapter;
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                // E.g. three tabs give index 2; the count check above keeps the index from
                // becoming -1.
                roomHostDialog.viewPager.setCurrentItem(roomHostDialog.pagerAdapter.getCount() - 1);
            }
        }
    }
}
