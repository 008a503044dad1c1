/*
 * Shows a payment-success dialog with the paid amount and one button, and cannot be closed by back
 * or an outside touch. The amount label and the button are held in kotlin.Lazy values built from
 * the two finder lambdas, so findViewById runs when bindViews first reads them. The button's
 * ConfirmCloseAction dismisses the dialog and finishes the owning activity. onAttachedToWindow
 * stretches the window to full width and centres it.
 */
package app.payment.dialog2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import d.a.l1.dialog.BaseDialog3;
import app.util3.AppUtils;
import com.video.mini.R;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class PaySuccessDialog extends BaseDialog3 {
    /**
     * Shown as a bare integer through String.valueOf, so 500 displays as "500" with no currency or
     * grouping.
     */
    public final int amount;
    public final Lazy amountText$delegate;
    public final Lazy recordButton$delegate;

    public PaySuccessDialog(Context context, int amount) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.amount = amount;
        this.amountText$delegate = AppUtils.lazyValue(new AmountTextFinder());
        this.recordButton$delegate = AppUtils.lazyValue(new RecordButtonFinder());
    }

    @Override
    public void bindViews() {
        // Together with the next line this blocks the back key and outside taps, leaving the
        // button as the only way to close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((TextView) this.amountText$delegate.getValue()).setText(String.valueOf(this.amount));
        Button button = (Button) this.recordButton$delegate.getValue();
        // Throws a NullPointerException naming mOkBtn if the layout has no success_record_btn,
        // because findViewById then returned null.
        Intrinsics.checkNotNullExpressionValue(button, "mOkBtn");
        AppUtils.setOnClickAction(button, new ConfirmCloseAction());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_success;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // getWindow can be null, and then the default size and position are kept.
        if (window != null) {
            // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height. The gravity
            // is Gravity.CENTER, which centres the dialog on screen.
            window.setLayout(-1, -2);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }
    }

    /**
     * Read by amountText$delegate and looks the view up on the outer dialog, so it finds nothing
     * until the dialog's content view is set.
     */
    final class AmountTextFinder extends Lambda<TextView> implements Function0<TextView> {
        AmountTextFinder() {
            super(0);
        }

        @Override
        public TextView invoke() {
            return (TextView) PaySuccessDialog.this.findViewById(R.id.amount_text);
        }
    }

    final class ConfirmCloseAction extends Lambda<Unit> implements Function1<View, Unit> {
        ConfirmCloseAction() {
            super(1);
        }

        // Dismisses the dialog and closes the activity that owns it.
        @Override
        public Unit invoke(View view) {
            app.parser.AppUtils.dismissDialog(PaySuccessDialog.this);
            // getOwnerActivity is null unless an owner was set, and then only the dialog closes.
            Activity ownerActivity = PaySuccessDialog.this.getOwnerActivity();
            if (ownerActivity != null) {
                ownerActivity.finish();
            }
            // Unit.INSTANCE is returned because Function1<View, Unit> needs a value.
            return Unit.INSTANCE;
        }
    }

    /**
     * Read by recordButton$delegate and, like AmountTextFinder, resolves against the dialog's own
     * view tree.
     */
    final class RecordButtonFinder extends Lambda<Button> implements Function0<Button> {
        RecordButtonFinder() {
            super(0);
        }

        @Override
        public Button invoke() {
            return (Button) PaySuccessDialog.this.findViewById(R.id.success_record_btn);
        }
    }
}
