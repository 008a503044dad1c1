/*
 * Shows a fixed in-house label for in_house options. The text comes from a string resource read
 * through the application context, and no field of the option is used. Hiding falls back to the
 * base behaviour of setting the label GONE.
 */
package app.recharge.alaska.options.section.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.video.mini.R;

import app.parser.AppUtils;
import app.recharge.alaska.options.section.OptionSection;

public class InHouseSection extends OptionSection<TextView> {
    public InHouseSection(TextView textView) {
        super(textView);
    }

    @Override
    public void bind(AlaskaRechargeOption alaskaRechargeOption) {
        Context context = AppUtils.getAppContext();
        this.view.setVisibility(View.VISIBLE);
        this.view.setText(context.getString(R.string.recharge_label_in_house));
    }
}
