/*
 * Pluggable component: initialized with a context, reports whether it is enabled, and supplies an
 * ID.
 */
package app.velvotor.provider;

import android.content.Context;

public interface VelvoTorProvider {

    void initialize(Context mContext);

    boolean isEnabled();

    String getId(Context context);
}
