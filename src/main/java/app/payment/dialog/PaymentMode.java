/*
 * Holds a payment mode as an immutable label and integer type. createSimple yields type 2 and
 * createWithLabel yields type 3, while the constructor accepts any type.
 */
package app.payment.dialog;

import androidx.annotation.NonNull;

public class PaymentMode {
    public final String label;
    public final int type;

    public PaymentMode(@NonNull String label, int type) {
        this.label = label;
        this.type = type;
    }

    public static PaymentMode createSimple(@NonNull String label) {
        return new PaymentMode(label, 2);
    }

    public static PaymentMode createWithLabel(@NonNull String label, String labelText) {
        return new PaymentMode(label, 3);
    }
}
