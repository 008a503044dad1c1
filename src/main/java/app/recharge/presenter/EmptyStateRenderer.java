package app.recharge.presenter;

import android.view.View;
import android.widget.TextView;

import com.brivotec.payment.ui.recharge.RechargeFragment;

import payment.ColorRes2;
import payment.IdRes2;
import payment.StringRes2;
import widget.state.ViewRenderer;

import java.util.Objects;

public final class EmptyStateRenderer implements ViewRenderer {
    public final RechargeFragment fragment;

    public EmptyStateRenderer(RechargeFragment rechargeFragment) {
        this.fragment = rechargeFragment;
    }

    @Override
    public final void render(View view) {
        RechargeFragment rechargeFragment = this.fragment;
        Objects.requireNonNull(rechargeFragment);
        // The rendered view must contain IdRes2.empty_text, or setTextColor throws on null.
        TextView textView = (TextView) view.findViewById(IdRes2.empty_text);
        textView.setTextColor(rechargeFragment.getResources().getColor(ColorRes2.ui_color_ffffff));
        textView.setText(rechargeFragment.getString(StringRes2.payment_recharge_plan_load_failed));
    }
}
