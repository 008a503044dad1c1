/*
 * Recharge option row that adds lock styling to the base binding. Locked options get colored price
 * text with no background; unlocked ones get white text on the button background.
 */
package app.recharge.ui;

import android.graphics.Color;
import android.view.View;

import app.chat2.DrawableRes2;

import com.brivotec.network.domain.AlaskaRechargeOption;

public class DiscountRechargeHolder extends RechargeOptionHolder {
    public DiscountRechargeHolder(View view) {
        super(view);
    }

    @Override  // app.recharge.ui.RechargeOptionHolder
    public void bindOption(AlaskaRechargeOption option, int position) {
        super.bindOption(option, position);
        boolean locked = option.isLocked();
        int textColor = -1;
        // Resource 0 clears the background. Both the color and the background are set on every
        // bind, so nothing from a previous bind carries over.
        int background = 0;
        if(locked) {
            textColor = Color.parseColor("#FF8F32E8");
        }
        else {
            background = DrawableRes2.pay_dialog_item_btn_bg;
        }

        this.realPriceText.setTextColor(textColor);
        this.realPriceText.setBackgroundResource(background);
    }
}
