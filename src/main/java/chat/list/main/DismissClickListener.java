/*
 * Click handler that closes a PromotionDialog through AppUtils.dismissDialog; PromotionDialog
 * attaches it to its close button.
 */
package chat.list.main;

import android.view.View;

import app.parser.AppUtils;

public final class DismissClickListener implements View.OnClickListener {
    public final PromotionDialog dialog;

    @Override
    public void onClick(View view) {
        AppUtils.dismissDialog(this.dialog);
    }

    public DismissClickListener(PromotionDialog dialog) {
        this.dialog = dialog;
    }
}
