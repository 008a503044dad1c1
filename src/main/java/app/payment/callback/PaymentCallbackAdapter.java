/*
 * Gives PaymentCallback empty onStart and onCancel, so subclasses override only what they need.
 */
package app.payment.callback;

public abstract class PaymentCallbackAdapter implements PaymentCallback {

    @Override
    public void onStart() {

    }

    @Override
    public void onCancel() {

    }
}
