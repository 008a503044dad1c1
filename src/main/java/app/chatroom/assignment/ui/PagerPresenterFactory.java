/*
 * Shared supplier that creates a new user API client each time it is invoked;
 * AssignmentPagerPresenter uses it for its lazily created client.
 */
package app.chatroom.assignment.ui;

import app.live.network.UserApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagerPresenterFactory extends Lambda<UserApi> implements Function0<UserApi> {
    public static final PagerPresenterFactory INSTANCE = new PagerPresenterFactory();

    public PagerPresenterFactory() {
        super(0);
    }

    @Override
    public UserApi invoke() {
        return new UserApi();
    }
}
