/*
 * Holds a user list in LiveData and subscribes a wrapper's callback to it through
 * NonEmptyListObserver, so only non-empty lists reach the callback, and only while the lifecycle
 * owner is active.
 */
package app.message.chat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.user.domain.User;

import app.live.network.GiftRepository;
import app.viewmodel2.LiveDataObserver;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class UserListModel extends LiveDataObserver<UserListWrapper> {
    public final MutableLiveData<List<User>> userListLiveData = new MutableLiveData<>();
    public final GiftRepository repository = new GiftRepository();

    @Override
    public void observe(LifecycleOwner lifecycleOwner, UserListWrapper userListWrapper) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(userListWrapper, "wrapper");
        Function1 callback = userListWrapper.callback;
        // Without a callback nothing is registered, and each call with a callback adds one more
        // observer.
        if (callback != null) {
            this.userListLiveData.observe(lifecycleOwner, new NonEmptyListObserver(callback));
        }
    }
}
