/*
 * On click, dismisses the DailySignSuccessDialog through ContextUtils.dismissSafely. The field
 * named presenter holds that dialog.
 */
package app.daily;

import android.view.View;

import app.parser.ContextUtils;

public final class HintCloseListener implements View.OnClickListener {
    public final DailySignSuccessDialog presenter;

    public HintCloseListener(DailySignSuccessDialog dailySignSuccessDialog) {
        this.presenter = dailySignSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        ContextUtils.dismissSafely(this.presenter);
    }
}
