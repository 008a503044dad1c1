/*
 * A route target: the keys it claims and its handler call.
 */
package app.link.router.handler;

import android.content.Intent;
import android.net.Uri;

public interface RouteHandler {
    String[] getSchemes();

    boolean handle(Intent intent, Uri uri);
}
