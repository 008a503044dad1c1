/*
 * Handles a tap on a gold exchange option: when the wallet balance covers the option's amount it
 * asks for confirmation, otherwise it shows a toast and nothing is sent.
 */
package app.ui.recharge.click;

import app.analytics.events.CallEvents;
import app.callback.ClickListener;
import app.common.ui.AlertDialogProvider;
import app.model2.TimeRange;
import app.util2.ToastUtils;

import com.video.live.ui.me.recharge.fragment.GoldWalletFragment;
import com.video.mini.R;

public final class ExchangeOptionClickListener implements ClickListener {
    public final GoldWalletFragment fragment;

    public ExchangeOptionClickListener(GoldWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Object object, int what) {
        GoldWalletFragment goldWalletFragment = this.fragment;
        // The amount is read from the startTime field of the TimeRange item; e.g. balance 300 with
        // amount 500 shows the overage toast, while a balance of 500 or more opens the yes/no
        // dialog.
        long itemBalance = ((TimeRange) object).startTime;
        if (goldWalletFragment.balance < itemBalance) {
            ToastUtils.show(goldWalletFragment.requireContext(), R.string.gold_exchange_overage_tips);
        } else {
            // The confirm listener gets the same amount checked here, so the request sends exactly
            // the value that passed the balance test.
            new AlertDialogProvider(goldWalletFragment.getLayoutInflater()).showYesNo(goldWalletFragment.getActivity(), goldWalletFragment.getString(R.string.exchange_alert_text), DialogDismissListener.INSTANCE, new ExchangeConfirmClickListener(goldWalletFragment, itemBalance));
            CallEvents.trackEvent("click_exchange_gold", null);
        }
    }
}
