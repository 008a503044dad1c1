/*
 * Provides CounterApi services through ApiProvider, built from the value
 * FollowManager.getMineRole() returns at construction.
 */
package app.chat.api2;

import app.api.CounterApi;
import follow.FollowManager;
import d.a.net.ApiProvider;

public class ContactService extends ApiProvider<CounterApi> {
    public ContactService() {
        super(FollowManager.getInstance().getMineRole());
    }
}
