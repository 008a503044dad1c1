/*
 * Shows first_recharge bonus coins as "+N" built from the option's order field, for example order
 * 20 gives +20. The text goes in the reward-coin label found inside the row view.
 */
package app.recharge.alaska.options.section.impl;

import android.view.View;
import android.widget.TextView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.video.mini.R;

import java.util.Locale;

import app.recharge.alaska.options.section.OptionSection;

public class RewardCoinSection extends OptionSection {
    public TextView rewardView;

    public RewardCoinSection(View view) {
        super(view);
        this.rewardView = (TextView) view.findViewById(R.id.recharge_reward_coin);
    }

    @Override
    public void hide() {
        // Only the label is hidden, not the row view held by the base class.
        this.rewardView.setVisibility(View.GONE);
    }

    @Override
    public void bind(AlaskaRechargeOption alaskaRechargeOption) {
        this.rewardView.setText(String.format(Locale.US, "+%d", new Object[]{Integer.valueOf(alaskaRechargeOption.order)}));
        this.rewardView.setVisibility(View.VISIBLE);
    }
}
