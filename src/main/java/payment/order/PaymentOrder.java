/*
 * Plain mutable value holding an order's id, title, time and enabled flag, all set through the
 * constructor.
 */
package payment.order;

public class PaymentOrder {

    public long id;

    public String title;

    public long time;

    public boolean enabled;

    public PaymentOrder(long id, String title, long time, boolean enabled) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.enabled = enabled;
    }
}
