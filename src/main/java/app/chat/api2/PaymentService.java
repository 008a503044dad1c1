package app.chat.api2;

import app.ChatRoomStore;
import app.api.WishApi;
import d.a.net.ApiProvider;

import java.util.Objects;

/**
 * Uses a fixed store host instead of a FollowManager-provided address.
 */
public class PaymentService extends ApiProvider<WishApi> {
    public PaymentService() {
        super("https://iap.shop.example/");
        Objects.requireNonNull(ChatRoomStore.INSTANCE);
    }
}
