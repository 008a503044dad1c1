// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), not served.
// Written from the app's callers; it never signs anyone in.
package com.truecaller.android.sdk;

/** Result of a profile request. */
public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile profile);

    void onFailureProfileShared(TrueError error);

    void onOtpRequired();
}
