/*
 * LiveData observer that shows each string it receives as a short toast on the application
 * context.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.parser.AppUtils;
import app.util2.ToastUtils;

public class ToastObserver implements Observer<String> {
    @Override
    public void onChanged(@Nullable String message) {
        // Null and empty strings are skipped, so resetting the LiveData to "" or null shows
        // nothing.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(AppUtils.getAppContext(), message, 0);
        }
    }
}
