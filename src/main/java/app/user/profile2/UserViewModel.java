/*
 * View model holding the user LiveData filled by UserLoadCallback and the UserService used for
 * user requests.
 */
package app.user.profile2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivotec.user.domain.User;

import app.live.network.UserService;

public class UserViewModel extends ViewModel {
    public MutableLiveData<User> userLiveData = new MutableLiveData<>();
    public UserService repository = new UserService();
}
