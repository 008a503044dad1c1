// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), not served.
// Written from the app's callers; it never signs anyone in.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Entry point of the Truecaller profile sign-in. The stand-in cannot reach the Truecaller app, so
 * it is never usable and a profile request fails with
 * {@link TrueError#ERROR_TYPE_TRUECALLER_NOT_USABLE}.
 */
public class TrueSDK {

    private static TrueSDK instance;
    private final TrueSdkScope scope;

    private TrueSDK(TrueSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TrueSdkScope scope) {
        instance = new TrueSDK(scope);
    }

    /** The SDK set up by {@link #init}; throws before that. */
    public static synchronized TrueSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TrueSDK.init was not called");
        }
        return instance;
    }

    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(Activity activity) {
        if (scope.callback != null) {
            scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_USABLE));
        }
    }

    /** Handles the result of the Truecaller screen; false: it was not one (never started here). */
    public boolean onActivityResultObtained(Activity activity, int resultCode, Intent data) {
        return false;
    }
}
