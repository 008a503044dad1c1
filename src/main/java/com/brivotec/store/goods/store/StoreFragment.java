/*
 * Main store page. On top of the shared tab scaffold it paints the background and status bar with
 * store_color_C943DD and shows a "my tools" text action. It keeps the wallet's coin balance
 * current from two sources: a balance load each time the view is built, and local recharge
 * broadcasts. The receiver and the presenter are both attached in initWidgets and released in
 * onDestroyView.
 */
package com.brivotec.store.goods.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.chat.stats.ChatMediaUtils;
import app.parser.AppUtils;
import d.a.d0.balance.BalancePresenter;
import app.resource.GiftScene;
import app.resource.ResourceIds;
import app.resource.StoreColors;
import app.resource.WalletManager;
import app.store.ui.ToolsClickListener;

/**
 * 首页
 */
public class StoreFragment extends StoreBaseFragment {

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Base setup runs first, so the tab text has already taken the white from getTabTextColor
        // before the background is painted.
        super.initWidgets(savedInstanceState);

        contentView.setBackgroundColor(getResources().getColor(StoreColors.store_color_C943DD));
        Context context = getContext();
        // Without a context no receiver is created, and the null check in onDestroyView then skips
        // unregistering.
        if (context != null) {
            rechargeReceiver = new PaymentRechargeReceiver();
            IntentFilter intentFilter = new IntentFilter("com.brivotec.payment.recharge");
            LocalBroadcastManager.getInstance(context).registerReceiver(rechargeReceiver, intentFilter);
        }

        // The balance is loaded each time the view is built and its coins go into the store's
        // wallet, which the purchase check reads (as PaymentRechargeReceiver does after a
        // recharge). The presenter is detached in onDestroyView.
        presenter.attach(getContext(), (error, balance) -> {
            // A null balance or a negative coin count leaves the wallet balance as it was.
            if (balance != null && balance.coinBalance >= 0) {
                WalletManager.getInstance().setBalance(balance.coinBalance, "coin");
            }
        });
        presenter.loadBalance();
        AppUtils.setStatusBarColor(getActivity(), getResources().getColor(StoreColors.store_color_C943DD));
    }

    @Override
    public void setupRightAction() {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(ResourceIds.store_my_tools);
        rightText.setOnClickListener(new ToolsClickListener(this));
    }

    public PaymentRechargeReceiver rechargeReceiver;
    public BalancePresenter presenter = new BalancePresenter();


    @Override
    public GiftScene getPageType() {
        return GiftScene.STORE;
    }


    @Override
    public int getTabTextColor() {
        return Color.WHITE;
    }

    /**
     * Static, so it holds no reference to the fragment. It writes each broadcast's coin amount
     * straight into the wallet.
     */
    public static class PaymentRechargeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            long coinAmount = ChatMediaUtils.getCoinAmount(intent);
            WalletManager.getInstance().setBalance(coinAmount, "coin");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getContext() != null && rechargeReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(rechargeReceiver);
        }
        presenter.detach();
    }

}
