/*
 * Zero-argument factory used as a Lazy initializer. It builds a new UserApi each time it is
 * invoked, but the presenter's Lazy invokes it at most once.
 */
package app.order;

import app.live.network.UserApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class OrderPresenterFactory extends Lambda<UserApi> implements Function0<UserApi> {
    public static final OrderPresenterFactory INSTANCE = new OrderPresenterFactory();

    public OrderPresenterFactory() {
        super(0);
    }

    @Override
    public final UserApi invoke() {
        return new UserApi();
    }
}
