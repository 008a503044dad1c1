/*
 * Implements Navigator by opening SmsLoginActivity, passing the caller's context and bundle
 * straight through.
 */
package app.login.route;

import android.content.Context;
import android.os.Bundle;

import com.brivotec.user.ui.login.activity.SmsLoginActivity;

import app.login.navigation.Navigator;

/**
 * 导航注入
 */
public class SmsLoginRouter implements Navigator {

    @Override
    public void start(Context context, Bundle bundle) {
        SmsLoginActivity.start(context, bundle);
    }
}
