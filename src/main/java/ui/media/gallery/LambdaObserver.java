/*
 * Forwards each ArrayList emitted by a LiveData to the stored Kotlin callback; MediaListViewModel
 * attaches it to its media list when a callback is supplied.
 */
package ui.media.gallery;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 callback = function;
        ArrayList list = (ArrayList) value;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(list);
    }
}
