/*
 * Phone-number entry screen that asks the presenter to send an SMS code and opens the verify step
 * once the code is sent. The number sent is the area code without its leading plus, joined to the
 * trimmed input. The area code comes from intent extras, the spinner, or the SIM country. Extras
 * can prefill the number and schedule a submit task shortly after. The screen closes on
 * LoginCompleteEvent, which SmsVerifyActivity posts after a complete login.
 */
package com.brivotec.user.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.brivotec.ui.activity.LocalizeAppCompatActivity;

import app.parser.AppUtils;
import d.a.error.RequestError;
import app.ui.click.DebouncedClickListener;
import app.lib.user.event.LoginCompleteEvent;
import app.login.sms2.IdRes2;
import app.login.sms2.LayoutRes2;
import app.login.sms2.LoginStrings;
import app.login.sms2.MiscRes;
import app.login.sms2.PlatformHolder;
import app.login.route.SmsVerifyRouter;
import app.login.sms.CountryCodeSelectListener;
import app.login.sms.SmsInputWatcher;
import app.login.sms.SmsVerifyPresenter;
import app.login.sms.SubmitClickTask;
import app.util2.ToastUtils;
import app.event.Analytics;
import app.common.util.CommonUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class SmsLoginActivity extends LocalizeAppCompatActivity
    implements SmsVerifyView {

  public SmsVerifyPresenter smsPresenter = new SmsVerifyPresenter();
  public Button getSmsButton;
  public EditText phoneEdit;
  /**
   * When built here it carries a leading plus, such as "+44"; the click handler strips that first
   * character before building phoneNumber.
   */
  public String areaCode = "";
  public String phoneNumber = "";
  public Handler handler = new Handler(Looper.getMainLooper());

  public static final String KEY_PHONE_NUM = "phone_num";
  public static final String KEY_AREA_CODE = "area_code";

  public static void start(Context context, Bundle extras) {
    Intent it = new Intent(context, SmsLoginActivity.class);
    if (extras != null) {
      it.putExtras(extras);
    }
    context.startActivity(it);
  }

  @Override
  public int getLayoutId() {
    return LayoutRes2.activity_sms_login;
  }

  @Override
  public void initView() {
    smsPresenter.attach(this, this);

    getSmsButton = findViewById(IdRes2.btn_get_sms);
    getSmsButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        String tmp = CommonUtils.getTrimmedText(phoneEdit);
        // An empty field yields an empty phoneNumber, which is still passed to the presenter and
        // logged.
        phoneNumber = TextUtils.isEmpty(tmp) ? ""
            : CommonUtils.concatPair(areaCode.substring(1), tmp);

        smsPresenter.sendSmsCode(phoneNumber);

        Bundle params = CommonUtils.newBundleWithString("phone_number", phoneNumber);
        Analytics.getInstance().logEvent("begin_otp2", params);
      }
    });

    phoneEdit = findViewById(IdRes2.et_phone_num);
    phoneEdit.addTextChangedListener(new SmsInputWatcher(this));

    Bundle extras = getIntent().getExtras();
    // Both extras are read only when KEY_PHONE_NUM is present; getLong returns 0 for an absent
    // key, which would give "+0" here.
    if (extras != null && extras.containsKey(KEY_PHONE_NUM)) {
      long areaCode = extras.getLong(KEY_AREA_CODE);
      this.areaCode  = CommonUtils.newStringBuilderFrom("+").append(areaCode).toString();
    }
    if (extras != null && extras.containsKey(KEY_PHONE_NUM)) {
      long phoneNum = extras.getLong(KEY_PHONE_NUM);
      String phoneNumber = String.valueOf(phoneNum);
      phoneEdit.setText(phoneNumber);
      phoneEdit.setSelection(phoneNumber.length());
      // With a prefilled number, SubmitClickTask runs 100 ms later on the main looper; onDestroy
      // removes it if the screen closes first.
      Runnable task = new SubmitClickTask(this);
      handler.postDelayed(task, 100L);
    }

    Spinner areaSpinner = findViewById(IdRes2.spinner_login_select_area);
    // Spinner entries are matched against areaCode as strings, so they need the same "+digits"
    // form for a prefilled code to be found.
    List<String> userList = Arrays.asList(getResources().getStringArray(MiscRes.areas));
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
        LayoutRes2.layout_spinner_item, userList);
    adapter.setDropDownViewResource(LayoutRes2.country_code_item_layout);
    areaSpinner.setAdapter(adapter);
    areaSpinner.setOnItemSelectedListener(new CountryCodeSelectListener(this, adapter));
    int index = 0;
    if (!TextUtils.isEmpty(this.areaCode)) {
      // A code that is not in the list gives -1, and the selection is then left untouched below.
      index = userList.indexOf(this.areaCode);
    } else {
      String country = "";
      try {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getSimCountryIso returns a lowercase ISO code, hence the uppercase before lookup; any
        // exception leaves country empty.
        country = tm.getSimCountryIso();
      } catch (Throwable t) {
        t.printStackTrace();
      }
      if (!TextUtils.isEmpty(country)) {
        List<String> country_codes = Arrays.asList(getResources().getStringArray(MiscRes.country_code));
        // The position in the country-code array is used directly as the spinner position, so that
        // array and the area list must stay in the same order; a miss (-1) falls back to the first
        // entry.
        index = country_codes.indexOf(country.toUpperCase());
        if (index <= 0) {
          index = 0;
        }
      }
    }
    if (index >= 0) {
      areaSpinner.setSelection(index);
    }
    findViewById(IdRes2.btn_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    smsPresenter.detach();
    handler.removeCallbacksAndMessages(null);
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onFailed(RequestError error) {
    AppUtils.sendOtpReceived(phoneNumber, false);
    // Only status 92035 shows the invalid-number toast; other failures only reach sendOtpReceived
    // with false.
    if (error != null && error.statusCode == 92035) {
      ToastUtils.showShort(this, LoginStrings.the_phone_number_is_invalid);
    }
  }

  @Override
  public void onSentSmsCode() {
    AppUtils.startSmsRetriever(this);
    Bundle args = new Bundle();
    // The number travels as a string under the verify screen's key, and SmsVerifyActivity reads it
    // in initView.
    args.putString(SmsVerifyActivity.KEY_PHONE_NUM, phoneNumber);
    PlatformHolder holder = PlatformHolder.instance;
    // A router is installed lazily on the shared holder when none is set, so the verify step opens
    // even if no router was set earlier.
    if (holder.handler == null) {
      holder.handler = new SmsVerifyRouter();
    }
    holder.handler.start(this, args);
    AppUtils.sendOtpReceived(phoneNumber, true);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void dimissLoading() {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(LoginCompleteEvent event) {
    finish();
  }
}
