/*
 * Handles the subscription list response. It hides loading, parses plans from identityInfo, sets
 * the user's VIP flags from userIdentity and flags the plan the user already holds. When at least
 * one plan parses, the view gets the plans at once, and the billing manager is asked for store
 * details of their SKU ids as "subs". SkuDetailsCallback later fills those details in and shows
 * the plans again. A null response only hides loading.
 */
package app.vip.subscription;

import com.video.live.ui.vip.VipSubscriptionsMvpView;

import app.model2.ChatRecord;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.PurchaseItemParser;
import app.purchase.PaymentMarker;
import app.purchase.PurchaseManager;
import app.recharge.presenter.BillingManager;
import app.user.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class SubscriptionsFetchCallback implements Callback {
    public final SubscriptionsPresenter presenter;

    public SubscriptionsFetchCallback(SubscriptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object response) {
        SubscriptionsPresenter presenter = this.presenter;
        JSONObject jSONObject2 = (JSONObject) response;
        ((VipSubscriptionsMvpView) presenter.getView()).dimissLoading();
        if (jSONObject2 != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            List<ChatRecord> plans = new PurchaseItemParser().parse(jSONObject2.optJSONArray("identityInfo"));
            JSONObject optJSONObject = jSONObject2.optJSONObject("userIdentity");
            if (optJSONObject != null) {
                int optInt = optJSONObject.optInt("identity_id");
                // Status 1 sets is_vip and recharged; any other status clears is_vip and keeps
                // recharged.
                if (optJSONObject.optInt("status") == 1) {
                    UserSession.INSTANCE.getCurrentUser().extras.putBoolean("is_vip", true);
                    UserSession.INSTANCE.getCurrentUser().extras.putBoolean("recharged", true);
                } else {
                    UserSession.INSTANCE.getCurrentUser().extras.putBoolean("is_vip", false);
                }
                Iterator it2 = plans.iterator();
                while (it2.hasNext()) {
                    ChatRecord chatRecord = (ChatRecord) it2.next();
                    // A plan is flagged enabled when its startTime equals the held identity_id;
                    // identity_id 3 flags the plan with startTime 3. The adapter disables that
                    // card, and the try-it-free flow treats it as the current plan.
                    chatRecord.enabled = optInt == chatRecord.startTime;
                    arrayList.add(chatRecord.content);
                }
            } else {
                // Without userIdentity no plan is flagged, and only the SKU ids are collected.
                Iterator it3 = plans.iterator();
                while (it3.hasNext()) {
                    arrayList.add(((ChatRecord) it3.next()).content);
                }
            }
            // An empty plan list skips both the view update and the store query.
            if (arrayList.size() > 0) {
                ((VipSubscriptionsMvpView) presenter.getView()).onFetchSubscriptionPlans(plans);
                // The cast below requires the purchase manager's marker to be a BillingManager;
                // any other type throws ClassCastException.
                PaymentMarker marker = PurchaseManager.INSTANCE.marker;
                ((BillingManager) marker).connectAndQuery(arrayList, new SkuDetailsCallback(presenter, plans), "subs");
            }
        }
    }
}
