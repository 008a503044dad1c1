/*
 * Mutable row for one recharge-history entry, filled by PurchaseRecordParser; extras gives its
 * listener space for additional values.
 */
package payment.model;

import android.os.Bundle;

/**
 * 支付记录数据
 */
public class PurchaseRecord {
    public final Bundle extras;
    public long id;
    public String time;
    public String title;
    public String coin;
    public String crystal;

    public PurchaseRecord() {
        this.extras = new Bundle();
    }
}
