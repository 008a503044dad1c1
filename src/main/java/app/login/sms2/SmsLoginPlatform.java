/*
 * Lets a user pick one of the device's phone numbers from the Play services hint picker and splits
 * the choice into a country code and a national number. startLogin launches the picker under
 * request code platformCode. onActivityResult parses the returned number with libphonenumber and
 * hands both parts in a Bundle to resultHandler. Every failure path calls notifyFallback instead,
 * which gives resultHandler an empty Bundle. Both constructors also put a SmsVerifyRouter into the
 * shared PlatformHolder slot.
 */
package app.login.sms2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.brivotec.user.platform.BaseLoginPlatform;

import app.login.navigation.Navigator;
import app.login.route.SmsLoginRouter;
import app.login.route.SmsVerifyRouter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 短信快捷登入，弹出系统接口快捷选取本机所有手机号
 */
public class SmsLoginPlatform extends BaseLoginPlatform {

    public Navigator resultHandler;
    public Navigator sharedHandler;

    /**
     * Uses name "sms" and code 0. sharedHandler and PlatformHolder.instance.handler end up as the
     * same SmsVerifyRouter, and each construction replaces the holder's value, so the last
     * platform built wins.
     */
    public SmsLoginPlatform() {
        super("sms", 0);

        resultHandler = new SmsLoginRouter();
        SmsVerifyRouter smsVerifyRouter = new SmsVerifyRouter();
        sharedHandler = smsVerifyRouter;
        PlatformHolder platformHolder = PlatformHolder.instance;
        platformHolder.handler = smsVerifyRouter;
    }

    /**
     * Same wiring as the no-argument constructor, with a caller-chosen name and request code.
     */
    public SmsLoginPlatform(String name, int requestCode) {
        super(name, requestCode);

        resultHandler = new SmsLoginRouter();
        SmsVerifyRouter smsVerifyRouter = new SmsVerifyRouter();
        sharedHandler = smsVerifyRouter;
        PlatformHolder platformHolder = PlatformHolder.instance;
        platformHolder.handler = smsVerifyRouter;
    }

    @Override
    public void startLogin() {

        final Activity activity = getActivity();
        // Returns without calling notifyFallback, so resultHandler is not called at all;
        // enableAutoManage below needs a FragmentActivity.
        if (activity == null || !(activity instanceof FragmentActivity)) {
            return;
        }

        // 弹出系统提供的手机号选取界面
        HintRequest hintRequest = new HintRequest.Builder().setHintPickerConfig(
                new CredentialPickerConfig.Builder().setShowCancelButton(true).build()).setPhoneNumberIdentifierSupported
                (true).build();

        // Each call draws a new client id from the static counter, 10 on the first call and then
        // 11, so clients auto-managed on one activity never share an id.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(activity.getApplicationContext())
                .addApi(Auth.CREDENTIALS_API).enableAutoManage((FragmentActivity) activity, requestCodes.getAndIncrement(), new GoogleApiClient
                        .OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        // nothing
                    }
                }).build();

        // 获取PendingIntent
        PendingIntent pendingIntent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest);

        try {
            // The result comes back under platformCode; if launching throws, the user goes to the
            // fallback instead.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), platformCode, null, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
            notifyFallback();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Neither resultCode nor requestCode is checked; a result without data, credential or id
        // reaches notifyFallback below.
        if (data != null) {
            Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            if (credential != null) {
                String phoneNum = credential.getId();
                if (!TextUtils.isEmpty(phoneNum)) {
                    long[] parsedResult = null;
                    try {
                        if (!TextUtils.isEmpty(phoneNum)) {
                            // 补上国际区号前缀后解析
                            String number = !phoneNum.startsWith("+") ? "+" + phoneNum : phoneNum;
                            Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(number, "");
                            int countryCode = phoneNumber.getCountryCode();
                            long nationalNumber = phoneNumber.getNationalNumber();
                            parsedResult = new long[2];
                            parsedResult[0] = countryCode;
                            parsedResult[1] = nationalNumber;
                        }
                    } catch (NumberParseException e) {
                        // A parse failure is only logged; parsedResult stays null and control
                        // drops to notifyFallback.
                        System.err.println("NumberParseException was thrown: " + e.toString());
                    }

                    if (parsedResult != null) {
                        long areaCode = parsedResult[0];
                        long phoneNumt = parsedResult[1];
                        Bundle bundle = new Bundle();
                        bundle.putLong("area_code", areaCode);
                        bundle.putLong("phone_num", phoneNumt);
                        // Hands over both parts as longs under area_code and phone_num, then
                        // returns so the fallback below is skipped.
                        resultHandler.start(getActivity(), bundle);
                        return;
                    }
                }
            }
        }

        notifyFallback();
    }

    /**
     * The router can tell this path apart only by the absence of area_code and phone_num.
     */
    public void notifyFallback() {
        Bundle bundle = new Bundle();
        resultHandler.start(getActivity(), bundle);
    }

    /**
     * Static, so all instances share it; only startLogin calls that pass the activity check
     * advance it.
     */
    public static final AtomicInteger requestCodes = new AtomicInteger(10);
}
