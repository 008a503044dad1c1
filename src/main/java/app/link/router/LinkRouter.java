/*
 * Dispatches view intents to handlers keyed by Uri host. register stores a handler under each
 * non-empty string from its getSchemes. handleIntent extracts the app-link Uri, looks up that
 * Uri's host and returns the handler's answer. Both paths go through getRoutes, which creates the
 * RouteTable on first use.
 */
package app.link.router;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.chat.stats.ChatMediaUtils;
import app.link.router.handler.RouteHandler;

public final class LinkRouter {
    public static LinkRouter instance;
    public RouteTable routes;

    public static LinkRouter getInstance() {
        if (instance == null) {
            instance = new LinkRouter();
        }
        return instance;
    }

    /**
     * Returns false when the action is empty or is not ACTION_VIEW (compared ignoring case), when
     * no Uri is found, or when no handler matches the host. A Uri with host "news" reaches only
     * the handler registered under "news".
     */
    public boolean handleIntent(Intent intent) {
        RouteTable routeTable = getRoutes();
        boolean result = false;
        String action = intent.getAction();
        boolean intentValid = !TextUtils.isEmpty(action) && Intent.ACTION_VIEW.equalsIgnoreCase(action);
        if (intentValid) {
            Uri uri = ChatMediaUtils.getAppLinkUri(intent);
            if (uri != null) {
                RouteHandler handler = routeTable.routes.get(uri.getHost());
                if (handler != null) {
                    result = handler.handle(intent, uri);
                }
            }
        }
        return result;
    }

    /**
     * A later handler with the same key replaces the earlier one. The method returns this, so
     * calls can be chained.
     */
    public LinkRouter register(RouteHandler routeHandler) {
        RouteTable routeTable = getRoutes();
        if (routeHandler.getSchemes() != null) {
            for (String scheme : routeHandler.getSchemes()) {
                if (!TextUtils.isEmpty(scheme)) {
                    routeTable.routes.put(scheme, routeHandler);
                }
            }
        }
        return this;
    }

    public final synchronized RouteTable getRoutes() {
        if (this.routes == null) {
            this.routes = new RouteTable();
        }
        return this.routes;
    }
}
