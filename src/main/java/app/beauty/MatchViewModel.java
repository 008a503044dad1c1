/*
 * ViewModel that holds a GiftRepository and a LiveData of MatchEntrance for observers; nothing in
 * this class posts to entranceLiveData.
 */
package app.beauty;

import androidx.lifecycle.MutableLiveData;

import com.brivotec.network.domain.MatchEntrance;

import app.live.network.GiftRepository;
import app.viewmodel.ToastViewModel;

public class MatchViewModel extends ToastViewModel {

    public GiftRepository repository = new GiftRepository();

    public MutableLiveData<MatchEntrance> entranceLiveData = new MutableLiveData<>();

}
