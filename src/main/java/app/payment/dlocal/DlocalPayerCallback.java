/*
 * Receives the result of the payer-info dialog for a dLocal purchase. On submit it packs payer
 * name, document and email into a JSON object and stores it as the gateway's extraInfo. It then
 * calls purchase with the item, option and callback captured at construction. On cancel it cancels
 * the payment. DlocalPayment builds this object only when the option's paymentName is FW.
 */
package app.payment.dlocal;

import com.brivotec.iap.domain.SkuItem;

import app.parser.AppUtils;
import app.purchase.BasePurchaseHandler;
import app.payment.callback.PaymentCallback;
import d.a.d0.config.PaymentIapConfig;
import app.payment.dialog.CashfreeInfoDialog;
import d.a.d0.order.GatewayOption;
import app.user.UserSession;

import org.json.JSONObject;

public class DlocalPayerCallback implements CashfreeInfoDialog.CashfreeInfoListener {

    public final SkuItem item;
    public final GatewayOption orderInfo;
    public final DlocalPayment payment;
    public final PaymentCallback listener;

    public DlocalPayerCallback(DlocalPayment payment,
                               SkuItem item,
                               GatewayOption orderInfo,
                               PaymentCallback listener) {
        this.payment = payment;
        this.item = item;
        this.orderInfo = orderInfo;
        this.listener = listener;
    }

    @Override
    public void onSubmit(String email, String phone) {
        // extraInfo is set before purchase is called. The email comes from PaymentIapConfig, which
        // startPurchase fills with a temporary address when it is empty. A missing document key
        // yields an empty string.
        BasePurchaseHandler handler = payment;
        JSONObject object = new JSONObject();
        AppUtils.putJsonSafely(object, "payerName", UserSession.INSTANCE.getCurrentUser().name);
        AppUtils.putJsonSafely(object, "payerDocument",
                PaymentIapConfig.getInstance().getString("customer_document_key", ""));
        AppUtils.putJsonSafely(object, "payerEmail", PaymentIapConfig.getInstance().getCustomerEmail());
        handler.extraInfo = object;
        payment.purchase(item, orderInfo, listener);
    }

    @Override
    public void onCancel() {
        payment.cancelPayment();
    }
}
