/*
 * Models a purchase order from the wallet service, identified only by its final orderId. Equality
 * and hashing ignore every other field, and an id of 0 marks the order as free. state drives the
 * payment poll, where 1 means complete and 3 means failed. status is a separate field that starts
 * at 0.
 */
package d.a.d0.order;

import com.brivotec.iap.domain.SkuItem;

import org.json.JSONObject;

public class PurchaseOrder {

    public final long orderId;
    public float discount;
    public long coin;
    public int state;
    public int status = 0;
    public String title;
    public String type;
    public String developerPayload;
    public SkuItem sku;
    public JSONObject orderPayload;
    public float payPrice;
    public String price;

    public PurchaseOrder(long orderId) {
        this.orderId = orderId;
    }

    public boolean isFree() {
        return this.orderId == 0L;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means that a subclass instance never equals a PurchaseOrder with
        // the same id.
        if (obj == null || PurchaseOrder.class != obj.getClass()) {
            return false;
        }
        PurchaseOrder purchaseOrder = (PurchaseOrder) obj;
        return orderId != purchaseOrder.orderId ? false : true;
    }

    @Override
    public int hashCode() {
        long j = orderId;
        // Folds the 64-bit id into an int as Long.hashCode does; for id 4294967298 the high word 1
        // XORs with the low word 2, giving 3.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public String toString() {
        // The text leaves out state, sku and the price string.
        StringBuilder builder = new StringBuilder("PurchaseOrder{id=");
        builder.append(orderId);
        builder.append(", coin=");
        builder.append(coin);
        builder.append(", discount=");
        builder.append(discount);
        builder.append(", payPrice=");
        builder.append(payPrice);
        builder.append(", status=");
        builder.append(status);
        builder.append(", title='");
        builder.append(title);
        builder.append('\'');
        builder.append(", type='");
        builder.append(type);
        builder.append('\'');
        builder.append(", developerPayload='");
        builder.append(developerPayload);
        builder.append('\'');
        builder.append(", orderPayload='");
        builder.append(orderPayload);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
