package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zza;
import com.brivotec.iap.domain.SkuItem;

import d.a.d0.order.PurchaseOrder;
import d.a.callback.Callback;
import d.a.error.RequestError;

import d.c.a.a.c0;
import d.c.a.a.d_2;
import d.c.a.a.p_2;
import d.c.a.a.w;
import app.common.util.a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launches the billing flow for the SKU that matches the given item.
 */
public final class BuyFlowTask implements Runnable {
    public final AbstractPurchaseManager controller;
    public final SkuItem skuItem;
    public final PurchaseOrder order;

    public BuyFlowTask(AbstractPurchaseManager controller, SkuItem skuItem, PurchaseOrder order) {
        this.controller = controller;
        this.skuItem = skuItem;
        this.order = order;
    }

    @Override
    public void run() {
        boolean isMissingSku;
        AbstractPurchaseManager controller = this.controller;
        SkuItem skuItem = this.skuItem;
        PurchaseOrder order = this.order;
        Callback callback = controller.callback;

        // If any prerequisite is missing, the task returns without invoking the callback.
        if (controller.skuDetailsList == null ||
            skuItem == null ||
            controller.getActivity() == null ||
            controller.billingClient == null) {
            return;
        }

        boolean isFound = false;
        // Walks the cached details until the first one whose SKU id equals skuItem.skuId; empty
        // ids never match.
        Iterator<SkuDetails> it = controller.skuDetailsList.iterator();
        while (true) {
            if (it.hasNext()) {
                SkuDetails nextRow = it.next();
                String sku = nextRow.a();
                if (!TextUtils.isEmpty(sku) && sku.equals(skuItem.skuId)) {
                    isFound = true;
                } else {
                    isFound = false;
                }

                // Rows that don't match are skipped. Every path below a match ends the loop, so
                // only the first match is used.
                if (!isFound) {
                    continue;
                }

                d.c.a.a.c client = controller.billingClient;
                final Activity activity = controller.getActivity();

                // Every exit below clears this flag, so the "sku detail not found" error is sent
                // only when the list runs out with no match.
                isMissingSku = true;
                String skuDetailsToken;
                int responseCode;
                String debugMessage;

                d.c.a.a.f flowParams = controller.buildBillingFlowParams(nextRow, order);

                // Each check below that fails hands a result to paymentInfo.f and breaks, which
                // ends the task without the not-found callback.
                d_2 paymentInfo = (d_2) client;
                if (!paymentInfo.a()) {
                    paymentInfo.f(p_2.l);
                    isMissingSku = false;
                    break;
                }

                Object resultJson = flowParams;
                Objects.requireNonNull(resultJson);

                List<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(flowParams.f);

                // flowParams.f must hold at least one entry. The first entry sets the item type,
                // the package name and the SKU passed to the buy call.
                SkuDetails skuDetails = (SkuDetails) skuDetailsList.get(0);
                String skuItemType2 = skuDetails.b();
                if (skuItemType2.equals("subs") && !paymentInfo.h) {
                    zza.zzk("BillingClient", "Current client doesn't support subscriptions.");
                    paymentInfo.f(p_2.n);
                    isMissingSku = false;
                    break;
                }

                // Setting any one of these fields makes the request subject to the check on
                // paymentInfo.j.
                boolean isProrationRequest = flowParams.g || 
                    flowParams.b != null ||
                    flowParams.d != null ||
                    flowParams.e != 0 ||
                    flowParams.a;
                boolean isEnableProration = isProrationRequest;
                if (isEnableProration && !paymentInfo.j) {
                    zza.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                    paymentInfo.f(p_2.g);
                    isMissingSku = false;
                    break;
                }

                int size = skuDetailsList.size();
                if (size > 1 && !paymentInfo.o) {
                    zza.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                    paymentInfo.f(p_2.o);
                    isMissingSku = false;
                    break;
                } else {
                    // Joins each entry's string form with ", " between entries and none after the
                    // last, so two entries give "A, B". The result is only logged.
                    skuDetailsToken = "";
                    for (int i = 0; i < skuDetailsList.size(); i++) {
                        String internal1 = String.valueOf(skuDetailsToken);
                        String internal2 = String.valueOf(skuDetailsList.get(i));

                        skuDetailsToken = a.y(
                            new StringBuilder(internal1.length() + internal2.length()), 
                            internal1, 
                            internal2);

                        if (i < skuDetailsList.size() - 1) {
                            skuDetailsToken = String.valueOf(skuDetailsToken).concat(", ");
                        }
                    }

                    int inputLength = String.valueOf(skuDetailsToken).length(); 
                    int inputLengthv2 = skuItemType2.length(); 
                    // 41 is the length of the two fixed parts: 28 for "Constructing buy intent for
                    // " plus 13 for ", item type: ".
                    StringBuilder internal = new StringBuilder(inputLength + 41 + inputLengthv2); 
                    final String internalString = "Constructing buy intent for ";

                    String sFinal = a.A(
                        internal, 
                        internalString, 
                        skuDetailsToken, 
                        ", item type: ", 
                        skuItemType2);

                    zza.zzj("BillingClient", sFinal);

                    Callable<Bundle> callable;
                    if (paymentInfo.j) {
                        Bundle bundle = zza.zze(flowParams,
                            paymentInfo.k, paymentInfo.p, paymentInfo.b);

                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokenList = new ArrayList<>();
                        ArrayList<String> skuList = new ArrayList<>();
                        ArrayList<Integer> skuOfferTypeList = new ArrayList<>();
                        ArrayList<String> serializedDocidList = new ArrayList<>();

                        boolean hasOfferIds = false;
                        boolean hasOfferTokens = false;
                        boolean isOfferTypesBlank = false;
                        boolean isSkuDetailsTokenBlank = false;

                        // Each list gets one entry per SKU, empty values included, so indexes line
                        // up with skuDetailsList. Only skuDetailsTokens skips empty values.
                        int size2 = skuDetailsList.size();
                        for (int i = 0; i < size2; i++) {
                            SkuDetails skuDetails2 = (SkuDetails) skuDetailsList.get(i);
                            if (!skuDetails2.b.optString("skuDetailsToken").isEmpty()) {
                                skuDetailsTokens.add(skuDetails2.b.optString("skuDetailsToken"));
                            }

                            final String oldOfferIdToken = "";
                            String oldOfferIdToken2 = oldOfferIdToken;
                            // If skuDetails2.a fails to parse as JSON, the token stays empty and
                            // the loop carries on.
                            try {
                                oldOfferIdToken2 = new JSONObject(skuDetails2.a).optString("offer_id_token");
                            } catch (JSONException e) {
                                // ignore 
                            }

                            String offerIdToken = oldOfferIdToken2;
                            String offerId = skuDetails2.b.optString("offer_id");
                            int skuOfferType = skuDetails2.b.optInt("offer_type");
                            String serializedDocumentId = skuDetails2.b.optString("serializedDocid");

                            offerIdTokenList.add(offerIdToken);
                            boolean hasOfferTokenOfIndex = !TextUtils.isEmpty(offerIdToken);
                            hasOfferTokens |= hasOfferTokenOfIndex;

                            skuList.add(offerId);
                            boolean hasOfferIdOfIndex = !TextUtils.isEmpty(offerId);
                            hasOfferIds |= hasOfferIdOfIndex;

                            skuOfferTypeList.add(skuOfferType);
                            // Set as soon as any offer type is non-zero; the type list is sent
                            // only then.
                            isOfferTypesBlank |= skuOfferType != 0;

                            boolean hasSerializedDocidOfIndex = !TextUtils.isEmpty(serializedDocumentId);
                            // Set when any serializedDocid is non-empty; the docid list is sent
                            // only then.
                            isSkuDetailsTokenBlank |= hasSerializedDocidOfIndex;

                            serializedDocidList.add(serializedDocumentId);
                        }

                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }

                        // Offer tokens can be sent only when paymentInfo.m is set; otherwise the
                        // flow stops here.
                        if (hasOfferTokens) {
                            if (!paymentInfo.m) {
                                paymentInfo.f(p_2.h);
                                isMissingSku = false;
                                break;
                            }

                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokenList);
                        }

                        if (hasOfferIds) {
                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", skuList);
                        }

                        if (isOfferTypesBlank) {
                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", skuOfferTypeList);
                        }

                        if (isSkuDetailsTokenBlank) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocidList);
                        }

                        final boolean packageNameUsed;
                        if (!TextUtils.isEmpty(skuDetails.c())) {
                            String oldPackageName = skuDetails.c();
                            bundle.putString("skuPackageName", oldPackageName);
                            packageNameUsed = true;
                        } else {
                            packageNameUsed = false;
                        }

                        String oldAccountName = null;
                        if (!TextUtils.isEmpty(oldAccountName)) {
                            bundle.putString("accountName", oldAccountName);
                        }

                        // The first SKU is passed on its own and only the rest go into
                        // additionalSkus, so three SKUs give two entries in each list.
                        if (skuDetailsList.size() > 1) {
                            ArrayList<String> additionalSkuList = new ArrayList<>(
                                skuDetailsList.size() - 1);

                            ArrayList<String> additionalSkuTypeList = new ArrayList<>(
                                skuDetailsList.size() - 1);

                            for (int i = 1; i < skuDetailsList.size(); i++) {
                                additionalSkuList.add(skuDetailsList.get(i).a());
                                additionalSkuTypeList.add(skuDetailsList.get(i).b());
                            }

                            bundle.putStringArrayList("additionalSkus", additionalSkuList);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypeList);
                        }

                        // Proxy details come from the launching activity's intent. A package that
                        // can't be found gets the version "package not found" instead of failing.
                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            final String proxyPackage = activity
                                .getIntent()
                                .getStringExtra("PROXY_PACKAGE");

                            bundle.putString("proxyPackage", proxyPackage);
                            try {
                                PackageInfo packageInfo = paymentInfo.e.getPackageManager()
                                    .getPackageInfo(proxyPackage, 0);
                                bundle.putString("proxyPackageVersion", packageInfo.versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }

                        // The conditions are tested in this order, and the first true one picks
                        // the value.
                        int buyIntentType;
                        if (paymentInfo.n && packageNameUsed) {
                            buyIntentType = 15;
                        } else if (paymentInfo.k) {
                            buyIntentType = 9;
                        } else if (flowParams.g) {
                            buyIntentType = 7;
                        } else {
                            buyIntentType = 6;
                        }

                        callable = new c0(paymentInfo, buyIntentType, skuDetails, skuItemType2, flowParams, bundle);
                    } else {
                        callable = new w(paymentInfo, skuDetails, skuItemType2);
                    }

                    // The same 5000 ms limit applies when waiting on the result below.
                    Future<Bundle> future = paymentInfo.h(callable, 5000L, null,
                        paymentInfo.c);
                    try {
                        // A timeout or cancellation lands in the first catch and any other failure
                        // in the second. Both pass a result to paymentInfo.f and break.
                        Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        responseCode = zza.zza(bundle2, "BillingClient");
                        debugMessage = zza.zzh(bundle2, "BillingClient");

                        // A non-zero response code is copied with its debug message into a new
                        // result, and the flow stops before any activity is started.
                        if (responseCode != 0) {
                            // 52 fits the 41-character prefix plus an int of up to 11 characters,
                            // such as -2147483648.
                            StringBuilder bundle32 = new StringBuilder(52);
                            bundle32.append("Unable to buy item, Error response code: ");
                            bundle32.append(responseCode);

                            zza.zzk("BillingClient", bundle32.toString());
                            d.c.a.a.g result = new d.c.a.a.g();
                            result.a = responseCode;
                            result.b = debugMessage;
                            paymentInfo.f(result);
                            isMissingSku = false;
                            break;
                        }

                        // On success the BUY_INTENT from the response is forwarded to
                        // ProxyBillingActivity, which is started from the current activity.
                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                        
                        PendingIntent pendingIntent = (PendingIntent) bundle2.getParcelable("BUY_INTENT");
                        intent.putExtra("BUY_INTENT", pendingIntent);
                        activity.startActivity(intent);
                        isMissingSku = false;
                        break;
                    } catch (TimeoutException | CancellationException e) {
                        String length5 = String.valueOf(skuDetailsToken);
                        int total = length5.length();

                        // 68 covers the 50-character message plus the 18-character "; try to
                        // reconnect".
                        StringBuilder builder = new StringBuilder(total + 68);
                        debugMessage = 
                            "Time out while launching billing flow: ; for sku: ";

                        builder.append(debugMessage);
                        builder.append(length5);
                        builder.append("; try to reconnect");

                        String output = builder.toString(); 
                        zza.zzk("BillingClient", output);
                        paymentInfo.f(p_2.m);
                        isMissingSku = false;
                        break;
                    } catch (Exception e2) {
                        String length = String.valueOf(skuDetailsToken);
                        int total = length.length();

                        // 69 covers the 51-character message plus the 18-character suffix.
                        StringBuilder builder = new StringBuilder(total + 69);
                        debugMessage = 
                            "Exception while launching billing flow: ; for sku: ";

                        builder.append(debugMessage);
                        builder.append(length);
                        builder.append("; try to reconnect");

                        String output = builder.toString();
                        zza.zzk("BillingClient", output);
                        paymentInfo.f(p_2.l);
                        isMissingSku = false;
                        break;
                    }
                }
            } else {
                isMissingSku = true;
                break;
            }
        }

        // The flag is still set here only when no cached SKU matched. A null callback gets
        // nothing.
        if (isMissingSku && callback != null) {
            RequestError error = new RequestError(-2, "sku detail not found");
            callback.onComplete(error, null);
        }
    }
}
