/*
 * Passes each non-null, non-empty list that LiveData emits to a Kotlin callback, the same way
 * ListChangeObserver does. UserListModel registers this observer.
 */
package app.message.chat;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class NonEmptyListObserver implements Observer {
    public final Function1 callback;

    public NonEmptyListObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        Collection collection = (List) obj;
        Intrinsics.checkNotNullParameter(callback, "$that");
        // Null and empty lists are skipped, so clearing the list never reaches the callback.
        if (collection != null && !collection.isEmpty()) {
            callback.invoke(collection);
        }
    }
}
