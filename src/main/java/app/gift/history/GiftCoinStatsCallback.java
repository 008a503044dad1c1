/*
 * Handles a coin statistics response by storing received and sent totals in a static cache under
 * this callback's key, then calling onCoinsLoaded. An error skips the cache and calls
 * onCoinsLoaded directly.
 */
package app.gift.history;

import d.a.callback.ResultCallback2;
import d.a.error.RequestError;

import java.util.HashMap;
import java.util.Map;

public abstract class GiftCoinStatsCallback extends ResultCallback2 {

    public String key;
    public final static Map<String, GiftCoinTotals> cache = new HashMap<>();

    public GiftCoinStatsCallback(String key) {
        this.key = key;
    }

    public abstract void onCoinsLoaded();

    @Override
    public void onError(RequestError error) {
        onCoinsLoaded();
    }

    @Override
    public void onSuccess(Object modelResult) {
        Map<String, Object> result = (Map<String, Object>) modelResult;

        Long receivedCash = (Long) result.get("receivedCoin");
        Long sendCash = (Long) result.get("sendCoin");

        // A missing value becomes -1, so a response holding only receivedCoin 5 caches totals of 5
        // received and -1 sent.
        GiftCoinTotals cashTotals = new GiftCoinTotals(receivedCash == null ? -1 : receivedCash, sendCash == null ? -1 : sendCash);
        cache.put(key, cashTotals);
        onCoinsLoaded();
    }
}
