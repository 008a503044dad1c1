/*
 * An Account with no state; both constructors ignore their input.
 */
package app.push;

import app.account.Account;

public class DefaultPushProvider implements Account {

    public DefaultPushProvider(InitArgs args) {
    }

    public DefaultPushProvider() {
    }
}
