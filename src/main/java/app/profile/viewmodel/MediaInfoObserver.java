/*
 * Passes each State emitted by a LiveData to the stored Kotlin callback; UserMediaViewModel
 * attaches it to mediaInfo when MediaCallbacks.onMediaInfo is set.
 */
package app.profile.viewmodel;

import androidx.lifecycle.Observer;

import ui.state.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaInfoObserver implements Observer {

    public final Function1 infoCallback;

    public MediaInfoObserver(Function1 infoCallback) {
        this.infoCallback = infoCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = infoCallback;
        // A value of another type would throw ClassCastException here.
        State state = (State) obj;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(state);
    }
}
