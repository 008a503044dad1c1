/*
 * Function object that ignores its argument and sets the captured String LiveData to an empty
 * string on each call; because it uses setValue, it must run on the main thread.
 */
package app.live.ui.me;

import androidx.lifecycle.MutableLiveData;

import d.a.error.RequestError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearValueFunction extends Lambda implements Function1 {
    public final MutableLiveData<String> $this_clearValue;

    public ClearValueFunction(MutableLiveData<String> mutableLiveData) {
        super(1);
        this.$this_clearValue = mutableLiveData;
    }

    @Override
    public Object invoke(Object obj) {
        this.$this_clearValue.setValue("");
        return Unit.INSTANCE;
    }
}
