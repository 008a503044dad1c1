/*
 * An SDK callback that does nothing on success and logs the error code and message under the
 * TencentIM tag.
 */
package im.tencent.callback;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

public class TencentCallbackLogger implements V2TIMCallback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String message) {
        Log.e("TencentIM", "### TencentCallback onError " + code + ", s : " + message);
    }
}
