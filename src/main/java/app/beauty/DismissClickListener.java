/*
 * Click handler that dismisses the TodayVideoDialog it was built with.
 */
package app.beauty;

import d.a.l1.dialog.BaseDialog3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final TodayVideoDialogBuilder.TodayVideoDialog dialog;

    @Override
    public final void onClick(View view) {
        // Held as the BaseDialog3 supertype, because only dismiss is needed.
        BaseDialog3 dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public DismissClickListener(TodayVideoDialogBuilder.TodayVideoDialog todayVideoDialog) {
        this.dialog = todayVideoDialog;
    }
}
