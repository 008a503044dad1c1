/*
 * Receives the outcome of a list request and routes it into MediaPageViewModel's LiveData: a
 * non-empty list goes to mediaList, while a request error or an empty list fires errorSignal
 * instead.
 */
package app.profile.viewmodel;

import app.parser.AppUtils;
import d.a.callback.ResultCallback2;
import d.a.error.RequestError;

import kotlin.Unit;

import java.util.List;

public final class DataLoadCallback extends ResultCallback2 {

    public final MediaPageViewModel viewModel;

    public DataLoadCallback(MediaPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(RequestError error) {
        // Unit only marks that something happened; RefreshObserver ignores the value itself.
        viewModel.errorSignal.setValue(Unit.INSTANCE);
    }

    @Override
    public void onSuccess(Object o) {
        List list = (List) o;
        // An empty result is reported the same way as an error
        if (AppUtils.isNotEmptyCollection(list)) {
            this.viewModel.mediaList.setValue(list);
        } else {
            this.viewModel.errorSignal.setValue(Unit.INSTANCE);
        }
    }
}
