/*
 * Click handler for the language dialog's cancel view; each click passes the dialog to
 * AppUtils.dismissDialog, closing it without touching the selected language.
 */
package app.ui.language;

import android.view.View;

import app.parser.AppUtils;

public final class CancelClickListener implements View.OnClickListener {

    public final LanguageSelectDialog dialog;

    public CancelClickListener(LanguageSelectDialog languageSelectDialog) {
        this.dialog = languageSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppUtils.dismissDialog(this.dialog);
    }
}
