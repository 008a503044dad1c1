/*
 * ViewModel that holds the LiveData for toast text and offers helpers to update any
 * MutableLiveData from whichever thread is calling.
 */
package app.viewmodel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.parser.AppUtils;

public class ToastViewModel extends ViewModel {
    public MutableLiveData<String> toastMessage = new MutableLiveData<>();

    public String getString(int id) {
        return AppUtils.getAppContext().getString(id);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public void showToast(String msg) {
        // setValue may only be called on the main thread, so other threads use postValue, which
        // delivers later on the main thread; if several posts arrive before delivery, only the
        // last value is kept.
        if (isMainThread()) {
            toastMessage.setValue(msg);
        } else {
            toastMessage.postValue(msg);
        }
    }

    public <T> void setValueOrPost(MutableLiveData<T> liveData, T value) {
        if (isMainThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
