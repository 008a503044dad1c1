/*
 * Loads the recent-contacts list from the network and exposes it as LiveData, to which observers
 * subscribe through a wrapper's callback. loadRecentContacts enqueues the request. When it
 * completes, ContactsLoadCallback stores the parsed users in contactsLiveData, and the
 * ListChangeObserver registered by observe passes on any non-empty list. observe works before or
 * after loading, because LiveData hands its latest value to an observer when the observer becomes
 * active.
 */
package app.message.chat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.user.domain.User;

import app.api.BlueApi;
import app.live.network.GiftRepository;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.parser.UserListParser2;
import app.viewmodel2.LiveDataObserver;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class RecentContactsViewModel extends LiveDataObserver<RecentContactsWrapper> {
    public final MutableLiveData<List<User>> contactsLiveData = new MutableLiveData<>();
    public final GiftRepository repository = new GiftRepository();

    /**
     * Each call sends a new request, and responses overwrite the LiveData in the order they
     * arrive.
     */
    public final void loadRecentContacts() {
        // The repository acts as the ApiProvider that builds the BlueApi service.
        ApiProvider apiProvider = this.repository;
        ContactsLoadCallback contactsLoadCallback = new ContactsLoadCallback(this);
        ((BlueApi) apiProvider.createService()).getRecentContacts().enqueue(new JsonObjectParser<>(contactsLoadCallback, new UserListParser2()));
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, RecentContactsWrapper recentContactsWrapper) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(recentContactsWrapper, "wrapper");
        Function1 callback = recentContactsWrapper.callback;
        if (callback != null) {
            this.contactsLiveData.observe(lifecycleOwner, new ListChangeObserver(callback));
        }
    }
}
