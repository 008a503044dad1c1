/*
 * View model for a profile page that loads a user and exposes the result and page events as
 * LiveData. A screen calls observe with its callbacks and then calls loadUser. The signed-in user
 * comes from the session; any other user comes from the repository, whose callback fills the
 * LiveData values.
 */
package app.live.ui.me;

import app.live.network.UserService;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.user.domain.User;

import app.viewmodel2.LiveDataObserver;
import app.user.login.RepositoryProvider;

import app.live.network.UserActionRepository;
import app.user.BaseUserManager;
import app.user.UserSession;
import app.login.LoginManager;
import app.user.repository.UserRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class UserViewModel extends LiveDataObserver<ViewModelCallbacks> {
    public final MutableLiveData<String> emptyLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<User> friendLiveData = new MutableLiveData<>();
    public final MutableLiveData<Unit> finishLiveData = new MutableLiveData<>();
    /**
     * refreshLiveData and emptyLiveData carry an empty string as a bare signal, so only the change
     * matters to their observers.
     */
    public final MutableLiveData<String> refreshLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> toastLiveData = new MutableLiveData<>();
    public final UserRepository userRepository;
    public final UserActionRepository userService;
    public final MutableLiveData<User> userLiveData = new MutableLiveData<>();

    public UserViewModel() {
        // Throws NullPointerException when no login handler is set, and ClassCastException when
        // the handler is not a RepositoryProvider, before any repository is built.
        Objects.requireNonNull((RepositoryProvider) LoginManager.instance.loginHandler);
        this.userRepository = new UserService();
        this.userService = new UserActionRepository();
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, ViewModelCallbacks viewModelCallbacks) {
        Function1<? super User, Unit> onUserLoaded = viewModelCallbacks.onUserLoaded;
        if (onUserLoaded != null) {
            this.userLiveData.observe(lifecycleOwner, new NonNullUserObserver(onUserLoaded));
        }
        Function0<Unit> onFinish = viewModelCallbacks.onFinish;
        if (onFinish != null) {
            this.finishLiveData.observe(lifecycleOwner, new ErrorActionObserver(onFinish));
        }
        Function0<Unit> onRefresh = viewModelCallbacks.onRefresh;
        if (onRefresh != null) {
            this.refreshLiveData.observe(lifecycleOwner, new RefreshObserver(onRefresh));
        }
        Function0<Unit> onEmpty = viewModelCallbacks.onEmpty;
        if (onEmpty != null) {
            this.emptyLiveData.observe(lifecycleOwner, new ClickActionObserver(onEmpty));
        }
        Function1<? super User, Unit> onFriendChanged = viewModelCallbacks.onFriendChanged;
        if (onFriendChanged != null) {
            this.friendLiveData.observe(lifecycleOwner, new UserChangeObserver(onFriendChanged));
        }
        Function0<Unit> onReload = viewModelCallbacks.onReload;
        if (onReload != null) {
            // onReload is bound to toastLiveData, not to a LiveData of its own.
            this.toastLiveData.observe(lifecycleOwner, new ReloadObserver(onReload));
        }
    }

    public final void loadUser(String userId, boolean signalRefresh) {
        BaseUserManager instance = UserSession.INSTANCE;
        // The signed-in user is published at once from the session, with no network call and no
        // refresh signal.
        if (instance.isCurrentUser(userId)) {
            this.userLiveData.setValue(instance.getCurrentUser());
            return;
        }
        if (signalRefresh) {
            this.refreshLiveData.setValue("");
        }
        // The result arrives through UserLoadCallback, which emits the empty signal and then sets
        // either userLiveData or errorLiveData.
        this.userRepository.fetchUserInfo(userId, new UserLoadCallback(this));
    }
}
