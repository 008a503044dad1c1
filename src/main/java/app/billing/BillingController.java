/*
 * Drives a Google Play Billing purchase from its start to the server report, and leaves the
 * product-specific steps to subclasses: the payload format, consuming or acknowledging, querying
 * purchases and processing them. A purchase starts in startPurchase or purchase.
 * onPurchaseVerified stores the verified server order in the shared order field and runs a
 * BuyFlowTask once the client is connected. The store's answer comes back through
 * onPurchasesUpdated, which checks the payload and signature, caches the purchase and hands it to
 * processPurchase. Consume results reach handleConsumeResult, which calls finishOrder and
 * reportOrder; a settled report removes the cached record, otherwise one delayed retry is
 * scheduled.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brivotec.iap.domain.SkuItem;

import app.event.Analytics;
import app.billing.record.PayRecord;
import app.billing.record.PayRecordStore;
import app.billing.record.RecordStore;
import app.chat.stats.ChatMediaUtils;
import app.parser.ContextUtils;
import d.a.error.RequestError;
import app.purchase.BasePurchaseHandler;
import app.payment.callback.PaymentCallback;
import app.payment.callback.PaymentCallbackAdapter;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import app.user.UserSession;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
public abstract class BillingController extends BasePurchaseHandler implements PurchasesUpdatedListener {
    /**
     * Built lazily by connectAndRun and then reused; while it is still null, isBillingReady treats
     * billing as not ready.
     */
    public BillingClient billingClient;
    /**
     * Restored by restoreState from the saved bundle entry keyed by getName().
     */
    public List<String> savedSkus;
    public final String base64PublicKey;
    public List<SkuDetails> skuDetailsList;
    /**
     * May be null; saveOrderToCache, recoverPurchases and removeCachedOrder each check for null
     * first and then cast it to PayRecordStore.
     */
    public final RecordStore purchaseStore;
    /**
     * Time of the last recoverPurchases pass in milliseconds, used to skip passes less than 7
     * seconds apart.
     */
    public long lastQueryTime;
    public long lastSyncTime;
    /**
     * The single report retry pending on mainHandler; each time reportOrder schedules a new one,
     * it replaces this, and an older task for the same token is removed first.
     */
    public RetryReportTask retryTask = null;
    /**
     * Product type passed to billingClient.queryPurchases; a subclass may change it before the
     * first query.
     */
    public String skuType = "inapp";

    public abstract void consumePurchase(String purchaseData, PurchaseOrder order,
                                         Purchase purchase, boolean reportOrder);

    public abstract void processPurchase(PurchaseOrder order, Purchase purchase);

    public abstract void queryPurchases();

    public abstract String buildPayload(PurchaseOrder order);

    public abstract boolean isOwnPayload(String payload);

    /**
     * Task run again by restoreState, and by startPurchase when the product details list is empty.
     */
    public Runnable connectRunnable = new SkuQueryTask(this);

    public PurchaseOrder parseOrder(Purchase purchase) {
        if (purchase.getAccountIdentifiers() == null) {
            return null;
        }

        String orderId = purchase.getAccountIdentifiers().getObfuscatedProfileId();
        if (!TextUtils.isEmpty(orderId) && orderId != null) {
            PurchaseOrder order = new PurchaseOrder(Long.parseLong(orderId));
            order.developerPayload = buildPayload(order);
            return order;
        }

        return null;
    }

    /**
     * Caches the purchase with its order so recoverPurchases can replay it later. Records are
     * keyed by the order id, so a second save for the same order replaces the first, and orders
     * with an id of zero or less are not stored.
     */
    public final void saveOrderToCache(PurchaseOrder order, Purchase purchase) {
        if (this.purchaseStore != null && order != null) {
            String userId = UserSession.INSTANCE.getCurrentUser().id;
            RecordStore store = this.purchaseStore;
            PayRecord records = new PayRecord(userId, order.orderId, order.developerPayload,
                    purchase.getSignature(), purchase.getOriginalJson());

            PayRecordStore recordStore = (PayRecordStore) store;
            if (records.orderId > 0L) {
                recordStore.getPreferences().edit()
                        .putString(String.valueOf(records.orderId), records.toString()).apply();
            }
        }
    }

    /**
     * Returns an empty string for a null purchase or one without SKUs, which recoverPurchases
     * treats as an unknown product.
     */
    public static String getFirstSku(Purchase purchase) {
        return purchase != null && purchase.getSkus().size() != 0 ? (String) purchase.getSkus().get(0) : "";
    }

    /**
     * Calls recoverPurchases during construction, while lastQueryTime is still zero, so the 7
     * second gap always passes and cached records are replayed at once when a store is given. A
     * subclass override of recoverPurchases also runs here, before the subclass's own field
     * initializers.
     */
    public BillingController(String base64PublicKey, RecordStore purchaseStore) {
        this.base64PublicKey = base64PublicKey;
        this.purchaseStore = purchaseStore;
        this.recoverPurchases();
    }

    @Override
    public void restoreState(Activity activity, Bundle outState) {
        // Only a bundle holding a list under getName() restores anything; the client is then
        // connected to run connectRunnable, and cached purchases are replayed.
        if (outState != null && outState.getStringArrayList(this.getName()) != null) {
            this.savedSkus = outState.getStringArrayList(this.getName());
            this.connectAndRun(this.connectRunnable);
            this.recoverPurchases();
        }

    }

    @Override
    public void startPurchase(Activity activity, SkuItem sku, GatewayOption option, PaymentCallback callback) {
        super.startPurchase(activity, sku, option, callback);
        // With a connected client but no product details, the purchase cannot start: the callback
        // gets error -1 and connectRunnable runs again. In every other case, including a client
        // that is not yet connected, the purchase goes ahead through purchase with the callback
        // field.
        if (this.isBillingReady() && (this.skuDetailsList == null || this.skuDetailsList.size() == 0)) {
            if (this.callback != null) {
                this.callback.onComplete(new RequestError(-1, "no sku detail list"), null);
            }

            this.runWhenReady(this.connectRunnable);
        } else {
            this.purchase(sku, option, this.callback);
        }

    }

    @Override
    public void purchase(SkuItem sku, GatewayOption option, PaymentCallback callback) {
        // onStart goes to the callback field, not to the parameter.
        if (this.callback != null) {
            this.callback.onStart();
        }

        super.purchase(sku, option, callback);
    }

    @Override
    public void notifyCallback(PaymentCallback callback, RequestError error) {
        if (callback != null) {
            callback.onComplete(error, null);
        }

    }

    @Override
    public void onPurchaseVerified(PurchaseOrder order, SkuItem sku, GatewayOption option, PaymentCallback callback) {
        // Stores the order that onPurchasesUpdated later caches and processes, then starts the buy
        // flow; if the client fails to connect, connectAndRun reports the failure for this order.
        this.order = order;
        this.runWhenReady(new BuyFlowTask(this, sku, order));
        Bundle params = ChatMediaUtils.buildPaymentBundle(null);
        Analytics.getInstance().logEvent("generate_order_success", params);
    }

    public BillingFlowParams buildBillingFlowParams(SkuDetails skuDetails, PurchaseOrder order) {
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);
        // The order id travels as the obfuscated profile id and comes back on the purchase.
        return BillingFlowParams.newBuilder()
                .setObfuscatedAccountId(this.getAccountHash())
                .setObfuscatedProfileId(String.valueOf(order.orderId))
                .setSkuDetails(skuDetailsList.get(0))
                .build();
    }

    // Hands purchases still cached locally back to processPurchase.
    public void recoverPurchases() {
        // Skips passes less than 7000 ms after the previous one; for example, calls at 10000 ms
        // and 15000 ms run only the first.
        if (this.purchaseStore != null && System.currentTimeMillis() - this.lastQueryTime >= 7000L) {
            this.lastQueryTime = System.currentTimeMillis();
            RecordStore store = this.purchaseStore;
            BillingHolder holder = new BillingHolder(this);
            PayRecordStore recordStore = (PayRecordStore) store;
            Collection<PayRecord> records = recordStore.loadRecords();
            BillingController controller = holder.billingController;
            if (!ContextUtils.isEmptyCollection(records)) {
                for (PayRecord record : records) {
                    PurchaseOrder order = new PurchaseOrder(record.orderId);
                    order.developerPayload = record.payload;
                    Purchase purchase;
                    try {
                        // A record whose JSON does not parse leaves purchase null; getFirstSku
                        // then gives an empty SKU, and the record is skipped without analytics.
                        purchase = new Purchase(record.origJson, record.sign);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        purchase = null;
                    }
                    String sku = getFirstSku(purchase);
                    if (!TextUtils.isEmpty(sku)) {
                        // The cache holds only the SKU id, so price and label are left at zero and
                        // empty.
                        order.sku = new SkuItem(sku, 0.0F, "");
                        controller.processPurchase(order, purchase);
                        continue;
                    }
                    // A parsed purchase without a SKU is logged and left in the cache.
                    if (purchase != null) {
                        Bundle params = ChatMediaUtils.buildPaymentBundle(purchase);
                        Analytics.getInstance().logEvent("iap_google_purchase_sku_not_found", params);
                    }
                }
            }
        }
    }

    /**
     * Runs doOnReady at once on a connected client; otherwise it starts a connection and runs the
     * task from onBillingSetupFinished on success. A failed setup drops any task other than
     * BuyFlowTask without notice. The client is created once from the application context with
     * pending purchases enabled, which lets pending purchases reach onPurchasesUpdated; without a
     * context it throws IllegalArgumentException.
     */
    public void connectAndRun(Runnable doOnReady) {
        try {
            if (this.billingClient == null) {
                Context context = ContextUtils.getAppContext();
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }

                this.billingClient = BillingClient.newBuilder(context)
                        .enablePendingPurchases()
                        .setListener(this)
                        .build();
            }

            if (this.isBillingReady()) {
                if (doOnReady != null) {
                    doOnReady.run();
                }
            } else {
                // A disconnect does nothing here; the next connectAndRun call finds the client not
                // ready and connects again.
                this.billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                    }

                    @Override
                    public void onBillingSetupFinished(BillingResult result) {
                        if (ChatMediaUtils.isBillingOk(result)) {
                            if (doOnReady != null) {
                                doOnReady.run();
                            }
                        } else if (doOnReady instanceof BuyFlowTask) {
                            // A purchase waiting for the store is told that billing is unavailable
                            // (dialog dismissed, callback gets the error) instead of waiting forever.
                            handlePurchaseError(null, ((BuyFlowTask) doOnReady).order, result);
                        }
                    }
                });
            }

        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * A null task is ignored; a ready client runs the task on the caller's thread.
     */
    public void runWhenReady(Runnable doOnReady) {
        if (doOnReady != null) {
            if (this.isBillingReady()) {
                doOnReady.run();
            } else {
                this.connectAndRun(doOnReady);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> purchases) {
        // A result accepted by ChatMediaUtils.isBillingOk with a non-null list goes through the
        // checks below. Code 1 (user canceled) ends the flow with onCancel, code 7 (item already
        // owned) queries existing purchases instead, and any other result goes to
        // handlePurchaseError.
        if (ChatMediaUtils.isBillingOk(result) && purchases != null) {
            // An empty list only closes the progress dialog.
            if (purchases.size() == 0) {
                ContextUtils.dismissDialog(this.progressDialog);
            } else {
                for (Purchase purchase : purchases) {
                    // A non-empty payload the subclass does not recognise, or a failed signature
                    // check below, returns from the whole method, so later purchases in the same
                    // list are not handled in this call.
                    if (!TextUtils.isEmpty(purchase.getDeveloperPayload())
                            && !this.isOwnPayload(purchase.getDeveloperPayload())) {
                        return;
                    }

                    // An empty public key skips the signature check.
                    String publicKey = this.base64PublicKey;
                    boolean verified;
                    if (TextUtils.isEmpty(publicKey)) {
                        verified = true;
                    } else {
                        if (publicKey.contains("CONSTRUCT_YOUR")) {
                            throw new RuntimeException("Please update your app's public key at: BASE_64_ENCODED_PUBLIC_KEY");
                        }
                        try {
                            verified = SignatureVerifier.verify(publicKey, purchase.getOriginalJson(), purchase.getSignature());
                        } catch (IOException e) {
                            Log.e("PurchaseValidator", "Got an exception trying to validate a purchase: " + e);
                            verified = false;
                        }
                    }
                    if (!verified) {
                        return;
                    }

                    // State 1 is PURCHASED: the purchase is cached with the order stored by
                    // onPurchaseVerified and then processed; for a purchase found by a query that
                    // order may be null, and then nothing is cached. State 2 is PENDING: the
                    // callback gets error -4 and purchases are queried again after 300000 ms,
                    // which is 5 minutes. Other states are ignored.
                    if (purchase.getPurchaseState() == 1) {
                        this.saveOrderToCache(this.order, purchase);
                        this.processPurchase(this.order, purchase);

                        Bundle params = ChatMediaUtils.buildPaymentBundle(purchase);
                        Analytics.getInstance().logEvent("iap_google_purchase_sku_success", params);
                    } else if (purchase.getPurchaseState() == 2) {
                        ContextUtils.dismissDialog(this.progressDialog);
                        if (this.callback != null) {
                            this.callback.onComplete(new RequestError(-4, "order is pending"), null);
                        }

                        this.mainHandler.postDelayed(() -> {
                            this.queryPurchases();
                        }, 300000L);
                        Bundle params = ChatMediaUtils.buildPaymentBundle(purchase);
                        Analytics.getInstance().logEvent("iap_google_purchase_sku_pending", params);
                    }
                }
            }
        } else if (result != null && result.getResponseCode() == 1) {
            ContextUtils.dismissDialog(this.progressDialog);
            PaymentCallback callback = this.callback;
            if (callback != null)
                callback.onCancel();
        } else if (result != null && result.getResponseCode() == 7) {
            this.queryPurchases();
        } else {
            this.handlePurchaseError(null, null, result);
        }

    }

    /**
     * True only when a client exists and reports itself connected.
     */
    public boolean isBillingReady() {
        return this.billingClient != null && this.billingClient.isReady();
    }

    /**
     * A consume that succeeds, or fails with code 8 (item not owned, so nothing is left to
     * consume), finishes the order. Any other result reports the error and, when reportOrder is
     * true, retries through PurchaseRetryTask after 60000 ms. Finishing needs a non-null purchase,
     * whose signature and original JSON are passed on.
     */
    public void handleConsumeResult(BillingResult result,
                                    Purchase purchase, String purchaseData, PurchaseOrder order, boolean reportOrder) {
        if (purchase != null) {
            Bundle params = ChatMediaUtils.buildPaymentBundle(purchase);
            String event = ChatMediaUtils.isBillingOk(result) ? "iap_google_consume_sku_success" :
                    "iap_google_consume_sku_failed";

            Analytics.getInstance().logEvent(event, params);
        }

        if (ChatMediaUtils.isBillingOk(result)) {
            this.finishOrder(purchaseData, purchase.getSignature(), purchase.getOriginalJson(), order);
        } else {
            if (result != null && result.getResponseCode() == 8) {
                this.finishOrder(purchaseData, purchase.getSignature(), purchase.getOriginalJson(), order);
            } else {
                if (reportOrder) {
                    this.mainHandler.postDelayed(new PurchaseRetryTask(this, purchaseData, order, purchase), 60000L);
                }

                this.handlePurchaseError(purchase, order, result);
            }
        }

    }

    /**
     * Starts a report that may schedule one retry; a subclass can replace this to skip the server
     * report.
     */
    public void finishOrder(String purchaseData, String purchaseToken, String originalJson, PurchaseOrder order) {
        this.reportOrder(purchaseData, purchaseToken, originalJson, order, true);
    }

    public void reportOrder(String purchaseData, String purchaseToken, String originalJson, PurchaseOrder order, boolean retryCallBack) {
        // The gateway answers with the server order; the event logs its id when present, else the
        // request order's id.
        this.gateway.reportPurchase(purchaseData, this.getName(), "gpiap", purchaseToken, originalJson, new PaymentCallbackAdapter() {
            @Override
            public void onComplete(RequestError error, Object result) {
                PurchaseOrder tmpOrder = (PurchaseOrder) result;
                Bundle params = ChatMediaUtils.buildPaymentBundle(null);
                params.putString("order_id", String.valueOf(tmpOrder != null ? tmpOrder.orderId : order.orderId));
                Analytics event;
                String eventName;
                if (tmpOrder != null && error == null) {
                    event = Analytics.getInstance();
                    eventName = "iap_google_callback_success";
                } else {
                    event = Analytics.getInstance();
                    eventName = "iap_google_callback_failed";
                }

                event.logEvent(eventName, params);
                ContextUtils.dismissDialog(progressDialog);
                PaymentCallback callback = BillingController.this.callback;
                if (callback != null) {
                    callback.onComplete(error, tmpOrder);
                }
                // Retries the report later unless the cached order could be settled.
                if (removeCachedOrder(error, order, tmpOrder, purchaseData) || !retryCallBack) return;
                // RetryReportTask runs pass retryCallBack false, so a failed report is retried at
                // most once after 60000 ms. Only one retry is tracked at a time.
                if (retryTask != null && TextUtils.equals(retryTask.orderId, purchaseToken)) {
                    mainHandler.removeCallbacks(retryTask);
                }

                retryTask = new RetryReportTask(purchaseData, purchaseToken, originalJson, order, false);
                mainHandler.postDelayed(retryTask, 60000L);
            }
        });
    }

    /**
     * Returns true when the report is settled, meaning the server returned an order or an error
     * with statusCode 80003 or higher; for example 80005 settles while 500 does not. It also
     * returns false when there is no store. A positive request order id removes that record;
     * otherwise the first cached record whose payload equals purchaseData is removed, and with no
     * match nothing is removed but true is still returned.
     */
    public boolean removeCachedOrder(RequestError error, PurchaseOrder requestOrder, PurchaseOrder responseOrder, String purchaseData) {
        if (this.purchaseStore == null || responseOrder == null && (error == null || error.statusCode < 80003)) {
            return false;
        } else {
            long orderID = requestOrder != null ? requestOrder.orderId : 0L;
            PayRecordStore store = (PayRecordStore) this.purchaseStore;
            if (orderID <= 0L) {
                Iterator<PayRecord> iterator = store.loadRecords().iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    PayRecord record = iterator.next();
                    if (!TextUtils.isEmpty(record.payload) && record.payload.equals(purchaseData)) {
                        orderID = record.orderId;
                        break;
                    }
                }
            }

            store.removeRecord(orderID);
            return true;
        }
    }

    /**
     * Lowercase hex MD5 of the current user id's bytes, 32 characters long; each byte is masked to
     * 0..255 and padded to two digits, so 0x0a becomes 0a. A failed user lookup hashes empty
     * input, and a digest failure returns an empty string.
     */
    public String getAccountHash() {
        String accountHash = "";
        String userId;

        try {
            userId = UserSession.INSTANCE.getCurrentUser().id;
        } catch (Exception e) {
            e.printStackTrace();
            userId = "";
        }

        try {
            MessageDigest msDigest = MessageDigest.getInstance("MD5");
            byte[] digest = msDigest.digest(userId.getBytes());
            StringBuilder builder = new StringBuilder();

            for (byte b : digest) {
                String checker = Integer.toHexString(255 & b);
                if (checker.length() < 2) {
                    builder.append(0);
                }

                builder.append(checker);
            }

            accountHash = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return accountHash;
    }

    /**
     * Always closes the progress dialog. The callback error and the recharge_failed event are sent
     * only for a non-null result with a code other than 0, and the event keeps only the first 90
     * characters of the debug message.
     */
    public void handlePurchaseError(Purchase purchase, @Nullable PurchaseOrder order, BillingResult result) {
        ContextUtils.dismissDialog(this.progressDialog);
        if (this.callback != null) {
            if (result != null && result.getResponseCode() != 0) {
                this.callback.onComplete(new RequestError(result.getResponseCode(), result.getDebugMessage()), null);
            }

        }
        String name = this.getName();
        if (result != null && result.getResponseCode() != 0) {
            Bundle params = ChatMediaUtils.buildPaymentBundle(purchase);
            String message = result.getDebugMessage();
            if (TextUtils.isEmpty(message)) {
                message = "";
            } else if (!TextUtils.isEmpty(message) && message.length() > 90) {
                message = message.substring(0, 90);
            }

            params.putString("error", message);
            if (order != null) {
                params.putString("server_order_id", String.valueOf(order.orderId));
            }

            params.putString("method", name);
            Analytics.getInstance().logEvent("recharge_failed", params);
        }
    }

    @Override
    public void onDestroy() {
        // With the callback dropped, asynchronous results that arrive later, such as server
        // reports or consume answers, skip user notification.
        super.onDestroy();
        if (this.activityRef != null) {
            this.activityRef.clear();
        }

        this.callback = null;
    }

    /**
     * Prefers a payload rebuilt from the purchase's profile id and falls back to the order's
     * payload when that gives nothing; order must be non-null. Consumes with reportOrder true, so
     * a failed consume is retried.
     */
    public void prepareConsume(PurchaseOrder order, Purchase purchase) {
        if (purchase != null) {
            Bundle params = ChatMediaUtils.buildPaymentBundle(purchase);
            params.putString("payload", order.developerPayload);
            Analytics.getInstance().logEvent("iap_google_prepare_consume_sku", params);
        }

        String payLoad = this.parseOrder(purchase) == null ? null : this.buildPayload(this.parseOrder(purchase));
        if (TextUtils.isEmpty(payLoad) && !TextUtils.isEmpty(order.developerPayload)) {
            payLoad = order.developerPayload;
        }

        this.showProgress(false);
        this.consumePurchase(payLoad, order, purchase, true);
    }

    /**
     * Repeats a report once with retryCallBack false, so it schedules no further retry. payload,
     * orderId and purchaseData receive reportOrder's purchaseData, purchaseToken and originalJson,
     * and run passes them back in the same order.
     */
    public class RetryReportTask implements Runnable {
        public String payload;
        public String orderId;
        public PurchaseOrder order;
        public String purchaseData;

        public RetryReportTask(String payload, String orderId, String purchaseData, PurchaseOrder order, boolean reportOrder) {
            this.payload = payload;
            this.orderId = orderId;
            this.purchaseData = purchaseData;
            this.order = order;
        }

        @Override
        public void run() {
            BillingController.this.reportOrder(this.payload, this.orderId, this.purchaseData, this.order, false);
        }
    }
}
