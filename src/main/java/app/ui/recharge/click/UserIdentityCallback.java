/*
 * Handles the user identity reply for the recharge dialog: it parses plan records from
 * "identityInfo", updates stored VIP flags from "userIdentity", collects each plan's SKU and asks
 * the billing manager for subscription prices. SkuPriceCallback then fills those prices into the
 * same record list and reports the mini plan to the presenter's view.
 */
package app.ui.recharge.click;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.model2.ChatRecord;
import app.parser.PurchaseItemParser;
import app.purchase.PaymentMarker;
import app.purchase.PurchaseManager;
import app.recharge.presenter.BillingManager;
import app.user.BaseUserManager;
import app.user.UserSession;

import com.video.live.ui.me.recharge.fragment.DialogRechargePresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserIdentityCallback implements Callback {
    public final DialogRechargePresenter presenter;

    public UserIdentityCallback(DialogRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(final RequestError error, final Object result) {
        JSONObject object = (JSONObject) result;
        // The error argument is not read; a null result ends here without touching flags or
        // starting a billing query.
        if (object != null) {
            ArrayList<String> skus = new ArrayList<>();
            JSONArray array = object.optJSONArray("identityInfo");
            List<ChatRecord> records = new PurchaseItemParser().parse(array);
            JSONObject userIdentity = object.optJSONObject("userIdentity");
            if (userIdentity != null) {
                int identityId = userIdentity.optInt("identity_id");
                // Status 1 sets both is_vip and recharged to true; any other status clears only
                // is_vip and leaves recharged as it was.
                if (userIdentity.optInt("status") == 1) {
                    BaseUserManager userManager = UserSession.INSTANCE;
                    userManager.putBoolean("is_vip", true);
                    userManager.putBoolean("recharged", true);
                } else {
                    UserSession.INSTANCE.putBoolean("is_vip", false);
                }
                // mark the plan matching the user's current identity
                for (ChatRecord record : records) {
                    // E.g. identity_id 3 enables only records whose startTime is 3 and disables
                    // every other record.
                    record.enabled = identityId == record.startTime;
                    skus.add(record.content);
                }
            } else {
                // Without userIdentity the stored flags and each record's enabled state stay as
                // they were; only the SKUs are collected.
                for (ChatRecord record : records) {
                    skus.add(record.content);
                }
            }
            // When no records were parsed there are no SKUs, so no billing query is made.
            if (skus.size() > 0) {
                PaymentMarker payment = PurchaseManager.INSTANCE.marker;
                // The cast on the next line assumes the purchase manager's marker is a
                // BillingManager, and the query asks for the "subs" product type.
                SkuPriceCallback callback = new SkuPriceCallback(this.presenter, records);
                ((BillingManager) payment).connectAndQuery(skus, callback, "subs");
            }
        }
    }
}
