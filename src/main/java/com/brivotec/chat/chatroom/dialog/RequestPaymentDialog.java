/*
 * Confirms a paid request with a dialog that shows a title and the user's coin balance, with
 * cancel, confirm and recharge buttons. The constructor attaches the nested presenter to the
 * anonymous view, initViews asks the presenter to fetch the balance, and the presenter's callback
 * writes it into balanceView. dismiss detaches the presenter again. Confirm is handled by a
 * listener that receives this dialog, and recharge starts the coin purchase on the current
 * activity and then closes the dialog.
 */
package com.brivotec.chat.chatroom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.simple.mvp.SafePresenter;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.api2.CoinPresenter;
import app.chatroom.dialog2.RequestPaymentClickListener;
import ui.tabs.ActivityHolder;
import app.parser.ContextUtils;
import app.purchase.PurchaseManager;
import app.util2.ToastUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.l1.dialog.BaseDialog3;
import com.simple.mvp.BattleMvpView;

public class RequestPaymentDialog extends BaseDialog3 {
    public String title = "";

    public RequestPaymentDialog(Context ctx, String title) {
        super(ctx);
        this.title = title;
        // The presenter must be attached before initViews calls fetchBalance, so the callback has
        // a view to report to.
        presenter.onAttach(getContext(), paymentView);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_payment_reuqest;
    }

    @Override
    public void initViews() {
        titleView = findViewById(ViewIds.tv_dialog_title);
        balanceView = findViewById(ViewIds.tv_coin_balance);
        titleView.setText(title);
        findViewById(ViewIds.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextUtils.dismissDialog(RequestPaymentDialog.this);
            }
        });
        findViewById(ViewIds.btn_ok).setOnClickListener(new RequestPaymentClickListener(this));
        // The fetch starts only after balanceView is assigned, though the callback still checks it
        // for null.
        presenter.fetchBalance();
        findViewById(ViewIds.tv_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase flow is started from whatever activity is current, not from this
                // dialog's context, and the dialog closes right after.
                PurchaseManager.INSTANCE.payWithCoin(ActivityHolder.getInstance().getCurrentActivity());
                ContextUtils.dismissDialog(RequestPaymentDialog.this);
            }
        });
    }

    public PaymentPresenter presenter = new PaymentPresenter();


    public PaymentView paymentView = new PaymentView() {

        @Override
        public void onFetchBalance(RequestError error, int coin) {
            // On an error only the network toast is shown, and the placeholder balance of 0 is not
            // written, so the balance text is left unchanged.
            if (error != null) {
                ToastUtils.showLong(getContext(), StringResources.no_network);
                return;
            }
            if (balanceView != null) {
                balanceView.setText(String.valueOf(coin));
            }
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Detaching after the base dismiss stops further balance callbacks from reaching this
        // dialog's views.
        presenter.onDetach();
    }

    public interface PaymentView extends BattleMvpView {
        void onFetchBalance(RequestError error, int coin);
    }

    /**
     * Bridges the coin request to PaymentView, turning the Integer callback into the int the view
     * expects.
     */
    public static class PaymentPresenter extends SafePresenter<PaymentView> {

        public CoinPresenter balanceRequest = new CoinPresenter();

        public void fetchBalance() {
            balanceRequest.fetchCoin(new Callback<Integer>() {
                @Override
                public void onComplete(RequestError error, Integer result) {
                    // A null result is passed on as a balance of 0, together with the error, which
                    // the views read first.
                    getView().onFetchBalance(error, result != null ? result : 0);
                }
            });
        }
    }

    public TextView balanceView;
    public View.OnClickListener onClickListener;
    public TextView titleView;
}
