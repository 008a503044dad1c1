/*
 * Shows the option name as an off label inside a container view, and hides the container when the
 * name is null or empty.
 */
package app.recharge.alaska.options.section.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.video.mini.R;

import app.recharge.alaska.options.section.OptionSection;

public class OffSection extends OptionSection<View> {
    public TextView offText;

    public OffSection(View view) {
        super(view);
        // The container may be null, in which case offText stays null too. Both hide and bind
        // check both fields, so they do nothing instead of failing.
        if (view != null) {
            this.offText = (TextView) view.findViewById(R.id.off_tv);
        }
    }

    @Override
    public void hide() {
        if (this.offText != null && this.view != null) {
            this.view.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(AlaskaRechargeOption alaskaRechargeOption) {
        if (this.offText != null && this.view != null) {
            if (!TextUtils.isEmpty(alaskaRechargeOption.name)) {
                this.offText.setText(alaskaRechargeOption.name);
                this.view.setVisibility(View.VISIBLE);
                return;
            }
            this.view.setVisibility(View.GONE);
        }
    }
}
