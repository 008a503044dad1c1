/*
 * Shows the option name in the discount label and hides the label when the name is null or empty.
 * It also aligns the text to the start or end, depending on the reading direction.
 */
package app.recharge.alaska.options.section.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivotec.network.domain.AlaskaRechargeOption;

import app.parser.AppUtils;
import app.recharge.alaska.options.section.OptionSection;

public class DiscountSection extends OptionSection<TextView> {
    public DiscountSection(TextView textView) {
        super(textView);
    }

    @Override
    public void bind(AlaskaRechargeOption alaskaRechargeOption) {
        if (TextUtils.isEmpty(alaskaRechargeOption.name)) {
            this.view.setVisibility(View.GONE);
        } else {
            this.view.setVisibility(View.VISIBLE);
            this.view.setText(String.valueOf(alaskaRechargeOption.name));
        }
        // Gravity is set even when the label is hidden, so the alignment is already right if a
        // later bind shows the label.
        TextView textView;
        int gravity;
        // END | CENTER_VERTICAL in RTL, START | CENTER_VERTICAL otherwise
        if (AppUtils.isRtlMode(this.view.getContext())) {
            textView = this.view;
            gravity = 8388629;
        } else {
            textView = this.view;
            gravity = 8388627;
        }
        textView.setGravity(gravity);
    }
}
