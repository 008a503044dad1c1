/*
 * Runs a TrueCaller profile login. attach initialises the TrueCaller SDK with this provider's
 * callback. start requests the user profile when the SDK is usable, and the Activity's results are
 * handed to the SDK, which answers through that callback. A shared profile is mapped for the
 * LoginCallback, and a failure passes on the SDK's error type; both outcomes detach the provider.
 */
package com.brivotec.account.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.brivotec.account.LoginCallback;
import com.brivotec.account.ProfileMapper;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TrueSDK;
import com.truecaller.android.sdk.TrueSdkScope;

public class TrueCallerLoginProvider extends BaseLoginProvider {

    /**
     * The SDK is initialised with trueCallback on every attach, before activity and callback are
     * stored.
     */
    @Override
    public LoginProvider attach(Activity activity, LoginCallback callback) {
        TrueSDK.init(new TrueSdkScope.Builder(activity, trueCallback)
                .consentMode(4)
                .consentTitleOption(0)
                .footerType(1)
                .build());
        return super.attach(activity, callback);
    }

    @Override
    public void start() {
        if (TrueSDK.getInstance().isUsable()) {
            TrueSDK.getInstance().getUserProfile(activity);
        } else {
            // When the SDK cannot be used, the error type is -1 and the provider stays attached.
            if (callback != null) callback.onError(-1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; every result goes to the SDK along with the stored
        // activity.
        TrueSDK.getInstance().onActivityResultObtained(activity, resultCode, data);
    }

    private ITrueCallback trueCallback = new ITrueCallback() {
        @Override
        public void onFailureProfileShared(TrueError trueError) {
            Log.e("ACCOUNT_LOGIN", "onFailureProfileShared: ");
            if (callback != null) callback.onError(trueError.getErrorType());
            detach();
        }

        @Override
        public void onOtpRequired() {
            // An OTP request is only logged: the callback hears nothing and the provider stays
            // attached.
            Log.e("ACCOUNT_LOGIN", "onOtpRequired: ");
        }

        @Override
        public void onSuccessProfileShared(final TrueProfile trueProfile) {
            if (callback != null) callback.onSuccess(ProfileMapper.fromTrueCaller(trueProfile));
            detach();
        }
    };
}
