/*
 * Receives the balance for CoinAssetPresenter and reports to the view whether the coin balance is
 * strictly greater than the requested amount, passing that amount back. A null balance leads to no
 * view call.
 */
package app.call.signal;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.d0.order.AssetBalance;

public final class CoinAssetUpdateCallback implements Callback {
    public final CoinAssetPresenter presenter;
    public final int coinAmount;

    public CoinAssetUpdateCallback(CoinAssetPresenter presenter2, int i) {
        this.presenter = presenter2;
        this.coinAmount = i;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        CoinAssetPresenter coinAssetPresenter = this.presenter;
        int i = this.coinAmount;
        AssetBalance assetBalance = (AssetBalance) obj;
        if (assetBalance != null) {
            long j = assetBalance.coinBalance;
            boolean z = true;
            // Equality counts as not enough: a balance of 100 against an amount of 100 gives
            // false, while 101 gives true.
            if (j <= ((long) i)) {
                z = false;
            }
            coinAssetPresenter.getView().onUpdateCoinAsset(z, i);
        }
    }
}
