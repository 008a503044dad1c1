/*
 * Turns an AssetBalance reply into a count for a delegate callback. The delegate receives the
 * balance's coinBalance cast to int, together with the original error; with no delegate, nothing
 * is called.
 */
package app.family.share;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.d0.order.AssetBalance;

public final class CountResultCallback implements Callback {
    public final Callback delegate;

    @Override
    public final void onComplete(RequestError error, Object result) {
        Callback callback = this.delegate;
        AssetBalance balance = (AssetBalance) result;
        if (balance == null || callback == null) {
            if (callback != null) {
                // A missing balance is reported as 0 instead of null, so the delegate always gets
                // an Integer; the error is passed on unchanged.
                callback.onComplete(error, 0);
            }
        } else {
            callback.onComplete(error, Integer.valueOf((int) balance.coinBalance));
        }
    }

    public CountResultCallback(Callback callback) {
        this.delegate = callback;
    }
}
