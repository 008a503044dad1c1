/*
 * Task failure listener that only writes one fixed error-level log line under the SMS_RETRIEVER
 * tag.
 */
package app.sms.retriever;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * 短信监听失败
 */
public final class SmsRetrieverFailureListener implements OnFailureListener {

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("SMS_RETRIEVER", "onSuccess: ");
    }
}
