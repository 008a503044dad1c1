package com.brivotec.user.ui.login.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast (registered by the OTP screen after the retriever was
 * started) and hands the text of a retrieved message to the screen's listener, which picks the
 * code out of it. Timeouts and other statuses are ignored.
 */
public class SmsReceiver extends BroadcastReceiver {

    public final SmsListener listener;

    public SmsReceiver(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (message != null && listener != null) {
                listener.onSmsReceived(message);
            }
        }
    }

    /**
     * Told the full text of each retrieved SMS.
     */
    public interface SmsListener {
        void onSmsReceived(String message);
    }
}
