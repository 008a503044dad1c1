/*
 * Turns a click on the bound view into a call to the bottom select dialog's onOkClick, so that
 * view runs the dialog's own OK handling.
 */
package app.chat.base;

import android.view.View;

import com.brivotec.chat.base.BaseBottomSelectDialog;

public final class BottomDismissClickListener implements View.OnClickListener {
    public final BaseBottomSelectDialog dialog;

    public BottomDismissClickListener(BaseBottomSelectDialog baseBottomSelectDialog) {
        this.dialog = baseBottomSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onOkClick();
    }
}
