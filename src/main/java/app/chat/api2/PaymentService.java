package app.chat.api2;

import app.ChatRoomStore;
import app.api.WishApi;
import app.links.config.UrlConfig;
import d.a.net.ApiProvider;

import java.util.Objects;

/**
 * Takes the payment (in-app purchase) host of the app's host settings instead of a FollowManager-provided address.
 */
public class PaymentService extends ApiProvider<WishApi> {
    public PaymentService() {
        super(UrlConfig.DEFAULT.getPayment());
        Objects.requireNonNull(ChatRoomStore.INSTANCE);
    }
}
