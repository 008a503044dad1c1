/*
 * Binds a push token to the GCM channel through PushTokenManager, retrying a failed attempt
 * recursively. upload resets a static counter, and each failure increments it until three attempts
 * have failed. uploadOnce throws when the user is logged out, so for a logged-out user all three
 * attempts fail and nothing is bound.
 */
package com.syvano.push.services;

import android.text.TextUtils;

import com.syvano.prefs.UserProfilePref;
import com.syvano.push.PushRuntime;
import app.push.PushChannel;
import app.push2.PushTokenManager;

public class TokenUploader {
    /**
     * Static and unsynchronized, so concurrent uploads share one counter.
     */
    private static int retryCount = 0;

    public static void upload(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        retryCount = 0;
        uploadWithRetry(token);
    }

    private static void uploadWithRetry(String token) {
        // Attempts run at counts 0, 1 and 2. After the third failure the count reaches 3, and the
        // next call returns.
        if (retryCount >= 3) {
            return;
        }

        try {
            uploadOnce(token);
            // Success resets the counter for the next upload.
            retryCount = 0;
        } catch (Exception e) {
            if (PushRuntime.disabled) {
                // The stack trace is printed only while PushRuntime.disabled is true, and the
                // retry happens either way.
                e.printStackTrace();
            }

            retryCount++;
            uploadWithRetry(token);
        }
    }

    private static void uploadOnce(String token) {
        UserProfilePref preference = UserProfilePref.getInstance();
        if (!preference.isLoggedIn()) {
            throw new IllegalArgumentException("sup video's token is empty !");
        }

        PushTokenManager.GCM_MANAGER.bindToken(PushChannel.GCM, token);
    }
}
