/*
 * Binds a standard recharge option row: coin count, displayed price and, for AlaskaRechargeOption
 * items, a top label plus one type-specific section. The constructor registers one section per
 * type key (normal, newcomer, discount, in_house, first_recharge) in an OptionSectionRegistry. On
 * each bind, attachItem hides all of them and then binds only the section whose key equals the
 * option type.
 */
package app.recharge.alaska.options;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.payment.ui.recharge.RechargePresenter;
import com.brivotec.video.chat.ui.recharge.timer.TimeTextView;
import com.video.mini.R;

import app.recharge.alaska.options.section.OptionSection;
import app.recharge.alaska.options.section.OptionSectionRegistry;
import app.recharge.alaska.options.section.impl.CountDownSection;
import app.recharge.alaska.options.section.impl.DiscountSection;
import app.recharge.alaska.options.section.impl.InHouseSection;
import app.recharge.alaska.options.section.impl.OffSection;
import app.recharge.alaska.options.section.impl.RewardCoinSection;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

public class RechargeOptionViewHolder extends RechargeFragment.OptionViewHolder {
    /**
     * Field initializers run before the constructor body, so this view is ready when OffSection is
     * built there; OffSection checks it for null.
     */
    public final View normalOffView = findView(R.id.normal_off);
    public OptionSectionRegistry sections = new OptionSectionRegistry();
    public TextView countDownView;
    public FrameLayout topLabel;

    @Override
    public void attachItem(RechargeOption rechargeOption, int i) {
        this.coinNumText.setText(RechargePresenter.formatBalance(rechargeOption.sequence));
        String str = rechargeOption.code;
        // A non-empty code is shown as given. Otherwise the price is formatted as currency with US
        // conventions, for example currency USD and price 4.99 give $4.99.
        if (TextUtils.isEmpty(str)) {
            Currency currency = Currency.getInstance(rechargeOption.currency);
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
            currencyFormat.setCurrency(currency);
            str = currencyFormat.format(rechargeOption.price);
        }
        realPriceText.setText(str);
        if (rechargeOption instanceof AlaskaRechargeOption) {
            AlaskaRechargeOption alaskaRechargeOption = (AlaskaRechargeOption) rechargeOption;
            // Only newcomer options write the count-down text here; other types leave the text
            // unchanged.
            if ("newcomer".equalsIgnoreCase(alaskaRechargeOption.type)) {
                this.countDownView.setText(TimeTextView.formatTime(alaskaRechargeOption.getUnlockTime() / 1000L));
            }
            // Non-Alaska options get 8, GONE.
            this.topLabel.setVisibility(View.VISIBLE);
            OptionSectionRegistry registry = this.sections;
            Objects.requireNonNull(registry);
            // hide every section, then show only the one matching the option type
            for (String key : registry.sections.keySet()) {
                OptionSection optionSection = registry.sections.get(key);
                if (optionSection != null) {
                    optionSection.hide();
                }
            }
            // Hiding everything first matters because the newcomer and first_recharge sections
            // both look up recharge_reward_coin in the same row view. A type with no registered
            // section leaves every section hidden.
            OptionSection findSection = registry.sections.get(alaskaRechargeOption.type);
            if (findSection != null) {
                findSection.bind(alaskaRechargeOption);
                return;
            }
            return;
        }
        this.topLabel.setVisibility(View.GONE);
    }

    public RechargeOptionViewHolder(View view) {
        super(view);
        this.topLabel = (FrameLayout) findView(R.id.recharge_top_label);
        this.countDownView = (TextView) findView(R.id.recharge_count_down);
        // Each key must equal the option type exactly, because attachItem looks it up with a
        // case-sensitive map get, unlike the adapter's case-insensitive checks.
        this.sections.register("normal", new OffSection(this.normalOffView)).register("newcomer", new CountDownSection(view)).register("discount", new DiscountSection(this.proLabel)).register("in_house", new InHouseSection(this.labelText)).register("first_recharge", new RewardCoinSection(view));
    }
}
