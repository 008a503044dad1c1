/*
 * When the fragment's recycler view inflates its empty view, this fills the view's empty_text
 * label with white text and the recharge-plan load-failed message, both taken from the fragment's
 * resources.
 */
package app.recharge.presenter;

import android.view.View;
import android.widget.TextView;

import com.brivotec.payment.ui.recharge.RechargeFragment;

import payment.ColorRes2;
import payment.IdRes2;
import app.res.StringRes2;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;

import java.util.Objects;

public final class EmptyStateRenderer implements OnEmptyViewInflateListener {
    public final RechargeFragment fragment;

    public EmptyStateRenderer(RechargeFragment rechargeFragment) {
        this.fragment = rechargeFragment;
    }

    @Override
    public final void onEmptyViewInflated(View view) {
        RechargeFragment rechargeFragment = this.fragment;
        Objects.requireNonNull(rechargeFragment);
        // The cast assumes the empty layout has a TextView with this id; a missing id gives null
        // and setTextColor throws.
        TextView textView = (TextView) view.findViewById(IdRes2.empty_text);
        textView.setTextColor(rechargeFragment.getResources().getColor(ColorRes2.ui_color_ffffff));
        textView.setText(rechargeFragment.getString(StringRes2.payment_recharge_plan_load_failed));
    }
}
