/*
 * Base login screen that starts a chosen platform's login flow and forwards activity results to
 * it. loginViaPlatform keeps the platform in loginPlatform so that onActivityResult can route
 * results back to it. The activity registers on the default EventBus in onCreate and unregisters
 * in onDestroy, and any LoginCompleteEvent posted in between closes it.
 */
package com.brivotec.user.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.user.platform.BaseLoginPlatform;

import app.parser.AppUtils;
import app.lib.user.event.LoginCompleteEvent;
import app.login.LoginListener;
import app.event.Analytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public abstract class AbstractLoginActivity extends BaseAppCompatActivity implements LoginListener {

  /**
   * Holds the last platform passed to loginViaPlatform, or null after a null call; only
   * onActivityResult reads it.
   */
  public BaseLoginPlatform loginPlatform;

  public void loginViaPlatform(BaseLoginPlatform platform) {
    if (platform != null) {
      this.loginPlatform = platform;
      // Passes this activity as both context and listener before the platform's flow is started.
      platform.login(this, this);
      platform.startLogin();
      // The phone platform logs its own event, and every other platform logs a shared event tagged
      // with its name.
      if (platform.platformName.equalsIgnoreCase("sms")) {
        Analytics.getInstance().logEvent("login_phone2", Bundle.EMPTY);
      } else {
        String item = platform.platformName;
        Bundle bundle = new Bundle();
        bundle.putString("platform", item);
        AppUtils.logEvent("login_third_party", bundle);
      }
    } else {
      Log.e("", "### loginViaPlatform null !");
      this.loginPlatform = null;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    String source = getSource();
    Bundle out = new Bundle();
    // An empty source, which DefaultLoginActivity returns, leaves the key out instead of logging
    // an empty value.
    if (!TextUtils.isEmpty(source)) {
      out.putString("source", source);
    }
    AppUtils.logEvent("login_page2", out);
  }

  public abstract String getSource();

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (loginPlatform != null) {
      loginPlatform.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(LoginCompleteEvent event) {
    finish();
  }
}
