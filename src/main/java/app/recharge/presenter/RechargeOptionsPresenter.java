/*
 * Recharge presenter that parses recharge plans from a JSON price response and fills each plan
 * with store prices. RechargeOptionsParser turns each object in the plans array into an
 * AlaskaRechargeOption added to the RechargeInfo. It also copies newcomer-type entries into the
 * shared RechargeOptionCache and restarts that cache's repeating decay timer over them.
 * fillPriceInfo asks the BillingManager held by PurchaseManager for in-app SKU prices, writes them
 * onto the options and posts a view refresh to the main thread through handler; detach discards
 * those pending posts.
 */
package app.recharge.presenter;

import android.os.Handler;
import android.os.Looper;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.recharge.RechargePresenter;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.purchase.PaymentMarker;
import app.purchase.PurchaseManager;
import app.room.recharge.RechargeOptionCache;
import net.valnelor.parse.ResponseParser;
import payment.model.RechargeInfo;
import payment.parser.RechargeInfoParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargeOptionsPresenter extends RechargePresenter {
    /**
     * Bound to the main looper, so the refresh posted from the billing callback runs on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static class RechargeOptionsParser extends RechargeInfoParser {
        public RechargeOptionsParser() {
        }

        @Override
        public void parsePlans(JSONArray jSONArray, RechargeInfo rechargeInfo) {
            // The cache is a process-wide singleton, so each parse replaces what an earlier parse
            // stored there.
            RechargeOptionCache rechargeOptionCache = RechargeOptionCache.instance;
            Timer oldTimer = rechargeOptionCache.timer;
            // The old timer is cancelled before the shared list is cleared, so no further decay
            // runs are scheduled while the list is refilled.
            if (oldTimer != null) {
                oldTimer.cancel();
                rechargeOptionCache.timer = null;
            }
            rechargeOptionCache.options.clear();
            int i = 0;
            while (i < jSONArray.length()) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                // Entries that are not JSON objects are skipped without stopping the loop.
                if (optJSONObject != null) {
                    // Missing keys fall back to the optX defaults: an empty id and unit, a NaN
                    // price from optDouble, 0 for ints and longs, and false for can_purchase.
                    AlaskaRechargeOption alaskaRechargeOption = new AlaskaRechargeOption(optJSONObject.optString("id"), (float) optJSONObject.optDouble("price"), optJSONObject.optString("unit"));
                    // Each JSON key goes to the field named on its line; keys and field names
                    // differ, for example coin is stored in sequence and label in bonus.
                    alaskaRechargeOption.sequence = optJSONObject.optLong("coin");
                    alaskaRechargeOption.bonus = optJSONObject.optInt("label");
                    alaskaRechargeOption.name = optJSONObject.optString("discount", "");
                    alaskaRechargeOption.enabled = optJSONObject.optBoolean("can_purchase");
                    alaskaRechargeOption.order = optJSONObject.optInt("reward_coin");
                    alaskaRechargeOption.coins = optJSONObject.optInt("added_vip_days");
                    // remaining_seconds is given in seconds and converted to milliseconds, so 90
                    // becomes 90000.
                    alaskaRechargeOption.setUnlockTime(optJSONObject.optLong("remaining_seconds") * 1000L);
                    // type defaults to normal, so an entry without it never matches the newcomer
                    // check below.
                    alaskaRechargeOption.type = optJSONObject.optString("type", "normal");
                    alaskaRechargeOption.bonusCoins = optJSONObject.optInt("total");
                    alaskaRechargeOption.giftCoins = optJSONObject.optInt("left");
                    alaskaRechargeOption.discount = (float) optJSONObject.optDouble("discount_for_cal");
                    alaskaRechargeOption.status = optJSONObject.optString("status");
                    rechargeInfo.addOption(alaskaRechargeOption);
                    // The comparison ignores case, so NEWCOMER also matches. Such options end up
                    // both in rechargeInfo and in the cache list.
                    if ("newcomer".equalsIgnoreCase(alaskaRechargeOption.type)) {
                        RechargeOptionCache.instance.options.add(alaskaRechargeOption);
                    }
                }
                i++;
            }
            RechargeOptionCache rechargeOptionCache2 = RechargeOptionCache.instance;
            Objects.requireNonNull(rechargeOptionCache2);
            try {
                // Any previous decay task is cancelled and replaced by one built over the
                // refreshed newcomer list.
                TimerTask timerTask = rechargeOptionCache2.decayTask;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                rechargeOptionCache2.decayTask = new RechargeOptionCache.DecayTask(rechargeOptionCache2.options);
                Timer timer = rechargeOptionCache2.timer;
                if (timer != null) {
                    timer.cancel();
                }
                Timer timer2 = new Timer();
                rechargeOptionCache2.timer = timer2;
                // Runs at once (delay 0) and then with a 999 ms period on the Timer's own
                // background thread.
                timer2.schedule(rechargeOptionCache2.decayTask, 0L, 999L);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public void fillPriceInfo(final List<RechargeOption> list) {
        // Nothing happens when no payment marker is registered or the list is empty; the view then
        // gets no refresh from this method.
        if (PurchaseManager.INSTANCE.marker == null || AppUtils.isEmptyCollection(list)) {
            return;
        }
        // SKU ids are collected in list order, and duplicates are passed on unchanged.
        ArrayList arrayList = new ArrayList();
        for (RechargeOption rechargeOption : list) {
            arrayList.add(rechargeOption.skuId);
        }
        // The marker is cast to BillingManager further down, so it must be that type.
        PaymentMarker paymentMarker = PurchaseManager.INSTANCE.marker;
        BillingManager.SkuDetailsCallback skuDetailsCallback = new BillingManager.SkuDetailsCallback() {
            @Override
            public void onSkuPricesLoaded(Map<String, String> map, String str, Map<String, Long> map2) {
                for (RechargeOption rechargeOption2 : list) {
                    // code receives the store's formatted price string, or null when the store
                    // returned no detail for this SKU.
                    rechargeOption2.code = map.get(rechargeOption2.skuId);
                    if (rechargeOption2.code != null) {
                        // priceLabel is built by CommonUtils.appendTriple from code, a space and
                        // the currency code. A null code leaves any earlier priceLabel as it was.
                        rechargeOption2.priceLabel = CommonUtils.appendTriple(new StringBuilder(), rechargeOption2.code, " ", str);
                    }
                    if (rechargeOption2 instanceof AlaskaRechargeOption) {
                        Long l = map2.get(rechargeOption2.skuId);
                        // continue skips only the micros step for this option; the loop goes on to
                        // the next one.
                        if (l == null) {
                            continue;
                        }
                        AlaskaRechargeOption alaskaRechargeOption = (AlaskaRechargeOption) rechargeOption2;
                        alaskaRechargeOption.badge = str;
                        // Store amounts are in micros, so 990000 becomes 0.99f. badge receives the
                        // currency code.
                        alaskaRechargeOption.rate = ((float) l.longValue()) / 1000000.0f;
                    }
                }
                // Posted through the main-looper handler so the view update runs on the UI thread
                // and can be dropped by detach. The same list, now updated, is passed.
                RechargeOptionsPresenter.this.handler.post(new RefreshDataRunnable(RechargeOptionsPresenter.this, list));
            }

            @Override
            public void accept(Map<String, String> map, String str) {
            }
        };
        ((BillingManager) paymentMarker).connectAndQuery(arrayList, skuDetailsCallback, "inapp");
    }

    @Override
    public void detach() {
        super.detach();
        // Removes queued refresh posts so none reaches the view after detach.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public ResponseParser<RechargeInfo, JSONObject> createPriceRequest() {
        return new RechargeOptionsParser();
    }
}
