/*
 * Bridges LiveData to a Kotlin callback: each emitted value is cast to List and handed to the
 * stored function; MediaPageViewModel uses it for mediaList updates.
 */
package app.profile.viewmodel;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Observer {
    
    public final Function1 listCallback;

    public ListObserver(Function1 listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = listCallback;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(list);
    }
}
