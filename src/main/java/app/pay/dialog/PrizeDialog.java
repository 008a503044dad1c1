/*
 * Full-width payment-success dialog that also shows a prize icon and count read from a JSON
 * object. onCreate fills in the amount and success text, hides the amount when asked, and loads
 * the prize only when one was passed. A tap anywhere on the content dismisses the dialog.
 */
package app.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.parser.AppUtils;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
public class PrizeDialog extends Dialog {
    public String amount;
    public boolean hideAmount;
    public JSONObject prize;

    public PrizeDialog(@NonNull Context context, String str, JSONObject jSONObject, boolean z) {
        super(context, StyleRes.no_anim_dialog_style);
        this.amount = str;
        this.prize = jSONObject;
        this.hideAmount = z;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // -1 is MATCH_PARENT, which gives a full-width window.
            attributes.width = -1;
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.dialog_pay_success_prize);
        TextView textView = (TextView) findViewById(ViewIds.amount_text);
        textView.setText(this.amount);
        TextView textView2 = (TextView) findViewById(ViewIds.tv_prize_tips_front);
        if (this.hideAmount) {
            textView.setVisibility(View.GONE);
        }
        textView2.setText(StringResources.payment_paid_success);
        TextView textView3 = (TextView) findViewById(ViewIds.tv_prize_icon_count);
        ImageView imageView = (ImageView) findViewById(ViewIds.iv_prize_icon);
        JSONObject jSONObject = this.prize;
        // With a null prize, the icon and count views keep their layout defaults. A missing "icon"
        // key makes optString return an empty string, and a missing "count" makes optInt return 0,
        // so the count then reads "0".
        if (jSONObject != null) {
            // Glide loads the icon asynchronously into the image view, tied to the dialog's
            // context.
            Glide.with(getContext()).load(jSONObject.optString("icon")).into(imageView);
            textView3.setText(String.valueOf(this.prize.optInt("count")));
        }
        findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.dismissDialog(PrizeDialog.this);
            }
        });
    }
}
