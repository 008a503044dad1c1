/*
 * Reloads the wallet balance on tap: loading is shown first, then the presenter is asked to load
 * the balance.
 */
package app.ui.recharge.click;

import android.view.View;

import com.video.live.ui.me.recharge.fragment.GoldWalletFragment;

public final class GoldWalletRefreshClickListener implements View.OnClickListener {
    public final GoldWalletFragment fragment;

    public GoldWalletRefreshClickListener(GoldWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showLoading();
        this.fragment.presenter.loadBalance();
    }
}
