package app.order;

import app.live.network.UserApi;

import p.p.a.Function0;
import p.p.b.Lambda;

/**
 * Lazy initializer for OrderListPresenter. Each call builds a new UserApi.
 */
public final class OrderPresenterFactory extends Lambda implements Function0<UserApi> {
    public static final OrderPresenterFactory INSTANCE = new OrderPresenterFactory();

    public OrderPresenterFactory() {
        super(0);
    }

    @Override
    public final UserApi invoke() {
        return new UserApi();
    }
}
