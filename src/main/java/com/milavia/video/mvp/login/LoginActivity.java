/*
 * Phone-number login screen, with Facebook and Google sign-in as alternatives. onPreInit wires
 * views, reads the login mode and last page from the intent, attaches the SMS and register
 * presenters, and sets up the area-code spinner. The user picks an area code and enters a number,
 * then requests a code, which starts a 60-second resend countdown once the presenter confirms.
 * Submitting the code sends the joined number to the register presenter, and showProfile ends the
 * screen with RESULT_OK. Focus changes and keyboard height control a bottom view and a small
 * scroll that keep the inputs visible.
 */
package com.milavia.video.mvp.login;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.base.BaseActionBarActivity;
import com.milavia.video.mvp.usercenter.edit.EditProfileActivity;
import com.milavia.video.widgets.purifier.ChangeWatcherPurifier;
import com.gyf.barlibrary.ImmersionBar;
import com.brivotec.account.LoginCallback;
import com.brivotec.account.LoginType;
import com.brivotec.account.login.LoginProvider;
import com.brivotec.utils.DisplayUtils;
import com.brivotec.utils.dialog.DialogUtils;
import app.callback.SimpleTextWatcher;
import com.syvano.Profile;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.model.UploadState;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.PhoneInfoStore;
import com.syvano.register.RegisterPresenter;
import com.syvano.register.RegisterView;
import com.syvano.register.VerifyPresenter;
import com.syvano.register.VerifyView;

import java.util.Locale;

import de.greenrobot.event.EventBus;

public class LoginActivity extends BaseActionBarActivity implements RegisterView, VerifyView {
    private View rootView;
    private View bottomView;
    private EditText phoneInput;
    private EditText codeInput;

    private TextView tipsView;
    private TextView codeError;
    private TextWatcher phoneWatcher;
    private TextWatcher codeWatcher;

    private TextView resendButton;
    private TextView loginButton;
    private ScrollView scrollLayout;
    private ImageView facebookButton;
    private ImageView googleButton;

    private ProgressDialog progressDialog;

    private LoginProvider thirdPartyLogin;
    private boolean layoutListened;
    private int loginMode;

    /**
     * Holds 60 while no countdown is running; the countdown, the phone watcher and
     * onVerifySucceeded all test for exactly 60 to tell idle from counting.
     */
    private int countdown = 60;
    private Handler handler = new Handler(Looper.getMainLooper());
    private VerifyPresenter smsPresenter = new VerifyPresenter();
    private RegisterPresenter loginPresenter = new RegisterPresenter();
    protected int screenHeight;
    private boolean phoneFocused;
    private boolean verifyFocused;
    private boolean scrolledUp;

    private boolean phoneTracked = false;
    private boolean codeTracked = false;
    /**
     * Holds the spinner's selected entry; getPhoneNumber drops its first character, so each entry
     * is expected to carry one sign character before the digits.
     */
    protected String countryCode = "+91";
    protected String phoneNumber = "";
    private String lastPage = "";

    private void initAreaSpinner(){
        Spinner mSpinnerAreaCode = findViewById(R.id.spinner_login_select_area);
        final String[] areas = getResources().getStringArray(R.array.areas);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                LoginActivity.this,
                R.layout.layout_spinner_item,
                areas);
        adapter.setDropDownViewResource(R.layout.country_code_item_layout);
        mSpinnerAreaCode.setAdapter(adapter);
        mSpinnerAreaCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Stores the area entry, then closes the keyboard and the bottom view, because
                // choosing an area ends text entry.
                countryCode = adapter.getItem(position);
                DisplayUtils.hideSoftInput(LoginActivity.this);
                hideBottomView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void submitCode() {
        String code = codeInput.getText().toString().trim();
        // Only a non-empty code of the wrong length shows the error; for example "12345" is
        // rejected here, while an empty code still goes to registerWithAccount.
        if (!TextUtils.isEmpty(code) && code.length() != 6) {
            String textInfo = getResources().getString(R.string.sms_verify_error);
            codeError.setText(textInfo);
            codeError.setVisibility(View.VISIBLE);

        } else {
            codeError.setVisibility(View.GONE);
            hideKeyboard();
            loginPresenter.registerWithAccount(getPhoneNumber(), codeInput.getText().toString().trim());

            EventTracker.track("commit_verification_code", buildStatBundle());
        }
    }

    private void requestCode() {
        // Resend stays disabled and grey until onVerifyFailed, showError or the end of the
        // countdown enables it again.
        resendButton.setEnabled(false);
        resendButton.setTextColor(getResources().getColor(R.color.color_333333));
        smsPresenter.requestCode(getPhoneNumber());

        EventTracker.track("get_verification_code", buildStatBundle());
    }

    private Bundle buildStatBundle() {
        Bundle bundle = new Bundle();
        // Every tracking event from this screen carries the page the user came from.
        bundle.putString("last_page", lastPage);
        return bundle;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
    }

    /**
     * Starts for a result; showProfile sets RESULT_OK, so the caller's onActivityResult learns of
     * a finished login.
     */
    public static void start(Activity activity, int requestCode, RegisterPresenter p,
                             int loginMode, String lastPage) {
        if (activity != null) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("login_mode", loginMode);
            intent.putExtra("last_page", lastPage);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void start(Fragment fragment, int requestCode, RegisterPresenter p,
                             int loginMode, String lastPage) {
        start(fragment.getActivity(), requestCode, p, loginMode, lastPage);
    }

    public static void start(Context context, RegisterPresenter p,
                             int loginMode, String lastPage) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("login_mode", loginMode);
        intent.putExtra("last_page", lastPage);
        // A context that is not an Activity has no task to launch into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start the screen from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    private void bindViews() {
        rootView = findViewById(R.id.root_view);
        bottomView = findViewById(R.id.bottom_view);
        phoneInput = findViewById(R.id.et_login_phone_num);
        tipsView = findViewById(R.id.login_tips_tv);
        codeInput = findViewById(R.id.et_verify_code);
        codeError = findViewById(R.id.verify_code_error);
        resendButton = findViewById(R.id.get_verified_code);
        loginButton = findViewById(R.id.btn_login_land);
        scrollLayout = findViewById(R.id.login_scroll_layout);
        facebookButton = findViewById(R.id.login_fb);
        googleButton = findViewById(R.id.login_google);
    }

    private void setClickListeners() {
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCode();
            }
        });

        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.track("click_close_login_btn", buildStatBundle());
                    onBackPressed();
                }
            });
        }

        // One listener serves both sign-in icons: the clicked id picks the provider, which is kept
        // in thirdPartyLogin so onActivityResult can forward results to it.
        View.OnClickListener buttonListener = v -> {
            switch (v.getId()) {
                case R.id.login_fb:
                    thirdPartyLogin = LoginType.FACEBOOK.getHandler();
                    break;
                case R.id.login_google:
                    thirdPartyLogin = LoginType.GOOGLE.getHandler();
                    break;
            }

            thirdPartyLogin
                    .attach(LoginActivity.this, new LoginCallback() {
                        @Override
                        public void onError(int err) {
                            Log.d("LoginActivity", "onLoginFailed: " + err);
                        }

                        @Override
                        public void onSuccess(Profile userProfile) {
                            Log.d("LoginActivity", "onLoginSuccess");
                            String language = UserProfilePref.getInstance().getLanguageSetting();
                            // A successful third-party sign-in is turned into an account by
                            // submitting the returned profile with the saved language setting.
                            loginPresenter.submitProfile(language, userProfile);
                        }
                    })
                    .start();
        };

        facebookButton.setOnClickListener(buttonListener);
        googleButton.setOnClickListener(buttonListener);
    }

    private void scrollToBottomDelayed() {
        // Waits 50 ms, leaving time for the keyboard and the bottom view to lay out, then scrolls
        // to y 240 only if the view is still above that point.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isScrollAtTop()) {
                    return;
                }

                scrollLayout.smoothScrollTo(0, 240);
                // Marks that the screen was shifted, so the layout listener knows to undo it when
                // the keyboard closes.
                scrolledUp = true;
            }
        }, 50);
    }

    private void hideBottomView() {
        // Does nothing if the view is already gone, so repeated layout callbacks do not clear
        // focus again.
        if (bottomView.getVisibility() != View.VISIBLE)
            return;

        bottomView.setVisibility(View.GONE);
        scrolledUp = false;
        clearFocus();
    }

    private void clearFocus() {
        phoneInput.clearFocus();
        codeInput.clearFocus();
    }

    private boolean isScrollAtTop() {
        return scrollLayout.getScrollY() < 240;
    }

    private void readIntent() {
        // A missing extra falls back to mode 257, whose hint is set in LoginModeHints.
        loginMode = getIntent().getIntExtra("login_mode", 257);
        lastPage = getIntent().getStringExtra("last_page");
    }

    private void showTipsText() {
        // Modes of zero or below show no tip; other modes look up their string through
        // LoginModeHints.
        if (loginMode > 0) {
            int res = LoginModeHints.getHintRes(loginMode);
            tipsView.setText(getString(res));
        }
    }

    private void initPresenters() {
        smsPresenter.attach(this, this);
        loginPresenter.attach(this, this);
    }

    // 电话号码输入
    private void setupPhoneInput() {
        if (phoneInput != null) {

            if (phoneWatcher == null) {
                phoneWatcher = new SimpleTextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Runs on phone-number edits but records input_verification_num, guarded
                        // by codeTracked, so the event is sent once per screen.
                        if (!codeTracked) {
                            codeTracked = true;
                            EventTracker.track("input_verification_num", buildStatBundle());
                        }

                        // While a countdown is running the resend button is left alone, so typing
                        // cannot enable it early.
                        if (countdown != 60)
                            return;

                        boolean num = !TextUtils.isEmpty(charSequence);
                        resendButton.setTextColor(num ? getResources().getColor(R.color.color_ffffff) :
                                getResources().getColor(R.color.color_333333));
                        resendButton.setEnabled(!TextUtils.isEmpty(charSequence));
                    }
                };
            }
            phoneInput.addTextChangedListener(phoneWatcher);
            phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Shows the bottom view when this field gains focus or the code field still
                    // has it; only when both have lost focus is nothing done.
                    phoneFocused = b;
                    if (!verifyFocused && !b)
                        return;
                    bottomView.setVisibility(View.VISIBLE);
                    scrollToBottomDelayed();
                }
            });

        }
    }

    // 验证码输入
    private void setupCodeInput() {
        if (codeInput != null) {

            if (codeWatcher == null) {
                codeWatcher = new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Runs on code edits and records input_phone_num once, guarded by
                        // phoneTracked.
                        if (!phoneTracked) {
                            phoneTracked = true;
                            EventTracker.track("input_phone_num", buildStatBundle());
                        }

                        // Login is enabled only when both the code and the phone field contain
                        // text.
                        boolean textStatus = !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(phoneInput.getText());
                        loginButton.setEnabled(textStatus);
                        loginButton.setTextColor(textStatus ? getResources().getColor(R.color.color_ffffff) :
                                getResources().getColor(R.color.color_333333));
                    }
                };
            }
            codeInput.addTextChangedListener(codeWatcher);
            codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    verifyFocused = b;
                    if (!phoneFocused && !b)
                        return;
                    bottomView.setVisibility(View.VISIBLE);
                    scrollToBottomDelayed();
                }
            });
        }

        if (resendButton != null) {
            resendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCode();
                }
            });
        }
    }

    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Post-decrement: a run at 60 shows "59s", and a run at 1 shows "0s". The run that
            // finds 0 drops the count to -1, then resets it to 60 and restores the resend button,
            // so the visible count goes from 59 to 0.
            if (countdown-- > 0) {
                //继续轮询
                handler.postDelayed(this, 1000);
                resendButton.setText(String.format(Locale.US, "%ds", countdown));
            } else {
                //重新初始化变量
                countdown = 60;
                //重置请求验证码按钮
                resendButton.setText(R.string.resend);
                resendButton.setEnabled(true);
            }
        }
    };

    /** The login screen closes without an exit animation. */
    protected void applyExitAnimation() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        bindViews();
        setClickListeners();
        readIntent();
        showTipsText();
        initPresenters();
        setupPhoneInput();
        setupCodeInput();
        initAreaSpinner();

        EventTracker.track("enter_login_page", buildStatBundle());
    }

    @Override
    public void showProfile(Profile user) {
        // Posts an UploadState event on the EventBus, then returns RESULT_OK to the caller and
        // closes this screen.
        EventBus.getDefault().post(new UploadState());

        setResult(RESULT_OK);

        finish();

        // When the current profile is not flagged new, the profile editor is opened from here.
        if (!UserProfilePref.getInstance().getCurrentProfile().isNew) {
            EditProfileActivity.start(this, true);
        }
    }

    @Override
    public void showError() {
        // A failed request ends the loading state; resend is enabled so the user can ask again.
        hideLoading();
        resendButton.setEnabled(true);
    }

    @Override
    public void showRegisterFailed() {
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismiss((DialogInterface) progressDialog);
    }

    protected String getPhoneNumber() {
        // Joins the area digits and the number, and saves both to PhoneInfoStore as a side effect.
        // For example, "+91" and "98765" give "9198765". An empty number returns "" without saving
        // anything.
        phoneNumber = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber))
            return "";

        String countryCodeNum = countryCode.substring(1, countryCode.length());

        PhoneInfoStore.getInstance().setContext(getApplicationContext());
        PhoneInfoStore.getInstance().saveNumArea(countryCodeNum);
        PhoneInfoStore.getInstance().savePhoneNum(phoneNumber);

        return countryCodeNum + phoneNumber;
    }

    @Override
    public void onVerifySucceeded() {
        // A countdown is started only from the idle value 60, so a second success while counting
        // does not start a second timer chain.
        if (countdown == 60) {
            codeInput.requestFocus();
            handler.postDelayed (countdownRunnable, 1000);
        }
    }

    @Override
    public void onVerifyFailed() {
        resendButton.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (thirdPartyLogin != null) {
            // Third-party sign-in screens report back through activity results, so they are passed
            // on to the provider chosen last.
            thirdPartyLogin.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending countdown and scroll runnables, so none of them run against this
        // screen after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        loginPresenter.detach();
        smsPresenter.detach();
        ImmersionBar.with(this).destroy();

        if (thirdPartyLogin != null) {
            thirdPartyLogin.detach();
        }

        if (phoneWatcher != null) {
            phoneInput.removeTextChangedListener(phoneWatcher);
        }
        phoneInput.setText("");

        if (codeWatcher != null) {
            codeInput.removeTextChangedListener(codeWatcher);
        }
        codeInput.setText("");

        ChangeWatcherPurifier.releaseWatcher(phoneInput);
        ChangeWatcherPurifier.releaseWatcher(codeInput);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The global layout listener is added only once, on the first window focus, when the
        // screen height is first read.
        if (!layoutListened) {
            screenHeight = DisplayUtils.getScreenHeight(AlaskaApp.getInstance());
            layoutListened = true;

            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                // A visible frame more than 100 px shorter than the screen is treated as an open
                // keyboard and left alone. For example, a height of 2000 with a bottom of 1200
                // gives 800, so nothing happens; once the keyboard closes, a shifted screen hides
                // its bottom view.
                int keyboardHeight = screenHeight - rect.bottom;
                if (keyboardHeight > 100) {
                    return;
                }

                if (scrolledUp) {
                    hideBottomView(); //隐藏
                }
            });
        }
    }
}
