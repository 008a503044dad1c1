package app.message.chat;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import p.p.a.Function1;
import p.p.b.Intrinsics;

/**
 * Only non-null, non-empty lists reach the callback. Setting null or an empty list is silently
 * dropped.
 */
public final class NonEmptyListObserver implements Observer {
    public final Function1 callback;

    public NonEmptyListObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        Collection collection = (List) obj;
        Intrinsics.e(function1, "$that");
        if (collection != null && !collection.isEmpty()) {
            function1.invoke(collection);
        }
    }
}
