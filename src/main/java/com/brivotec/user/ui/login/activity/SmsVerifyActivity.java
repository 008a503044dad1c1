/*
 * SMS code verification screen that shows the number the code went to, counts down before offering
 * a resend, and logs in with the entered code. The code can be typed, or filled from an SMS
 * delivered through the SMS Retriever broadcast. Six characters enable verify, and finishing input
 * submits at once. smsPresenter handles resends and verifyPresenter handles the login; both are
 * attached in initView and detached in onDestroy. A successful login either restarts login for an
 * incomplete profile or posts LoginCompleteEvent, and the screen finishes in both cases.
 */
package com.brivotec.user.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brivotec.ui.activity.LocalizeAppCompatActivity;
import com.brivotec.user.domain.User;
import com.brivotec.user.ui.login.LoginView;
import com.brivotec.user.ui.login.sms.SmsReceiver;
import com.brivotec.user.ui.login.widgets.verify.VerificationCodeLayout;

import app.parser.AppUtils;
import d.a.error.RequestError;
import app.lib.user.event.LoginCompleteEvent;
import app.login.LoginManager;
import app.login.ui.LoginPresenter;
import app.login.sms2.IdRes2;
import app.login.sms2.LayoutRes2;
import app.login.sms2.LoginStrings;
import app.login.sms.SmsVerifyPresenter;
import app.verify.widget.VerificationCodeStyle;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.event.Analytics;
import app.common.util.CommonUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
public class SmsVerifyActivity extends LocalizeAppCompatActivity
    implements LoginView, SmsVerifyView {

  public VerificationCodeLayout codeLayout;
  public LoginPresenter verifyPresenter = new LoginPresenter();
  public SmsVerifyPresenter smsPresenter = new SmsVerifyPresenter();
  public SmsReceiver smsReceiver;
  public Button resendButton;
  public Button verifyButton;
  public TextView countDownView;
  public TextView sendNumTips;
  public TextView phoneNumView;
  public Handler handler = new Handler(Looper.getMainLooper());
  public String phoneNumber = "";
  /**
   * Seconds left before resend is offered; reset to 60 after each successful send.
   */
  public int countDownSeconds = 60;
  public View errorView;

  public static final String KEY_PHONE_NUM = "phone_num";

  public SmsVerifyActivity() {
    countDownTask = new Runnable() {
      @Override
      public void run() {
        // Checks, then decrements. From 60, the first tick shows 59 and the sixtieth shows 00. The
        // next tick finds 0, moves to -1 and swaps the countdown for the resend button.
        if (countDownSeconds -- > 0) {
          handler.postDelayed(this, 1000L);
          countDownView.setText(String.format(getString(
              LoginStrings.not_received_yet_n_send_again_after_60s),
              String.format(Locale.US, "%02d", countDownSeconds)));
          countDownView.setVisibility(View.VISIBLE);
          resendButton.setVisibility(View.GONE);
        } else {
          countDownView.setVisibility(View.GONE);
          resendButton.setVisibility(View.VISIBLE);
        }
      }
    };
  }

  public static void start(Context context) {
    start(context, null);
  }

  public static void start(Context context, Bundle extra) {
    Intent it = new Intent(context, SmsVerifyActivity.class);
    if (extra != null) {
      it.putExtras(extra);
    }
    context.startActivity(it);
  }

  @Override
  public int getLayoutId() {
    return LayoutRes2.activity_sms_verify;
  }

  public SmsReceiver.SmsListener createSmsListener() {
    return new SmsReceiver.SmsListener() {
      @Override
      public void onSmsReceived(String message) {
        // Takes the first run of digits in the message, so "code 4821, valid 5 min" yields "4821".
        Matcher matcher = Pattern.compile("\\d+").matcher(message);
        String code;
        if (matcher.find()) {
          code = matcher.group();
        } else {
          code = null;
        }
        if (!TextUtils.isEmpty(code)) {
          fillCode(code);
        }
      }
    };
  }

  public void fillCode(String code) {
    // Feeds growing prefixes such as "4", "48", "482" and "4821", so the layout receives the code
    // one digit at a time, as with typing.
    for (int i = 1; i <= code.length(); i ++) {
      String s = code.substring(0, i);
      codeLayout.setText(s);
    }
  }

  @Override
  public void initView() {
    smsReceiver = new SmsReceiver(createSmsListener());
    // Listens for the Play services SMS Retriever broadcast; startSmsRetriever is called after
    // each successful send, and onDestroy unregisters this receiver.
    registerReceiver(smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
    Intent extras = getIntent();
    phoneNumber = extras.getStringExtra(KEY_PHONE_NUM);

    verifyPresenter.attach(this, this);
    smsPresenter.attach(this, this);

    errorView = findViewById(IdRes2.tv_opt_error);
    resendButton = findViewById(IdRes2.btn_resend);
    resendButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle params = CommonUtils.newBundleWithString("phone_number", phoneNumber);
        Analytics.getInstance().logEvent("resend_meassage2", params);
        smsPresenter.sendSmsCode(phoneNumber);
      }
    });
    verifyButton = findViewById(IdRes2.verify_btn);
    verifyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle params = CommonUtils.newBundleWithString("phone_number", phoneNumber);
        Analytics.getInstance().logEvent("submit_otp2", params);
        DeviceInfo.hideSoftInput(SmsVerifyActivity.this);
        // The login request uses a User that carries only the account type "sms" and the phone
        // number as its signature, with the entered code passed alongside.
        User fakeUser = new User();
        fakeUser.accountType = "sms";
        fakeUser.signature = phoneNumber;
        verifyPresenter.login(fakeUser, codeLayout.getText());
      }
    });
    countDownView = findViewById(IdRes2.tv_count_down);
    countDownView.setText(String.format(getString(
        LoginStrings.not_received_yet_n_send_again_after_60s),
        String.format("%02d", countDownSeconds)));
    sendNumTips = findViewById(IdRes2.tv_send_num_tips);
    phoneNumView = findViewById(IdRes2.tv_send_num);
    StringBuilder builder = CommonUtils.newStringBuilderFrom("+").append(phoneNumber);
    String phoneNumberAsText = builder.toString();
    sendNumTips.setText(getString(LoginStrings.send_otp_tips));
    phoneNumView.setText(phoneNumberAsText);

    // The first countdown tick runs one second after the screen is built.
    handler.postDelayed(countDownTask, 1000L);

    findViewById(IdRes2.btn_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    codeLayout = findViewById(IdRes2.verify_code_layout);
    codeLayout.cursor = new VerificationCodeStyle();
    codeLayout.setOnInputEndListener(new VerificationCodeLayout.VerificationCodeInputListener() {
      @Override
      public void onCodeChanged(String text) {
        errorView.setVisibility(View.INVISIBLE);
        // Verify stays disabled until exactly six characters are present, and any edit hides the
        // previous error.
        verifyButton.setEnabled(text.length() == 6);
        Log.e("", "### verify code : " + text);
      }

      @Override
      public void onInputEnd(String text) {
        // The end of input enables the button and submits immediately through performClick.
        verifyButton.setEnabled(true);
        verifyButton.performClick();
      }
    });
  }

  /**
   * Created in the constructor so that it exists before initView posts it; it touches views that
   * initView assigns, so it must not run before them.
   */
  public Runnable countDownTask;

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (smsReceiver != null) {
      unregisterReceiver(smsReceiver);
    }
    DeviceInfo.hideSoftInput(this);
    verifyPresenter.detach();
    smsPresenter.detach();
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void showLoading() {

   }

  @Override
  public void dimissLoading() {

  }

  @Override
  public void onSentSmsCode() {
    AppUtils.startSmsRetriever(this);
    countDownSeconds = 60;
    resendButton.setVisibility(View.GONE);
    countDownView.setVisibility(View.VISIBLE);
    countDownView.setText(String.format(
        getString(LoginStrings.not_received_yet_n_send_again_after_60s),
        String.format("%02d", countDownSeconds)));
    // Clears the running countdown before reposting so that only one chain of ticks is active;
    // this also drops any other message queued on this handler.
    handler.removeCallbacksAndMessages(null);
    handler.postDelayed(countDownTask, 1000L);
    AppUtils.sendOtpReceived(phoneNumber, true);
  }

  @Override
  public void onFailed(RequestError error) {
    errorView.setVisibility(View.VISIBLE);
    // A failed request shows the error and disables verify until the next edit re-checks the
    // length.
    verifyButton.setEnabled(false);
    Bundle args = new Bundle();
    args.putInt("type", -1);
    Analytics.getInstance().logEvent("login_phone_fail2", args);
    if (error != null && error.statusCode == 92035) {
      ToastUtils.showShort(this, LoginStrings.the_phone_number_is_invalid);
    }
  }

  @Override
  public void onLoginSuccess(User user) {
    // An incomplete profile sends the user back into the login flow instead of posting completion,
    // so login screens waiting for LoginCompleteEvent stay open.
    if (LoginManager.instance.isProfileIncomplete(user)) {
      LoginManager.instance.startLogin(this, null);
    } else {
      EventBus.getDefault().post(new LoginCompleteEvent());
    }
    Analytics.getInstance().logEvent("login_phone_success2", Bundle.EMPTY);
    DeviceInfo.hideSoftInput(this);
    finish();
  }

  @Override
  public void onLoginFailed(int code) {
    // The failure code is not shown to the user; it only goes into the analytics event.
    Toast.makeText(this, LoginStrings.sms_login_failed, Toast.LENGTH_SHORT).show();
    Bundle args = new Bundle();
    args.putInt("type", code);
    Analytics.getInstance().logEvent("login_phone_fail2", args);
  }
}
