/*
 * Runnable that closes a level-upgrade dialog through AppUtils.dismissDialog; the dialog posts it
 * to run five seconds after its views are set up.
 */
package app.chatroom.exp;

import app.parser.AppUtils;

public final class DelayedLevelDismissTask implements Runnable {
    public final ExpLevelUpgradeDialog dialog;

    public DelayedLevelDismissTask(ExpLevelUpgradeDialog expLevelUpgradeDialog) {
        this.dialog = expLevelUpgradeDialog;
    }

    @Override
    public final void run() {
        AppUtils.dismissDialog(this.dialog);
    }
}
