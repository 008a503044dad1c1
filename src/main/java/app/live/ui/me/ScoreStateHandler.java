/*
 * Routes a numeric result code to one of two LiveData values of the media view model, so that
 * observers see success codes and other codes apart.
 */
package app.live.ui.me;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScoreStateHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final UserMediaViewModel viewModel;

    public ScoreStateHandler(UserMediaViewModel userMediaViewModel) {
        super(1);
        this.viewModel = userMediaViewModel;
    }

    @Override
    public final Unit invoke(Integer num) {
        MutableLiveData<Integer> mutableLiveData;
        // Unboxing throws NullPointerException when num is null, so callers must pass a code.
        int intValue = num.intValue();
        // 200 is the success code; any other code goes to the second live data
        if (intValue == 200) {
            mutableLiveData = this.viewModel.getMaxCount();
        } else {
            mutableLiveData = this.viewModel.getPosition();
        }
        // The code itself is stored. A 200 goes to maxCount as 200, while a 404 would land in
        // position as 404.
        mutableLiveData.setValue(Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
