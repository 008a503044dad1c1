/*
 * Base for link handlers; actionsOf returns its varargs array unchanged.
 */
package app.startup.deeplink;

import app.link.router.handler.RouteHandler;

public abstract class DeepLinkHandler implements RouteHandler {

    public String[] actionsOf(String... actions) {
        return actions;
    }
}
