/*
 * Task success listener for a Void result that only writes one fixed log line under SMS_RETRIEVER.
 */
package app.sms.retriever;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * 短信监听成功
 */
public final class SmsRetrieverSuccessListener implements OnSuccessListener<Void> {

    @Override
    public void onSuccess(Void unused) {
        Log.e("SMS_RETRIEVER", "onSuccess: ");
    }
}
