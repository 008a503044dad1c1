// Stand-in for the Truecaller SDK (real package com.truecaller.android.sdk, renamed com.obromex.android.sdk in
// this source), not served. Written from the app's callers; it never signs anyone in.
package com.obromex.android.sdk;

/** Result of a profile request. */
public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile profile);

    void onFailureProfileShared(TrueError error);

    void onOtpRequired();
}
