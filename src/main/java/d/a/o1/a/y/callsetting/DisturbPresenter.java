/*
 * Holds do-not-disturb and call settings state as LiveData and loads the silent-mode config.
 * SilentConfigCallback and the other callbacks write their results into these fields.
 */
package d.a.o1.a.y.callsetting;

import androidx.lifecycle.MutableLiveData;

import com.brivotec.network.domain.SilentConfig;

import app.live.network.UserReportRepository;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.viewmodel.ToastViewModel;

public class DisturbPresenter extends ToastViewModel {
    public MutableLiveData<SilentConfig> configLiveData = new MutableLiveData();
    public MutableLiveData<String> actionLiveData = new MutableLiveData();
    /**
     * Counts failed config fetches. Once it reaches 2, fetchConfig stops requesting and sets
     * configLiveData to null.
     */
    public int rejectCount = 0;
    public UserReportRepository request = new UserReportRepository();
    public MutableLiveData<Boolean> disturbEnabled = new MutableLiveData();
    public MutableLiveData<Boolean> callEnabled = new MutableLiveData();

    public void fetchConfig() {
        if (DeviceInfo.isNetworkConnected(AppUtils.getAppContext()) && this.rejectCount < 2) {
            // For worker accounts nothing is fetched, and configLiveData keeps its old value.
            if (AppUtils.isCurrentUserWorker()) {
                return;
            }
            this.request.fetchSilentConfig(new SilentConfigCallback(this));
            return;
        }
        setValueOrPost(this.configLiveData, null);
    }
}
