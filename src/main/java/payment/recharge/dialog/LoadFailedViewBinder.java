package payment.recharge.dialog;

import android.view.View;
import android.widget.TextView;

import app.core.payment.IdRes2;
import app.core.payment.StringRes2;
import com.brivotec.payment.ui.payments.PaymentsFragment;

/**
 * Sets the empty view's text to the recharge-plan load-failed string; the view must contain
 * empty_text.
 */
public final class LoadFailedViewBinder implements d.e.a.k.a {

    public final PaymentsFragment fragment;

    public LoadFailedViewBinder(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        ((TextView) view.findViewById(IdRes2.empty_text))
                .setText(fragment.getString(StringRes2.payment_recharge_plan_load_failed));
    }
}
