/*
 * Dialog that reports a failed upload with the given message, a start-record button and a close
 * icon whose visibility follows the cancelable flag. initView wires the views of
 * dialog_upload_failed, and setCancelable keeps the base dialog, the field and the icon in step.
 * If setCancelable runs before the views exist, the null check skips the icon, and initView
 * applies the stored flag later.
 */
package app.beauty;

import app.util3.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.video.mini.R;

import d.a.l1.dialog.BaseDialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class UploadFailedDialog extends BaseDialog3 {
    /**
     * Stays false until setCancelable is called, so the close icon starts out invisible.
     */
    public boolean cancelable;
    public final String message;
    public final Function0<Unit> recordAction;

    /**
     * Click action for the close icon: it only dismisses the dialog and never invokes
     * recordAction.
     */
    public static final class CloseIconLambda extends Lambda implements Function1 {
        public final UploadFailedDialog dialog;

        public CloseIconLambda(UploadFailedDialog uploadFailedDialog) {
            super(1);
            this.dialog = uploadFailedDialog;
        }

        @Override
        public Object invoke(Object p1) {
            View view = (View) p1;
            this.dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    public UploadFailedDialog(Context ctx, String message, Function0<Unit> recordClick) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(recordClick, "recordClick");
        this.message = message;
        this.recordAction = recordClick;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_upload_failed;
    }

    @Override
    public void initView() {
        findViewById(R.id.start_record_tv).setOnClickListener(new DialogCloseListener(this));
        String message = this.message;
        // A null or empty message leaves msg_tv with whatever text the layout gives it.
        if (!(message == null || message.length() == 0)) {
            ((TextView) findViewById(R.id.msg_tv)).setText(this.message);
        }
        updateCloseIcon(this.cancelable);
    }

    public final void updateCloseIcon(boolean visible) {
        View findViewById = findViewById(R.id.close_icon_iv);
        if (findViewById != null) {
            // Hiding uses INVISIBLE, so the icon keeps its space and the layout does not shift.
            findViewById.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            AppUtils.setOnClickAction(findViewById, new CloseIconLambda(this));
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The field is stored before the icon is updated, so a later initView shows the same
        // state.
        this.cancelable = cancelable;
        updateCloseIcon(cancelable);
    }
}
