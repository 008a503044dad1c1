/*
 * Holds a user's media list as LiveData and subscribes a lifecycle owner to it through
 * MediaCallbackWrapper; when the wrapper's callback is set, LambdaObserver passes every new list
 * to it.
 */
package ui.media.gallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.LiveDataObserver;
import com.brivotec.user.UserMedia;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaListViewModel extends LiveDataObserver {

    public final MutableLiveData<ArrayList<UserMedia>> mediaList = new MutableLiveData<>();

    @Override
    public void observe(LifecycleOwner lifecycleOwner, Object wrapper) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // The cast throws ClassCastException for any other wrapper type, and a null wrapper fails
        // the not-null check.
        Intrinsics.checkNotNullParameter((MediaCallbackWrapper)wrapper, "wrapper");
        Function1 callback = ((MediaCallbackWrapper)wrapper).callback;
        if (callback != null) {
            mediaList.observe(lifecycleOwner, new LambdaObserver(callback));
        }
    }
}
