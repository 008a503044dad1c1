/*
 * Full-width payment-confirmation dialog that shows a paid amount and a fixed success message. The
 * constructor stores the amount text and the hide flag, onCreate applies them to the inflated
 * layout, and onAttachedToWindow stretches the window across the screen. Tapping anywhere on the
 * content closes it.
 */
package app.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;

public class PaySuccessDialog extends Dialog {
    public String amount;
    public boolean hideAmount;

    public PaySuccessDialog(@NonNull Context context, String str, boolean z) {
        super(context, StyleRes.no_anim_dialog_style);
        this.amount = str;
        this.hideAmount = z;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // -1 is MATCH_PARENT, so the window spans the full screen width; nothing changes when
            // there is no window yet.
            attributes.width = -1;
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.dialog_pay_success);
        TextView textView = (TextView) findViewById(ViewIds.amount_text);
        TextView textView2 = (TextView) findViewById(ViewIds.pay_tips);
        View findViewById = findViewById(ViewIds.iv_transfer_coin);
        textView.setText(this.amount);
        // GONE, so hidden views take no space in the layout.
        if (this.hideAmount) {
            findViewById.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        textView2.setText(StringResources.payment_paid_success);
        // A tap anywhere on the content root dismisses the dialog through DismissClickListener.
        findViewById(android.R.id.content).setOnClickListener(new DismissClickListener(this));
        // The record button in this layout is always hidden here, whatever the amount flag says.
        findViewById(ViewIds.success_record_btn).setVisibility(View.GONE);
    }
}
