// Stand-in for the Truecaller SDK (real package com.truecaller.android.sdk, renamed com.obromex.android.sdk in
// this source), not served. Written from the app's callers; it never signs anyone in.
package com.obromex.android.sdk;

import android.content.Context;

/** How the profile consent screen looks, and who gets the result. */
public class TrueSdkScope {
    final Context context;
    final ITrueCallback callback;
    final int consentMode;
    final int consentTitleOption;
    final int footerType;

    private TrueSdkScope(Builder builder) {
        this.context = builder.context;
        this.callback = builder.callback;
        this.consentMode = builder.consentMode;
        this.consentTitleOption = builder.consentTitleOption;
        this.footerType = builder.footerType;
    }

    /** Builds a {@link TrueSdkScope}. */
    public static class Builder {
        private final Context context;
        private final ITrueCallback callback;
        private int consentMode;
        private int consentTitleOption;
        private int footerType;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            this.consentMode = consentMode;
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            this.consentTitleOption = consentTitleOption;
            return this;
        }

        public Builder footerType(int footerType) {
            this.footerType = footerType;
            return this;
        }

        public TrueSdkScope build() {
            return new TrueSdkScope(this);
        }
    }
}
