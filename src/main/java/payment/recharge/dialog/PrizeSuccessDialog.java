/*
 * A full-width dialog that shows an amount string and, when a prize object is given, the prize
 * icon loaded with Glide and the prize count; a tap on the content area dismisses it.
 */
package payment.recharge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.parser.AppUtils;
import app.core.payment.DialogStyles;
import app.core.payment.IdRes2;
import app.core.payment.LayoutIds;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
public class PrizeSuccessDialog extends Dialog {

    /**
     * Shown exactly as given, with no formatting.
     */
    public String amountText;
    /**
     * May be null, which leaves the prize views as the layout defines them. A missing key gives an
     * empty string for the icon and 0 for the count, because optString and optInt fall back to
     * those values.
     */
    public JSONObject prize;


    /**
     * 充值成功弹窗
     */
    public PrizeSuccessDialog(@NonNull Context context, String amountText, JSONObject prize) {
        super(context, DialogStyles.no_anim_dialog_style);
        this.amountText = amountText;
        this.prize = prize;

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // -1 is MATCH_PARENT, so the dialog stretches across the full window width.
            params.width = -1;
            getWindow().setAttributes(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_pay_success_prize);
        TextView coinAmountText = findViewById(IdRes2.amount_text);
        TextView prizeCountText = findViewById(IdRes2.tv_prize_icon_count);
        ImageView prizeIconView = findViewById(IdRes2.iv_prize_icon);

        coinAmountText.setText(amountText);
        if (prize != null) {
            Glide.with(getContext()).load(prize.optString("icon")).into(prizeIconView);
            prizeCountText.setText(String.valueOf(prize.optInt("count")));
        }

        // Registered on the root content view, so any tap there that no child consumes closes the
        // dialog.
        findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dismissDialog(PrizeSuccessDialog.this);
            }
        });
    }


}
