/*
 * Score screen state: a UserReportRepository and two LiveData outputs that ScoreJsonCallback and
 * ScoreResultCallback fill. Toast support comes from ToastViewModel.
 */
package app.score.data;

import androidx.lifecycle.MutableLiveData;

import com.brivotec.network.domain.ScoreResult;

import app.live.network.UserReportRepository;
import app.viewmodel.ToastViewModel;

import org.json.JSONObject;

public class ScoreViewModel extends ToastViewModel {
    public UserReportRepository repository = new UserReportRepository();
    public MutableLiveData<JSONObject> jsonResult = new MutableLiveData<>();
    public MutableLiveData<ScoreResult> scoreResult = new MutableLiveData<>();
}
