/*
 * Shows an SMS login screen that replaces the base loading indicator with its own loading dialog,
 * and applies the saved UI language before the base onCreate runs.
 */
package com.video.live.ui.login.sms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.brivotec.user.ui.login.activity.SmsLoginActivity;

import app.gift.dialog.GiftLoadingDialog;
import app.util2.LocaleUtils;
import app.parser.AppUtils;
import app.language.LanguageManager;

public class AlaskaSmsLoginActivity extends SmsLoginActivity {
    public GiftLoadingDialog loadingDialog;


    @Override
    public void showLoading() {
        super.showLoading();
        // Any earlier dialog is dismissed before a new one is created, so repeated showLoading
        // calls leave a single dialog.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissIfShowing();
        }
        this.loadingDialog = AppUtils.createLoadingDialog(this);
        AppUtils.showDialog(this.loadingDialog);
    }

    @Override
    public void dimissLoading() {
        super.dimissLoading();
        // Skipped only when showLoading was never called; the field keeps its reference
        // afterwards.
        if (this.loadingDialog != null) {
            AppUtils.dismissDialog(this.loadingDialog);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The locale is applied before super.onCreate, with "en" used when no UI language is
        // stored.
        String current = LanguageManager.getInstance().getUiLanguage();
        if (TextUtils.isEmpty(current)) {
            current = "en";
        }
        LocaleUtils.setLocaleAll(this, current);
        super.onCreate(savedInstanceState);
    }
}
