package common.app.main.ui.dialogs.queue;

import java.util.ArrayList;
import java.util.List;

import common.base.ui.dialog.queue.blocking.BlockingDialog;

/**
 * The app's queue of shown dialogs. A dialog adds itself while it is shown and removes itself on
 * dismiss; after each change the queue works out whether a blocking dialog is still shown, which
 * holds back the next dialog.
 */
public final class DialogQueue {
    public static final DialogQueue INSTANCE = new DialogQueue();

    public final List<BlockingDialog> dialogs = new ArrayList<>();
    public boolean blocked;

    private DialogQueue() {
    }

    public void onDialogAdded() {
        updateBlocked();
    }

    public void onDialogRemoved() {
        updateBlocked();
    }

    private void updateBlocked() {
        boolean anyBlocking = false;
        for (BlockingDialog dialog : dialogs) {
            if (dialog.isBlocking()) {
                anyBlocking = true;
                break;
            }
        }
        blocked = anyBlocking;
    }
}
