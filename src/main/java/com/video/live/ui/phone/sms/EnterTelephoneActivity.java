/*
 * Shows the screen where the user picks a country code and types a phone number to bind, then asks
 * the server to send an SMS code to it. On a click, the area code without its '+' is joined to the
 * typed digits, and the result is sent through BindPhoneSmsPresenter. On success,
 * EnterVerifyCodeActivity opens with that number. Intent extras can prefill the number and area
 * code; in that case AutoClickRunnable is posted 100 ms later. The activity registers on EventBus
 * so that a CountryCodeItem, posted once verification succeeds, finishes it. The presenter, the
 * EventBus registration and the handler are all released in onDestroy.
 */
package com.video.live.ui.phone.sms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.video.mini.R;

import app.bindphone.CountryCodeItem;
import app.bindphone.sms.AutoClickRunnable;
import app.bindphone.sms.BackPressedListener;
import app.bindphone.sms.CountrySelectedListener;
import app.bindphone.sms.PhoneTextWatcher;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import app.util2.ToastUtils;
import app.ui.click.DebouncedClickListener;
import app.common.util.CommonUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class EnterTelephoneActivity extends BaseAppCompatActivity implements BindPhoneSmsPresenter.BindPhoneSmsMvpView {

    /**
     * Either empty or "+" followed by digits, for example "+91". The click handler relies on this
     * form when it drops the first character.
     */
    public String areaCode = "";
    /**
     * Holds the full number last sent, for example "919876543210". onVerifyCodeSendSuccess
     * forwards it, so it must be set before sendVerifyCode runs.
     */
    public String phoneNumber = "";

    public BindPhoneSmsPresenter presenter = new BindPhoneSmsPresenter();
    public Handler handler = new Handler(Looper.getMainLooper());

    public Button getSmsButton;
    public EditText phoneEditText;
    public GiftLoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE stops screenshots and screen capture of the number. It is set before
        // super.onCreate so the window is already flagged when the layout is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from leaking its window once the activity is gone.
        dimissLoading();
        this.presenter.detach();
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending callback, including the 100 ms AutoClickRunnable, so
        // it cannot fire on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initView() {
        // Attach before any listener is set, because sendVerifyCode calls getView() at once.
        this.presenter.attach(this, this);
        this.getSmsButton = (Button) findViewById(R.id.btn_get_sms);

        getSmsButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                String phone_number = CommonUtils.getTrimmedText(phoneEditText);
                // For example, areaCode "+91" and input "9876543210" give concatPair("91",
                // "9876543210"). An empty input gives "", which is caught just below.
                phoneNumber = TextUtils.isEmpty(phone_number) ? "" : CommonUtils.concatPair(areaCode.substring(1), phone_number);
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showLong(EnterTelephoneActivity.this, R.string.enter_telephone_empty_number);
                    return;
                }

                presenter.sendVerifyCode(phoneNumber);
                CallEvents.trackEvent("click_bind_phone_get_code", null);
            }
        });

        this.phoneEditText = (EditText) findViewById(R.id.et_phone_num);
        this.phoneEditText.addTextChangedListener(new PhoneTextWatcher(this));

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("phone_num")) {
            // A long extra such as 91 becomes "+91", the same form as the spinner entries, so
            // indexOf can match it later.
            areaCode = CommonUtils.newStringBuilderFrom("+").append(bundle.getLong("area_code")).toString();
        }

        if (bundle != null && bundle.containsKey("phone_num")) {
            String phone = String.valueOf(bundle.getLong("phone_num"));
            this.phoneEditText.setText(phone);
            // Puts the cursor after the prefilled digits.
            this.phoneEditText.setSelection(phone.length());
            handler.postDelayed(new AutoClickRunnable(this), 100);
        }

        Spinner countrySpinner = (Spinner) findViewById(R.id.spinner_login_select_area);
        // Spinner entries come from R.array.areas. Selection is by index, so on the SIM path this
        // array must follow the same order as R.array.country_code.
        List<String> countryList = Arrays.asList(getResources().getStringArray(R.array.areas));
        ArrayAdapter<String> countryAdatper = new ArrayAdapter<>(this, R.layout.layout_spinner_item, countryList);
        countryAdatper.setDropDownViewResource(R.layout.country_code_item_layout);
        countrySpinner.setAdapter(countryAdatper);
        countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(this, countryAdatper));
        int position;
        // A prefilled area code wins. Otherwise the SIM country decides, and 0 is the fallback.
        if (!TextUtils.isEmpty(areaCode)) {
            // indexOf gives -1 when the code is not in the list. The position check below then
            // leaves the spinner's own default.
            position = countryList.indexOf(areaCode);
        } else {
            String countryCode;
            try {
                // Any failure here, a missing telephony service included, is caught and treated as
                // no SIM country.
                countryCode = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                countryCode = "";
            }
            if (!TextUtils.isEmpty(countryCode)) {
                List<String> countryCodeList = Arrays.asList(getResources().getStringArray(R.array.country_code));
                // For example, SIM ISO "in" becomes "IN" and is looked up in R.array.country_code.
                // A miss gives -1, which is clamped to 0 below.
                position = countryCodeList.indexOf(countryCode.toUpperCase());
                if (position <= 0) {
                    position = 0;
                }
            } else {
                position = 0;
            }
        }

        if (position >= 0) {
            countrySpinner.setSelection(position);
        }

        findViewById(R.id.btn_back).setOnClickListener(new BackPressedListener(this));
        EventBus.getDefault().register(this);
    }


    /**
     * Delivered on the main thread, so finish() is called safely from UI code.
     * EnterVerifyCodeActivity posts this event after a successful bind, which removes this screen
     * from the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountryCodeItem codeItem) {
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is created once, on first use, and reused for every later request.
        if (loadingDialog == null) {
            loadingDialog = AppUtils.createLoadingDialog(this);
        }
        AppUtils.showDialog(loadingDialog);
    }

    @Override
    public void dimissLoading() {
        // Nothing to dismiss if loading was never shown.
        if (loadingDialog == null) {
            return;
        }
        AppUtils.dismissDialog(loadingDialog);
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        Intent intent = new Intent(this, EnterVerifyCodeActivity.class);
        Bundle bundle = new Bundle();
        // The full number, area digits included, goes to the verify screen under "phone_num".
        bundle.putString("phone_num", phoneNumber);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onVerifyCodeSendFailure(String msg) {
        ToastUtils.showToast(this, msg, 0);
    }
}
