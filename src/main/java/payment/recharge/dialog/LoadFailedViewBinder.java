/*
 * Sets the text of the list's empty view to the fragment's localized
 * payment_recharge_plan_load_failed string once that view has been inflated.
 */
package payment.recharge.dialog;

import android.view.View;
import android.widget.TextView;

import app.core.payment.IdRes2;
import app.res.StringRes2;
import com.brivotec.payment.ui.payments.PaymentsFragment;

import com.aspsine.irecyclerview.OnEmptyViewInflateListener;
public final class LoadFailedViewBinder implements OnEmptyViewInflateListener {

    public final PaymentsFragment fragment;

    public LoadFailedViewBinder(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The inflated view must contain a TextView with id empty_text, and the fragment must be
     * attached for getString to resolve the text.
     */
    @Override
    public final void onEmptyViewInflated(View view) {
        ((TextView) view.findViewById(IdRes2.empty_text))
                .setText(fragment.getString(StringRes2.payment_recharge_plan_load_failed));
    }
}
