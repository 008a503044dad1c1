/*
 * Shows the newcomer count-down block: a container, a TimeTextView timer and a reward-coin label.
 * All three are looked up by id inside the row view passed in.
 */
package app.recharge.alaska.options.section.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.video.chat.ui.recharge.timer.TimeTextView;
import com.video.mini.R;

import java.util.Locale;

import app.recharge.alaska.options.section.OptionSection;

public class CountDownSection extends OptionSection<View> {
    public LinearLayout container;
    public TimeTextView countDown;
    public TextView rewardCoin;

    public CountDownSection(View view) {
        super(view);
        this.container = (LinearLayout) view.findViewById(R.id.recharge_count_down_container);
        this.countDown = (TimeTextView) view.findViewById(R.id.recharge_count_down);
        this.rewardCoin = (TextView) view.findViewById(R.id.recharge_reward_coin);
    }

    @Override
    public void hide() {
        // Hides the three child views rather than the row view held by the base class, since
        // hiding that would blank the whole item.
        this.container.setVisibility(View.GONE);
        this.rewardCoin.setVisibility(View.GONE);
        this.countDown.setVisibility(View.GONE);
    }

    @Override
    public void bind(AlaskaRechargeOption alaskaRechargeOption) {
        // The order field is shown as the bonus and formatted with the US locale, for example
        // order 50 shows +50.
        this.rewardCoin.setText(String.format(Locale.US, "+%d", new Object[]{Integer.valueOf(alaskaRechargeOption.order)}));
        this.rewardCoin.setVisibility(View.VISIBLE);
        this.container.setVisibility(View.VISIBLE);
        // The timer is handed the whole option rather than a precomputed time value.
        this.countDown.setRechargeOption(alaskaRechargeOption);
        this.countDown.setVisibility(View.VISIBLE);
    }
}
