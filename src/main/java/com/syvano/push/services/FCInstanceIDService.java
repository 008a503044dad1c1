/*
 * When Firebase refreshes the instance token, asks AppUtils to upload the push token, tagging the
 * call with the trigger name.
 */
package com.syvano.push.services;

import com.google.firebase.iid.FirebaseInstanceIdService;
import app.parser.AppUtils;

public class FCInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        AppUtils.uploadPushToken("onTokenRefresh");
    }
}
