/*
 * Exposes an unread Boolean as LiveData and subscribes a wrapper's callback to it for a lifecycle
 * owner, so the callback receives changes only while that owner is active.
 */
package app.message.chat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.domain.ChatContact;

import app.chat.db.ChatContactTable;
import app.dao.helper.DaoHelper;
import app.viewmodel2.LiveDataObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ChatContactModel extends LiveDataObserver<ChatContactWrapper> {
    public final MutableLiveData<Boolean> unreadLiveData = new MutableLiveData<>();
    public final DaoHelper<ChatContact> contactsApi = DaoHelper.create(ChatContactTable.class);

    @Override
    public void observe(LifecycleOwner lifecycleOwner, ChatContactWrapper chatContactWrapper) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(chatContactWrapper, "wrapper");
        Function1 callback = chatContactWrapper.callback;
        // A wrapper without a callback registers nothing. Each call that has a callback adds a new
        // adapter, so observing twice with the same wrapper makes the callback fire twice per
        // change.
        if (callback != null) {
            this.unreadLiveData.observe(lifecycleOwner, new BooleanObserverAdapter(callback));
        }
    }
}
