// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served by the registry.
// Written from the app's callers.
package com.google.firebase.remoteconfig;

/** Settings of the Remote Config client: developer mode and fetch timeout. */
public class FirebaseRemoteConfigSettings {

    private final boolean developerModeEnabled;
    private final long fetchTimeoutInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.developerModeEnabled = builder.developerModeEnabled;
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    }

    public boolean isDeveloperModeEnabled() {
        return developerModeEnabled;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    /** Builds {@link FirebaseRemoteConfigSettings}; the fetch timeout defaults to 60 s. */
    public static class Builder {
        private boolean developerModeEnabled;
        private long fetchTimeoutInSeconds = 60L;

        public Builder setDeveloperModeEnabled(boolean enabled) {
            this.developerModeEnabled = enabled;
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Fetch connection timeout has to be a non-negative number.");
            }
            this.fetchTimeoutInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
