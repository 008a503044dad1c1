/*
 * Forwards each String emitted by a LiveData to the stored Kotlin callback; UserMediaViewModel
 * attaches it to textInfo when MediaCallbacks.onText is set.
 */
package app.profile.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeObserver implements Observer {

    public final Function1 textCallback;

    public TextChangeObserver(Function1 textCallback) {
        this.textCallback = textCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = textCallback;
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(text);
    }
}
