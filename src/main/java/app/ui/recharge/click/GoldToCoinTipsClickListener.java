/*
 * Shows the gold-to-coin tips dialog on tap, built with the fragment's layout inflater and filled
 * in by GoldToCoinTipsBinder.
 */
package app.ui.recharge.click;

import android.view.View;

import app.common.ui.AlertDialogProvider;

import com.video.live.ui.me.recharge.fragment.GoldWalletFragment;

public final class GoldToCoinTipsClickListener implements View.OnClickListener {
    public final GoldWalletFragment fragment;

    public GoldToCoinTipsClickListener(GoldWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GoldWalletFragment goldWalletFragment = this.fragment;
        new AlertDialogProvider(goldWalletFragment.getLayoutInflater()).showDefault(goldWalletFragment.getActivity(), GoldToCoinTipsBinder.INSTANCE);
    }
}
