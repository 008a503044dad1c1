/*
 * ViewModel exposing one observable loading flag that starts with no value.
 */
package app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
}
