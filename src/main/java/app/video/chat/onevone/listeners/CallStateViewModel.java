/*
 * Holds the LiveData that a call screen observes for exit and reset reasons, a counter and call
 * sessions. The helper methods use setValue on the main thread, where LiveData needs it, and
 * postValue from any other thread. The base class supplies isMainThread.
 */
package app.video.chat.onevone.listeners;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ToastViewModel;
import app.call.session.CallSession;

public final class CallStateViewModel extends ToastViewModel {
    public final MutableLiveData<String> exitReason = new MutableLiveData<>();
    public final MutableLiveData<String> resetReason = new MutableLiveData<>();
    public final MutableLiveData<Integer> counter = new MutableLiveData<>();
    public final MutableLiveData<CallSession> initializerData = new MutableLiveData<>();
    public final MutableLiveData<CallSession> downCountData = new MutableLiveData<>();

    public final void postExitReason(String reason) {
        if (isMainThread()) {
            exitReason.setValue(reason);
        } else {
            exitReason.postValue(reason);
        }
    }

    /**
     * Clears the reason to an empty string, not null, so observers that skip empty text get a
     * value they can ignore.
     */
    public final void clearResetReason() {
        if (isMainThread()) {
            resetReason.setValue("");
        } else {
            resetReason.postValue("");
        }
    }
}
