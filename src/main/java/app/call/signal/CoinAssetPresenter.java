/*
 * Requests the coin balance and lets CoinAssetUpdateCallback tell the view whether it covers the
 * given amount; it also clears RechargeSingleton's initialized flag right after issuing the
 * request.
 */
package app.call.signal;

import com.brivotec.video.chat.ui.CoinAssetMvpView;
import com.simple.mvp.SafePresenter;

import app.recharge.ui.RechargeSingleton;
import app.payment.api.PaymentApiClient;

public class CoinAssetPresenter extends SafePresenter<CoinAssetMvpView> {
    public PaymentApiClient callbacks = new PaymentApiClient();

    public void requestCoinAsset(int i) {
        this.callbacks.fetchBalance(new CoinAssetUpdateCallback(this, i));
        RechargeSingleton.getInstance().initialized = false;
    }
}
