/*
 * Shows the screen where the user enters the SMS code to bind a phone. It builds on
 * LiveChatSmsVerifyActivity and reuses that class's buttons, countdown view, handler and
 * phoneNumber. It holds two presenters: BindPhoneSmsPresenter for resending the code and
 * VerifyBindPhoneSmsPresenter for checking it. Both are attached before super.initView and
 * detached in onDestroy. Every successful send restarts a 60-second countdown. A successful verify
 * shows a reward dialog and posts a CountryCodeItem, which closes EnterTelephoneActivity.
 */
package com.video.live.ui.phone.sms;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.brivotec.user.domain.User;
import com.video.live.ui.login.sms.LiveChatSmsVerifyActivity;
import com.video.mini.R;

import app.bindphone.CountryCodeItem;
import app.bindphone.dialog.BindPhoneRewardDialog;
import app.bindphone.sms.ResendCodeClickListener;
import app.bindphone.sms.VerifyCodeClickListener;
import app.model2.IndexedText;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import app.util2.ToastUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
public class EnterVerifyCodeActivity extends LiveChatSmsVerifyActivity implements
		BindPhoneSmsPresenter.BindPhoneSmsMvpView,
		VerifyBindPhoneSmsPresenter.VerifyBindPhoneMvpView {

	public VerifyBindPhoneSmsPresenter bindPhonePresenter = new VerifyBindPhoneSmsPresenter();
	public BindPhoneSmsPresenter phonePresenter = new BindPhoneSmsPresenter();

	public GiftLoadingDialog loadingDialog;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Set before super.onCreate so the code entry screen is never captured.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		dimissLoading();
		this.phonePresenter.detach();
		this.bindPhonePresenter.detach();
	}

	@Override
	public void initView() {
		// Both presenters are attached before super.initView and the click listeners, so any
		// request started from them finds a view.
		this.phonePresenter.attach(this, this);
		this.bindPhonePresenter.attach(this, this);

		super.initView();

		resendButton.setOnClickListener(new ResendCodeClickListener(this));
		verifyButton.setOnClickListener(new VerifyCodeClickListener(this));
	}

	@Override
	public void onSentSmsCode() {
		AppUtils.startSmsRetriever(this);
		// The countdown restarts at 60 on every successful send, whether first or resent, and the
		// resend button stays hidden meanwhile.
		countDownSeconds = 60;
		resendButton.setVisibility(View.GONE);
		countDownView.setVisibility(View.VISIBLE);
		String text = getString(R.string.not_received_yet_n_send_again_after_60s);
		// "%02d" with Locale.US pads to two ASCII digits, so 60 shows as "60" and 9 as "09". The
		// first tick is posted one second later.
		countDownView.setText(String.format(text, String.format(Locale.US, "%02d", countDownSeconds)));
		handler.postDelayed(countDownTask, 1000);
	}

	@Override
	public void onVerifyCodeSendFailure(String msg) {
		ToastUtils.showToast(this, msg, 0);
	}

	@Override
	public void onVerifySuccess(final IndexedText indexedText) {
		CallEvents.trackEvent("bind_phone_success", null);

		// The reward dialog gets the index from the verify result. It cannot be cancelled by back
		// or an outside touch, so it closes only through its own controls.
		final Dialog rewardDialog = new BindPhoneRewardDialog(this, indexedText.index);
		rewardDialog.setCancelable(false);
		rewardDialog.setCanceledOnTouchOutside(false);
		rewardDialog.setOwnerActivity(this);
		AppUtils.showDialog(rewardDialog);
		// closes the phone entry page
		CountryCodeItem codeItem = new CountryCodeItem(phoneNumber, indexedText.index);
		EventBus.getDefault().post(codeItem);
	}

	@Override
	public void onVerifyFailure(String msg) {
		ToastUtils.showToast(this, msg, 0);
	}

	@Override
	public void showLoading() {
		if (this.loadingDialog == null) {
			this.loadingDialog = AppUtils.createLoadingDialog(this);
		}
		AppUtils.showDialog(this.loadingDialog);
	}

	@Override
	public void dimissLoading() {
		if (this.loadingDialog == null) {
			return;
		}
		AppUtils.dismissDialog(this.loadingDialog);
	}

	/****************************login boilerplate****************************/
	@Override
	public void onLoginSuccess(User user) {

	}

	/**
	 * Left empty, like onLoginSuccess: this screen reports its results through onVerifySuccess and
	 * onVerifyFailure.
	 */
	@Override
	public void onLoginFailed(int code) {

	}

	@Override
	public void onVerifyCodeSendSuccess() {
		onSentSmsCode();
	}

}
