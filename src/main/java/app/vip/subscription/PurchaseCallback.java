/*
 * Turns the result of a subscription purchase started by TryItFreeClickListener into view updates,
 * an EventBus Marker and an analytics event. The callback holds the presenter, the selected plan
 * and the SkuItem built from it. Cancel and completion both hide the loading view first. A
 * purchase counts as successful only when there is no error and an order came back; any other
 * result shows a payment-failed toast.
 */
package app.vip.subscription;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivotec.iap.domain.SkuItem;
import com.video.mini.R;

import app.analytics.events.RoomEvents;
import app.common.Marker;
import app.model2.ChatRecord;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.payment.callback.PaymentCallbackAdapter;
import d.a.d0.order.PurchaseOrder;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;
public class PurchaseCallback extends PaymentCallbackAdapter {
    public final SubscriptionsPresenter presenter;
    public final ChatRecord plan;

    public final SkuItem sku;

    public PurchaseCallback(SubscriptionsPresenter presenter, ChatRecord chatRecord, SkuItem skuItem) {
        this.presenter = presenter;
        this.plan = chatRecord;
        this.sku = skuItem;
    }

    @Override
    public void onCancel() {
        presenter.getView().dimissLoading();
    }

    @Override
    public void onComplete(RequestError requestError, Object obj) {
        PurchaseOrder purchaseOrder = (PurchaseOrder) obj;
        presenter.getView().dimissLoading();
        if (requestError == null && purchaseOrder != null) {
            this.presenter.getView().onSubscribeSuccess(this.plan);
            EventBus.getDefault().post(new Marker());

            // trace buy subs.
            SubscriptionsPresenter p = this.presenter;
            String sceneChannel = p.sceneChannel;
            ChatRecord plan = this.plan;
            SkuItem skuItem = this.sku;
            Bundle bundle = new Bundle();
            // The bundle keys show how plan fields carry SKU data: url is the currency, endTime
            // the price, startTime the plan id and content the SKU id.
            bundle.putString("currency", plan.url);
            bundle.putString("price", String.valueOf(plan.endTime));
            bundle.putString("plan_id", String.valueOf(plan.startTime));
            bundle.putString("skuId", plan.content);
            bundle.putString("host_user_id", p.hostUserId);

            // Scene values come from the SKU item's extras, which buildSkuItem takes from the
            // plan. A missing or empty value is sent as an empty string.
            String scene_channel = skuItem.extras.get("scene_channel");
            String scene_user_id = skuItem.extras.get("scene_user_id");
            bundle.putString("scene_channel", TextUtils.isEmpty(scene_channel) ? "" : scene_channel);
            bundle.putString("scene_user_id", TextUtils.isEmpty(scene_user_id) ? "" : scene_user_id);
            // The event name ends with the presenter's sceneChannel. For example, "home" gives
            // "became_vip_in_home" and a null channel gives "became_vip_in_null".
            RoomEvents.trackEventWithExtras("became_vip_in_" + sceneChannel, bundle);

            return;
        }

        ToastUtils.showToast(app.parser.AppUtils.getAppContext(), presenter.getContext().getString(R.string.payment_cf_pay_failed), Toast.LENGTH_SHORT);
    }
}
