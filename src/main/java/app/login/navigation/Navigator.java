/*
 * Contract for starting a screen from a context with an optional bundle of extras.
 */
package app.login.navigation;

import android.content.Context;
import android.os.Bundle;

public interface Navigator {
    void start(Context context, Bundle bundle);
}
