package com.brivotec.dokypay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.payment.dialog.PaymentMode;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands a DokyPay UPI order to a UPI app: opens the order's "deepLink" extra and, when the UPI app
 * returns, tells the "dk" gateway to check the order on the server (PaymentMode type 1). Opening
 * no app reports an error; the payment result itself only ever comes from that server check.
 */
public class DokyPayUpiActivity extends AppCompatActivity {
    public static final int REQUEST_UPI = 1001;
    public static final String GATEWAY = "dk";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // the UPI app is already open; wait for its result
            return;
        }
        String deepLink = getIntent().getStringExtra("deepLink");
        if (TextUtils.isEmpty(deepLink)) {
            EventBus.getDefault().post(PaymentMode.createWithLabel(GATEWAY, "deepLink is empty"));
            finish();
            return;
        }
        try {
            Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            startActivityForResult(Intent.createChooser(upiIntent, null), REQUEST_UPI);
        } catch (ActivityNotFoundException e) {
            EventBus.getDefault().post(PaymentMode.createWithLabel(GATEWAY, "no upi app"));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPI) {
            // Whatever the UPI app answers, the order state is read from the server.
            EventBus.getDefault().post(new PaymentMode(GATEWAY, 1));
            finish();
        }
    }
}
