/*
 * Runnable that closes its language dialog through AppUtils.dismissDialog; the dialog posts it 200
 * ms after a new row is chosen.
 */
package app.ui.language;

import app.parser.AppUtils;

public final class DialogDismissRunnable implements Runnable {
    public final LanguageSelectDialog owner;

    public DialogDismissRunnable(LanguageSelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void run() {
        AppUtils.dismissDialog(this.owner);
    }
}
