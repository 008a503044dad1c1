/*
 * Immutable holder for a single payment token string, which may be null.
 */
package app.payment.model;

public class PaymentToken {
    public final String token;

    public PaymentToken(String token) {
        this.token = token;
    }
}
