// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), not served.
// Written from the app's callers; it never signs anyone in.
package com.truecaller.android.sdk;

import android.content.Context;

/** How the profile consent screen looks (it never shows here), and who gets the result. */
public class TrueSdkScope {
    final ITrueCallback callback;

    private TrueSdkScope(Builder builder) {
        this.callback = builder.callback;
    }

    /** Builds a {@link TrueSdkScope}. */
    public static class Builder {
        private final ITrueCallback callback;

        public Builder(Context context, ITrueCallback callback) {
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            return this;
        }

        public Builder footerType(int footerType) {
            return this;
        }

        public TrueSdkScope build() {
            return new TrueSdkScope(this);
        }
    }
}
