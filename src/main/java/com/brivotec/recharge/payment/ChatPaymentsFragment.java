/*
 * Chat flavour of the payments list. The activity builds it through newInstance, and the channel
 * saved in its arguments is read back before the parent setup runs. That channel is then used to
 * build the presenter and is added to every tracked event. Its adapter and view holder show a
 * signed reward percentage for each method and move the price extra info next to the arrow of
 * methods that have children. Sub-method dialogs open in chat mode.
 */
package com.brivotec.recharge.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.payments.PaymentsFragment;

import d.a.d0.order.GatewayOption;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import payment.recharge.dialog.PaymentPresenter;
import payment.recharge.dialog.RechargeMethodDialog;
import lib.app.recharge.payment.ChatPaymentInfo;
import payment.recharge.dialog.PaymentsMethodListener;
import lib.app.recharge.payment.ChatPaymentModes;
import lib.app.recharge.payment.ChatPaymentPresenter;

import java.util.Locale;

public class ChatPaymentsFragment extends PaymentsFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Empty until initWidgets reads it from the arguments, so it is only reliable after that call.
     */
    public String channel = "";

    @Override
    public void initAdapter() {
        // The holder also sets the listener on the adapter, so the listener always belongs to the
        // current adapter.
        adapter = new PaymentAdapter();
        recyclerView.setAdapter((PaymentAdapter) adapter);
        adapter.listener = new PaymentsMethodListener(this);
    }

    @Override
    public void showPaymentDialog(GatewayOption methodInfo, RechargeMethodDialog.SubMethodSelectedCallback callback) {
        RechargeMethodDialog methodDialog = new RechargeMethodDialog(getActivity(), methodInfo, callback);
        // Chat mode is set before show so the dialog is in that mode when it first appears.
        methodDialog.chatMode = ChatPaymentModes.CHAT;
        methodDialog.show();
    }

    /**
     * The channel goes into the arguments bundle, while the option is assigned straight to the
     * field and is not part of the arguments.
     */
    public static ChatPaymentsFragment newInstance(RechargeOption rechargeOption, String channel) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        ChatPaymentsFragment fragment = new ChatPaymentsFragment();
        fragment.setArguments(bundle);
        fragment.rechargeOption = rechargeOption;
        return fragment;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // A fragment built without newInstance has no arguments and keeps the empty channel.
        if (getArguments() != null) {
            channel = getArguments().getString("channel", "");
        }
        // The channel is restored before the parent setup, so any call that setup makes to
        // createPresenter or trackEvent sees the saved value and not the empty default.
        super.initWidgets(savedInstanceState);
    }

    @Override
    public PaymentPresenter createPresenter() {
        return new ChatPaymentPresenter(channel);
    }

    @Override
    public void trackEvent(String action, Bundle bundle) {
        // Events get the channel only when it is non-empty, so events from screens without a
        // channel omit the key.
        if (!TextUtils.isEmpty(channel)) {
            bundle.putString("scene_channel", channel);
        }
        super.trackEvent(action, bundle);
    }

    public static class PaymentAdapter extends PaymentsFragment.PaymentMethodAdapter {

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both creation paths return the same holder type with the same layout, so every row
            // has the reward and extra info views.
            return new PaymentViewHolder(this.inflate(LayoutIds.payment_item, parent));
        }

        @Override
        @NonNull
        public PaymentsFragment.PaymentMethodViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PaymentViewHolder(this.inflate(LayoutIds.payment_item, parent));
        }
    }

    public static class PaymentViewHolder extends PaymentsFragment.PaymentMethodViewHolder {

        public final TextView rewardPercentageTv;
        public final View priceExtraInfoView;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            rewardPercentageTv = (TextView) this.findView(ViewIds.reward_percentage_tv);
            priceExtraInfoView = this.findView(ViewIds.payment_price_extra_info);
        }

        @Override
        public void attachItem(GatewayOption methodInfo, int position) {
            super.attachItem(methodInfo, position);
            // Holders are recycled, so the badge is hidden first and a method that is not chat
            // payment info never shows a badge left over from an earlier row.
            rewardPercentageTv.setVisibility(View.GONE);
            if (methodInfo instanceof ChatPaymentInfo) {
                int percent = ((ChatPaymentInfo) methodInfo).rewardPercentage;
                // Only a positive percentage is shown. For example, 15 is formatted as "+15%",
                // while 0 or -5 are formatted but stay hidden.
                rewardPercentageTv.setVisibility(percent > 0 ? View.VISIBLE : View.GONE);
                // Locale.US keeps the digits and sign in ASCII whatever the device locale is.
                String percentText = String.format(Locale.US, "%+d%%", percent);
                rewardPercentageTv.setText(percentText);
            }
            // Options with children show an arrow, so the extra info sits before it
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) priceExtraInfoView.getLayoutParams();
            // Each branch removes the other branch's rule first, because a recycled holder may
            // still hold it. Both rules together would pin the view in two places.
            if (methodInfo.hasChildren()) {
                lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                lp.addRule(RelativeLayout.START_OF, ViewIds.more_image);
            } else {
                lp.removeRule(RelativeLayout.START_OF);
                lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            }
            // The params object is changed in place, and setting it again makes the view apply the
            // new rules.
            priceExtraInfoView.setLayoutParams(lp);
        }
    }

}
