/*
 * Drives the logged-out sign-in screen, which offers a phone number with an SMS code or Facebook
 * and Google sign-in. onInit finds the views, then wires the listeners, the country spinner, the
 * settings badge and the two presenters, in that order. The send button asks verifyPresenter for a
 * code, and OffStateVerifyView starts the resend countdown when the request succeeds. Either the
 * phone number with its code or a social profile is then passed to registerPresenter.
 * mCountdownTime, handler, sendCodeButton and verifyCodeEdit are shared with OffStateVerifyView.
 * Focus and keyboard listeners show or hide bottomView and scroll the root to match.
 */
package com.milavia.video.mvp.usercenter.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.event.ItemPair;
import com.milavia.video.mvp.main.setting.SettingPresenter;
import com.milavia.video.mvp.usercenter.keyboard.SoftKeyboardStateHelper;
import com.milavia.video.mvp.usercenter.setting.SettingNotifyActivity;
import com.brivotec.account.LoginCallback;
import com.brivotec.account.LoginType;
import com.brivotec.account.login.LoginProvider;
import com.brivotec.utils.DisplayUtils;
import com.brivotec.utils.dialog.DialogUtils;
import app.callback.SimpleTextWatcher;
import com.syvano.Profile;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.PhoneInfoStore;
import com.syvano.register.RegisterPresenter;
import com.syvano.register.RegisterView;
import com.syvano.register.VerifyPresenter;
import com.syvano.register.VerifyView;
import com.syvano.analytics.EventTracker;

import java.util.Locale;

public class OffStateLoginController extends ProfileFragmentDelegate implements View.OnClickListener{

	EditText phoneEdit;
	EditText verifyCodeEdit;
	TextView sendCodeButton;
	ProgressDialog progressDialog;

	/**
	 * Holds the Facebook or Google provider from the most recent social tap, so that activity
	 * results and onDestroy can reach it; it stays null until a social button is used.
	 */
	private LoginProvider loginProvider;
	private SoftKeyboardStateHelper keyboardHelper;
	private ImageView fbLoginView;
	private ImageView googleLoginView;
	private ScrollView rootView;
	private TextView loginButton;
	private TextView tipsView;
	private Spinner areaSpinner;
	private TextView verifyCodeErrorView;
	private View bottomView;
	private ImageView settingMarkView;
	private ImageView settingView;
	private SettingPresenter settingPresenter;
	/**
	 * Main-thread handler used for the countdown ticks, which OffStateVerifyView also posts
	 * through, and for the delayed scrolls.
	 */
	Handler handler = new Handler(Looper.getMainLooper());
	private RegisterView registerView;
	private VerifyView verifyView;
	private RegisterPresenter registerPresenter = new RegisterPresenter();
	private VerifyPresenter verifyPresenter = new VerifyPresenter();
	/**
	 * getFullPhoneNumber drops the first character of this value, so spinner entries begin with
	 * '+'.
	 */
	private String countryCode = "+91";
	/**
	 * Each tracking flag lets its event fire once per controller, on the first edit of its field.
	 */
	private boolean phoneNumTracked = false;
	private boolean verificationNumTracked = false;

	public OffStateLoginController(ProfileFragment profileFragment) {
		super(profileFragment);
	}

	@Override
	public int getLayoutId() { return R.layout.off_state_login; }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Social sign-in results come back through the host's activity result and are forwarded
		// only once a provider has been chosen.
		if (loginProvider != null) loginProvider.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onItemPair(ItemPair pair) {
		// The labels exist only after onInit has run, so an event that arrives earlier is ignored.
		if (rootView != null)
			updateTexts();
	}

	@Override
	public void onInit() {
		rootView = (ScrollView) findView(R.id.root_view);
		bottomView = findView(R.id.bottom_view);
		phoneEdit = (EditText) findView(R.id.et_login_phone_num);
		tipsView = (TextView) findView(R.id.login_tips_tv);
		verifyCodeEdit = (EditText) findView(R.id.et_verify_code);
		verifyCodeErrorView = (TextView) findView(R.id.verify_code_error);
		sendCodeButton = (TextView) findView(R.id.get_verified_code);
		loginButton = (TextView) findView(R.id.off_state_login);
		fbLoginView = (ImageView) findView(R.id.login_fb);
		googleLoginView = (ImageView) findView(R.id.login_google);
		settingMarkView = (ImageView) findView(R.id.login_setting_mark_iv);
		settingView = (ImageView) findView(R.id.login_setting_iv);
		areaSpinner = (Spinner) findView(R.id.spinner_login_select_area);
		platformHintView = (TextView) findView(R.id.off_state_platform_hint);
		settingView.setOnClickListener(this);
		loginButton.setOnClickListener(this);

		// Only the two social buttons get this listener, so one of the two cases always assigns
		// loginProvider before it is used below.
		View.OnClickListener ol = v -> {
			String eventName;
			switch (v.getId()) {
				case R.id.login_fb:
					this.loginProvider = LoginType.FACEBOOK.getHandler();
					eventName = "click_user_login_facebook";
					EventTracker.track(eventName);
					break;
				case R.id.login_google:
					this.loginProvider = LoginType.GOOGLE.getHandler();
					eventName = "click_user_login_google";
					EventTracker.track(eventName);
					break;
			}

			// The provider is kept even when no activity is available, but sign-in only starts
			// when one is.
			if (getActivitySafe() != null) {
				loginProvider.attach(getActivitySafe(), new LoginCallback() {
					@Override
					public void onError(int errorCode) {
						Log.d("OffStateViewController", "onLoginFailed: " + errorCode);
					}

					@Override
					public void onSuccess(Profile profile) {
						String languageSetting = UserProfilePref.getInstance().getLanguageSetting();
						// A successful social login passes the profile and the stored language
						// setting to registerPresenter, whose results go to the
						// ProfileFragmentListener attached in initPresenters.
						registerPresenter.submitProfile(languageSetting, profile);
					}
				}).start();
			}
		};
		fbLoginView.setOnClickListener(ol);
		googleLoginView.setOnClickListener(ol);
		bindInputListeners();
		setupCountrySpinner();
		setupSettingMark();
		// This call must come after the findView calls, because OffStateVerifyView copies
		// verifyCodeEdit in its constructor and would otherwise capture null.
		initPresenters();
		keyboardHelper = new SoftKeyboardStateHelper(rootView);
		keyboardHelper.addListener(new SoftKeyboardStateHelper.StateListener() {
			@Override
			public void onKeyboardHidden() {
				// When the keyboard goes away, the bottom area also collapses and both fields lose
				// focus.
				hideBottomView();
			}

			@Override
			public void onKeyboardShown(int keyboardHeightInPx) {
			}
		});
	}

	private void setupCountrySpinner() {
		Resources res = getContextSafe().getResources();
		final String[] areas = res.getStringArray(R.array.areas);
		ArrayAdapter adapter = new ArrayAdapter(getContextSafe(), R.layout.layout_spinner_item, areas);
		adapter.setDropDownViewResource(R.layout.country_code_item_layout);
		areaSpinner.setAdapter(adapter);
		areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Items come from the areas string array, so the cast always holds. Choosing an
				// item also hides the keyboard.
				countryCode = (String) adapter.getItem(position);
				if (view.getContext() instanceof Activity) {
					DisplayUtils.hideSoftInput(((Activity) view.getContext()));
				}
				hideBottomView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	// Counts the resend delay down once per second
	Runnable mCountdown = new Runnable() {
		@Override
		public void run() {
			// The counter is decremented on every check. Starting from 60, the button shows 59s,
			// 58s and so on down to 0s, one second apart. On the next tick the counter resets to
			// 60, and the button reads resend and is enabled again.
			if (mCountdownTime-- <= 0) {
				mCountdownTime = 60;
				sendCodeButton.setText(R.string.resend);
				sendCodeButton.setEnabled(true);
			} else {
				handler.postDelayed(this, 1000);
				String text = String.format(Locale.US, "%ds", mCountdownTime);
				sendCodeButton.setText(text);
			}
		}
	};

	/**
	 * A value of 60 means no countdown is running; both the phone text watcher and
	 * OffStateVerifyView test for it.
	 */
	int mCountdownTime = 60;

	private void setupSettingMark() {
		if (getContextSafe() == null)
			return;

		if (settingPresenter == null)
			settingPresenter = new SettingPresenter(getContextSafe());

		// The badge is visible only while the settings presenter reports an update; onClick hides
		// it when settings are opened.
		settingMarkView.setVisibility(settingPresenter.hasUpdate() ? View.VISIBLE : View.GONE);
	}

	private void initPresenters() {
		this.registerView = new ProfileFragmentListener(this);
		registerPresenter.attach(getContextSafe(), registerView);
		verifyView = new OffStateVerifyView(this);
		verifyPresenter.attach(getContextSafe(), verifyView);
	}

	private void bindInputListeners() {
		phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!verificationNumTracked) {
					verificationNumTracked = true;
					EventTracker.track("input_verification_num", createTrackBundle());
				}

				// While a countdown runs, typing does not re-enable the send button; the
				// countdown's end or a failure callback does that instead.
				if (mCountdownTime != 60) return;

				sendCodeButton.setEnabled(!TextUtils.isEmpty(s));
			}
		});

		phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The bottom area is hidden and the root scrolled to 0 only when neither input
				// holds focus; otherwise the area is shown and the root scrolled to 240.
				if (!verifyCodeEdit.hasFocus() && !hasFocus) {
					bottomView.setVisibility(View.GONE);
					scrollRootTo(0);
				} else {
					bottomView.setVisibility(View.VISIBLE);
					scrollRootTo(240);
				}
			}
		});

		verifyCodeEdit.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!phoneNumTracked) {
					phoneNumTracked = true;
					EventTracker.track("input_phone_num", createTrackBundle());
				}

				// The login button is enabled only while both fields hold text.
				boolean enabled = !TextUtils.isEmpty(s) && !TextUtils.isEmpty(phoneEdit.getText());
				loginButton.setEnabled(enabled);
			}
		});

		verifyCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!phoneEdit.hasFocus() && !hasFocus) {
					bottomView.setVisibility(View.GONE);
					scrollRootTo(0);
				} else {
					bottomView.setVisibility(View.VISIBLE);
					scrollRootTo(240);
				}
			}
		});
		sendCodeButton.setOnClickListener(v -> {
			// The button is disabled at once so repeated taps send nothing more; it is re-enabled
			// by the countdown's end, a failed request, or cancelling the loading dialog.
			sendCodeButton.setEnabled(false);
			verifyPresenter.requestCode(getFullPhoneNumber());
			EventTracker.track("get_verification_code", createTrackBundle());
		});
	}

	private boolean isRootAtTop() {
		// 240 is the same offset that the focus listeners scroll to.
		return rootView.getScrollY() < 240;
	}

	@Override
	public void resetAndShow() {
		if (rootView != null) {
			// Only the counter is reset here; the send button stays disabled until the phone field
			// changes while no countdown is running.
			mCountdownTime = 60;
			sendCodeButton.setEnabled(false);
			rootView.setVisibility(View.VISIBLE);
		}
	}

	private void scrollRootTo(final int scrollY) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The check runs after the 50 ms delay, so it sees the scroll position at that
				// moment; a root already scrolled 240 or more is left where it is.
				if (!isRootAtTop()) return;
				rootView.smoothScrollTo(0, scrollY);
			}
		}, 50);
	}

	private void hideBottomView() {
		// It acts only while the area is shown, so repeated keyboard-hidden or spinner events do
		// nothing more.
		if (bottomView.getVisibility() == View.VISIBLE) {
			bottomView.setVisibility(View.GONE);
			rootView.smoothScrollTo(0, 0);
			phoneEdit.clearFocus();
			verifyCodeEdit.clearFocus();
		}
	}

	private void submitVerificationCode() {
		String vc = verifyCodeEdit.getText().toString().trim();
		// Only a non-empty code whose length is not 6 is rejected; an empty code goes on to
		// registerWithAccount as an empty string.
		if (!TextUtils.isEmpty(vc) && vc.length() != 6) {
			verifyCodeErrorView.setText(R.string.sms_verify_error);
			verifyCodeErrorView.setVisibility(View.VISIBLE);
			return;
		}
		verifyCodeErrorView.setVisibility(View.GONE);
		DisplayUtils.hideSoftInput(getActivitySafe());
		registerPresenter.registerWithAccount(getFullPhoneNumber(), verifyCodeEdit.getText().toString().trim());
		EventTracker.track("commit_verification_code", createTrackBundle());
	}

	protected String getFullPhoneNumber() {
		String phoneNum = phoneEdit.getText().toString().trim();
		// An empty phone field returns an empty string and stores nothing.
		if (TextUtils.isEmpty(phoneNum)) {
			return "";
		}
		// Country code without the leading '+'
		String numArea = countryCode.substring(1, countryCode.length());
		// As a side effect, the area and the bare number are saved to PhoneInfoStore each time
		// this runs. For example, countryCode "+12" with phone "345" gives "12345".
		PhoneInfoStore.getInstance().setContext(getContextSafe().getApplicationContext());
		PhoneInfoStore.getInstance().saveNumArea(numArea);
		PhoneInfoStore.getInstance().savePhoneNum(phoneNum);
		return numArea + phoneNum;
	}

	private void updateTexts() {
		phoneEdit.setHint(getStringSafe(R.string.enter_your_cell_phone_number));
		verifyCodeEdit.setHint(getStringSafe(R.string.input_verify_code));
		tipsView.setText(getStringSafe(R.string.login_magic_status_hint));
		loginButton.setText(getStringSafe(R.string.login));
		sendCodeButton.setText(getStringSafe(R.string.get_verified_code));
		platformHintView.setText(getStringSafe(R.string.login_with));
	}

	public void showLoading() {
		// The dialog is created once and reused; cancelling it re-enables the send button so a new
		// code can be requested.
		if (progressDialog == null) progressDialog = new ProgressDialog(getContextSafe());

		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				if (!sendCodeButton.isEnabled()) {
					sendCodeButton.setEnabled(true);
				}
			}
		});
		progressDialog.show();
	}

	public void hideLoading() {
		DialogUtils.dismiss(progressDialog);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		registerPresenter.detach();
		verifyPresenter.detach();
		if (loginProvider != null)
			loginProvider.detach();
	}

	private TextView platformHintView;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.login_setting_iv:
				SettingNotifyActivity.start(getContextSafe());
				if (settingMarkView != null)
					settingMarkView.setVisibility(View.GONE);
				break;
			case R.id.off_state_login:
				submitVerificationCode();
				break;
		}
	}

	/**
	 * Every tracked event carries the owning fragment's lastPage.
	 */
	private Bundle createTrackBundle() {
		Bundle bundle = new Bundle();
		bundle.putString("last_page", fragment.lastPage);
		return bundle;
	}
}
