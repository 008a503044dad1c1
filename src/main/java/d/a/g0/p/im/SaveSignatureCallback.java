/*
 * Wraps a Callback so a fetched signature is saved before the result is passed on. A non-empty
 * signature with no error is written to the store's preference under the current user's id; the
 * wrapped callback, if present, then gets the original error and signature either way.
 */
package d.a.g0.p.im;

import android.text.TextUtils;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.UserSession;

public class SaveSignatureCallback implements Callback {
    public final SignatureStore store;
    public final Callback callback;

    public SaveSignatureCallback(SignatureStore store, Callback callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void onComplete(RequestError error, Object result) {
        // The result must be a String or null, or this cast throws.
        String signature = (String) result;
        if (error == null && !TextUtils.isEmpty(signature)) {
            store.preference.putString(UserSession.INSTANCE.getCurrentUser().id, signature);
        }
        if (callback != null) {
            callback.onComplete(error, signature);
        }
    }
}
