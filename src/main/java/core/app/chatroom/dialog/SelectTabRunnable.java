package core.app.chatroom.dialog;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.chatroom.dialog.AlaskaHostDialog;

/**
 * Opens the host dialog on the queue tab that carries the request dot: the guest queue (tab 1)
 * when a guest request is waiting, otherwise the anchor queue (tab 0).
 */
public final class SelectTabRunnable implements Runnable {
    public final AlaskaHostDialog dialog;

    public SelectTabRunnable(AlaskaHostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.tabLayout == null) {
            return;
        }
        // An out-of-range index returns null, and nothing is selected.
        TabLayout.Tab tab = dialog.tabLayout.getTabAt(dialog.hasGuestRequest ? 1 : 0);
        if (tab != null) {
            tab.select();
        }
    }
}
