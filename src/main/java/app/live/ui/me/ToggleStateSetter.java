/*
 * Function object that signals one of two String LiveData fields by setting it to an empty string,
 * choosing the field by its Boolean argument.
 */
package app.live.ui.me;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateSetter extends Lambda implements Function1 {
    public final MutableLiveData<String> $falseData;
    public final MutableLiveData<String> $trueData;

    public ToggleStateSetter(MutableLiveData<String> trueData, MutableLiveData<String> falseData) {
        super(1);
        this.$trueData = trueData;
        this.$falseData = falseData;
    }

    @Override
    public Object invoke(Object obj) {
        // true sets the first captured field and false sets the second; the other field is left
        // untouched. A null argument throws NullPointerException on unboxing.
        if (((Boolean) obj).booleanValue()) {
            this.$trueData.setValue("");
        } else {
            this.$falseData.setValue("");
        }
        return Unit.INSTANCE;
    }
}
