/*
 * Receives whether the user can afford a call, plus its per-minute coin rate.
 */
package com.brivotec.video.chat.ui;

import com.simple.mvp.BattleMvpView;

public interface CoinAssetMvpView extends BattleMvpView {
    void onUpdateCoinAsset(boolean enoughMoney, int coinPerMin);
}
