/*
 * A dialog that lists the child gateways of one GatewayOption under that option's subtitle. A tap
 * on a child goes through RechargeMethodClickListener to onRechargeMethodClicked. When a callback
 * is set, that method updates the fragment's price line, schedules the payment start and logs the
 * choice, then dismisses the dialog. The callback must be a RechargeSubMethodSelection, which
 * supplies the fragment and the parent payment type.
 */
package payment.recharge.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;
import d.a.n1.recycler.ItemAdapter;
import app.core.payment.DialogStyles;
import app.core.payment.IdRes2;
import app.core.payment.LayoutIds;
import d.a.d0.order.GatewayOption;
import d.a.l1.dialog.BaseDialog2;
import com.brivotec.payment.ui.payments.PaymentsFragment;
import com.brivotec.recharge.payment.ChatPaymentsFragment;

import java.net.URLEncoder;

public class RechargeMethodDialog extends BaseDialog2 {

    public TextView titleText;
    public RecyclerView recyclerView;

    /**
     * Parent gateway: its subtitle becomes the title and its children fill the list, so it must be
     * set before initView runs.
     */
    public GatewayOption rechargeOption;
    public SubMethodSelectedCallback callback;
    /**
     * Null by default, which selects PaymentsFragment.PaymentMethodAdapter; setting it before
     * initView switches to the chat adapter.
     */
    public ChatModeConfig chatMode;

    public RechargeMethodDialog(Context context,
                                GatewayOption rechargeOption,
                                SubMethodSelectedCallback callback) {
        super(context);
        this.rechargeOption = rechargeOption;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.payment_child_dialog;
    }

    @Override
    public void initView() {
        titleText = findViewById(IdRes2.payment_title_text);
        titleText.setText(rechargeOption.subtitle);

        recyclerView = findViewById(IdRes2.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // the chat payments list is used when a chat mode config is set
        ItemAdapter adapter;
        if (chatMode != null) {
            adapter = new ChatPaymentsFragment.PaymentAdapter();
        } else {
            adapter = new PaymentsFragment.PaymentMethodAdapter();
        }
        recyclerView.setAdapter(adapter);
        adapter.addAll(this.rechargeOption.children);

        // Clicks on any listed child route back to onRechargeMethodClicked.
        adapter.listener = new RechargeMethodClickListener(this);
    }

    final void onRechargeMethodClicked(GatewayOption option) {
        // Taps that AppUtils.isFastClick flags return here without starting a payment and without
        // dismissing the dialog.
        if (AppUtils.isFastClick()) {
            return;
        }

        if (callback != null) {
            // Any other SubMethodSelectedCallback implementation fails this cast. selection.option
            // is the parent payment type, while option is the tapped child method.
            RechargeSubMethodSelection selection = (RechargeSubMethodSelection) callback;
            PaymentsFragment fragment = selection.fragment;
            GatewayOption paymentType = selection.option;
            // The price line shows the price at the tapped method's discount multiplier (none at
            // 1.0 or above, or when the method sent no discount).
            fragment.priceView.setText(fragment.formatPrice(option.discount < 1.0f ? option.discount : 1.0f));
            // The payment starts 300 ms later through DelayedPaymentStart, posted on the
            // fragment's content view, so the dismiss() below has already run by then.
            fragment.contentView.postDelayed(new DelayedPaymentStart(fragment, option, paymentType), 300L);
            Bundle bundle = new Bundle();
            bundle.putString("method", URLEncoder.encode(option.subtitle));
            // selection.option must be non-null here, because its subtitle is URL-encoded for the
            // event.
            bundle.putString("payment_type", URLEncoder.encode(paymentType.subtitle));
            fragment.trackEvent("click_recharge_sub_method", bundle);
        }

        // Runs whether or not a callback is set, so every tap that passes the fast-click check
        // closes the dialog.
        dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getWindow() != null) {
            // Set once the dialog is attached, when getWindow() can return its window.
            getWindow().setWindowAnimations(DialogStyles.BottomDialogsAnimation);
        }
    }

    /**
     * Marker interface with no methods; initView only checks whether chatMode is null.
     */
    public interface ChatModeConfig {
    }

    /**
     * Marker interface with no methods; onRechargeMethodClicked casts any value it holds to
     * RechargeSubMethodSelection.
     */
    public interface SubMethodSelectedCallback {
    }
}
