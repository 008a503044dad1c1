/*
 * Receives a login provider's outcome: a mapped Profile, or an integer error type.
 */
package com.brivotec.account;

import com.syvano.Profile;

public interface LoginCallback {
    void onSuccess(Profile userProfile);

    void onError(int errorType);
}
