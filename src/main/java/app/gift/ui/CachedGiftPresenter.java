/*
 * Extends the SDK gift presenter with its own payment API client, created per instance.
 */
package app.gift.ui;

import com.brivotec.gift.sdk.GiftPresenter;

import app.payment.api.PaymentApiClient;

public class CachedGiftPresenter extends GiftPresenter {
	public PaymentApiClient paymentApiClient = new PaymentApiClient();
}
