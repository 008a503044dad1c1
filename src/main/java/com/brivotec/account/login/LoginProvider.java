/*
 * Steps of one login flow: attach to an Activity and a callback, start, receive the Activity's
 * results, then detach.
 */
package com.brivotec.account.login;

import android.app.Activity;
import android.content.Intent;

import com.brivotec.account.LoginCallback;

public interface LoginProvider {

    LoginProvider attach(Activity activity, LoginCallback callback);

    void start();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void detach();
}
