/*
 * Non-cancelable dialog shown when fetching data fails. The close button and the back press
 * dismiss it and finish the owning activity. The confirm button runs the caller's listener and
 * then dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;

import d.a.l1.dialog.BaseDialog3;

public class FetchFailedDialog extends BaseDialog3 {
    public final Activity activity;
    public final View.OnClickListener listener;

    public FetchFailedDialog(Activity context, View.OnClickListener listener) {
        super(context, StyleRes.no_anim_dialog_style);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    public int getContentResId() {
        return LayoutIds.dialog_fetch_data_failed;
    }

    @Override
    public void setupViews() {
        findViewById(ViewIds.btn_close).setOnClickListener(new FinishClickListener(this));
        findViewById(ViewIds.btn_yes).setOnClickListener(new ConfirmClickListener(this));
        // Cancel and outside-touch dismissal are turned off, so the user must press one of the two
        // buttons or back.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With a null activity, back press runs only the base behaviour and leaves the activity
        // open.
        if (this.activity != null) {
            dismiss();
            this.activity.finish();
        }
    }
}
