// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served by the registry.
// Written from the app's callers.
package com.google.firebase.remoteconfig;

/** State of the Remote Config client: its current settings. */
public class FirebaseRemoteConfigInfo {

    private final FirebaseRemoteConfigSettings configSettings;

    FirebaseRemoteConfigInfo(FirebaseRemoteConfigSettings configSettings) {
        this.configSettings = configSettings;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}
