/*
 * Default login screen that builds one button per registered platform plus a separate SMS button,
 * with every tap going through the base class's loginViaPlatform. Presenter results come back
 * through LoginView. Success or failure hides the loading dialog and is broadcast as a
 * LoginResultEvent, carrying the user on success and none on failure. A skip link closes the
 * screen, and it is visible only when the starting intent allows it.
 */
package com.brivotec.user.ui.login;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brivotec.user.domain.User;
import com.brivotec.user.platform.BaseLoginPlatform;

import app.parser.AppUtils;
import app.user.Ids;
import app.user.Layouts;
import app.lib.user.event.LoginResultEvent;
import app.login.LoginManager;
import app.login.ui.LoginPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
public class DefaultLoginActivity extends AbstractLoginActivity implements LoginView {

  public LoginPresenter loginPresenter = new LoginPresenter();
  public ProgressDialog progressDialog;
  public View skipView;
  /**
   * Read from the CAN_SKIP intent extra in initView; a missing extra counts as true.
   */
  public boolean canSkip = true;

  public static final String CAN_SKIP = "skip";

  @Override
  public int getLayoutId() {
    return Layouts.user_core_activity_base_login;
  }

  public View createPlatformButton(ViewGroup parent, final BaseLoginPlatform platform) {
    View button = LayoutInflater.from(this).inflate(
        Layouts.user_core_platform_button, parent, false);
    Button loginButton = button.findViewById(Ids.platform_login_btn);
    // platformType is used as a background drawable resource, so each button's look comes from
    // that value.
    loginButton.setBackgroundResource(platform.platformType);
    loginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loginViaPlatform(platform);
      }
    });
    return button;
  }

  public void addPlatformButtons() {
    ViewGroup platformLayout = findViewById(Ids.login_platform_layout);
    if (platformLayout != null) {
      List<BaseLoginPlatform> platforms = LoginManager.instance.platforms;
      for (BaseLoginPlatform platform: platforms) {
        // SMS has its own button wired in initView, so it is left out here, and so are null
        // entries.
        if (platform == null || "sms".equalsIgnoreCase(platform.platformName)) {
          continue;
        }
        platformLayout.addView(createPlatformButton(platformLayout, platform));
      }
    }
    // When no platform button was added, the divider is made invisible, which keeps its space in
    // the layout.
    if (null != platformLayout && platformLayout.getChildCount() == 0) {
      View view = findViewById(Ids.view_line);
      if (view != null) {
        view.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override
  public void initView() {
    canSkip = getIntent().getBooleanExtra(CAN_SKIP, true);
    skipView = findViewById(Ids.login_skip_tv);
    if (skipView != null) {
      skipView.setVisibility(canSkip ? View.VISIBLE : View.INVISIBLE);
      skipView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });
    }
    loginPresenter.attach(this, this);

    View smsButton = findViewById(Ids.login_sms_btn);
    if (smsButton != null) {
      smsButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The SMS platform is looked up on each tap; if none is registered, loginViaPlatform
          // gets null and only logs and clears the stored platform.
          BaseLoginPlatform platform = LoginManager.instance.findPlatform("sms");
          loginViaPlatform(platform);
        }
      });
    }
    addPlatformButtons();
  }

  @Override
  public String getSource() {
    return "";
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    loginPresenter.detach();
  }

  @Override
  public void showLoading() {
    // The dialog is created once and reused by later loading calls.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
    }
    AppUtils.showDialog(progressDialog);
  }

  @Override
  public void dimissLoading() {
    AppUtils.dismissDialog(progressDialog);
  }

  @Override
  public void onLoginSuccess(User user) {
    dimissLoading();
    Log.e("", "### onLoginSuccess : " + user);
    EventBus.getDefault().post(new LoginResultEvent(user));
  }

  @Override
  public void onLoginFailed(int code) {
    dimissLoading();
    Log.e("", "### onLoginFailed : " + code);
    // A LoginResultEvent with no user marks the failure; the numeric code goes only to the log.
    EventBus.getDefault().post(new LoginResultEvent());
  }
}
