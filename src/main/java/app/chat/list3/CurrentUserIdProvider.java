/*
 * URL provider that returns the private chat URL from the default UrlConfig on each call.
 */
package app.chat.list3;

import app.chat.api.UrlProvider;
import app.links.config.UrlConfig;

public final class CurrentUserIdProvider implements UrlProvider {
    public static final CurrentUserIdProvider instance = new CurrentUserIdProvider();

    public CurrentUserIdProvider() {
    }

    public final String getUrl() {
        return UrlConfig.DEFAULT.getPrivateChat();
    }
}
