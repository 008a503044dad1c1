// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), not served.
// Written from the app's callers; it never signs anyone in.
package com.truecaller.android.sdk;

/** Why a profile request failed. */
public class TrueError {
    /** The Truecaller app cannot share a profile with this app. */
    public static final int ERROR_TYPE_TRUECALLER_NOT_USABLE = 2;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
