/*
 * View model adding a LiveData text message to the toast view model.
 */
package video.room.blur;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ToastViewModel;

public final class BlurViewModel extends ToastViewModel {

    public final MutableLiveData<String> message = new MutableLiveData<>();

}
