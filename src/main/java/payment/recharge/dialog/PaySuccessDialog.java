/*
 * A full-width dialog that reports a finished payment. It shows either a coin amount or a message,
 * a tip line whose text depends on the success flag, and an optional record button. The
 * constructors choose between amount mode and message mode. The fields are only read in onCreate,
 * so they must be set before the dialog is shown. A tap on the content area dismisses the dialog.
 * The record button dismisses it and then passes the click to clickListener, which callers assign
 * after construction.
 */
package payment.recharge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.parser.AppUtils;
import app.core.payment.DialogStyles;
import app.core.payment.IdRes2;
import app.core.payment.LayoutIds;
import app.res.StringRes2;

/**
 * 充值成功弹窗
 */
public class PaySuccessDialog extends Dialog {

    /**
     * Only the four-argument constructor sets this; otherwise it stays false, which selects the
     * payment_paid_success tip.
     */
    public boolean success;
    public long amount;
    public String message;
    public View.OnClickListener clickListener;
    public final boolean showRecordButton;

    public PaySuccessDialog(@NonNull Context context, long amount) {
        // In amount mode, message stays null, so onCreate shows the amount whenever it is
        // positive.
        super(context, DialogStyles.no_anim_dialog_style);
        this.amount = amount;
        this.showRecordButton = false;
    }

    public PaySuccessDialog(@NonNull Context context, String message, boolean showRecordButton, boolean success) {
        super(context, DialogStyles.no_anim_dialog_style);
        this.message = message;
        this.showRecordButton = showRecordButton;
        this.success = success;
    }

    public PaySuccessDialog(@NonNull Context context, String message, boolean showRecordButton) {
        super(context, DialogStyles.no_anim_dialog_style);
        this.message = message;
        this.showRecordButton = showRecordButton;
    }

    public PaySuccessDialog(@NonNull Context context, String message) {
        super(context, DialogStyles.no_anim_dialog_style);
        this.message = message;
        this.showRecordButton = false;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog stretches across the
            // full window width.
            params.width = -1;
            getWindow().setAttributes(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_pay_success);
        TextView coinAmountText = findViewById(IdRes2.amount_text);
        TextView payTipsText = findViewById(IdRes2.pay_tips);
        // The coin icon shows when success is true or the amount is positive. For example, the
        // message-only constructors with success false hide it.
        findViewById(IdRes2.iv_transfer_coin).setVisibility((success || amount > 0) ? View.VISIBLE : View.GONE);
        payTipsText.setText(success ? StringRes2.payment_success : StringRes2.payment_paid_success);
        // The amount is printed only when it is positive and no message is set. For example,
        // amount 500 with a null message shows "500", while any non-empty message takes priority
        // over the amount.
        coinAmountText.setText((amount > 0 && TextUtils.isEmpty(message)) ? String.valueOf(amount) : message);
        // The listener sits on the root content view, so a tap anywhere there that no child
        // consumes closes the dialog.
        findViewById(android.R.id.content).setOnClickListener(new DialogDismissClickListener(this));
        Button recordBtn = findViewById(IdRes2.success_record_btn);
        recordBtn.setVisibility(showRecordButton ? View.VISIBLE : View.GONE);
        recordBtn.setOnClickListener(new DialogActionClickListener(this));
    }


    final void onDismissDialog() {
        AppUtils.dismissDialog(this);
    }

    /**
     * Dismisses first and then forwards the click, so clickListener runs after the dismissal has
     * started; with a null listener the tap only closes the dialog.
     */
    final void onDialogActionClicked(View view) {
        AppUtils.dismissDialog(this);
        if (clickListener != null)
            clickListener.onClick(view);
    }
}
