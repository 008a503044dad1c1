/*
 * Error handler that publishes the outcome of a request to the view model's position LiveData.
 */
package app.live.ui.me;

import d.a.error.RequestError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScoreLoadHandler extends Lambda<Unit> implements Function1<RequestError, Unit> {
    public final UserMediaViewModel viewModel;

    public ScoreLoadHandler(UserMediaViewModel userMediaViewModel) {
        super(1);
        this.viewModel = userMediaViewModel;
    }

    @Override
    public final Unit invoke(RequestError requestError) {
        // A null error is stored as -1. Otherwise the error's status code is stored, so a status
        // of 500 becomes 500.
        this.viewModel.getPosition().setValue(requestError == null ? -1 : requestError.statusCode);
        return Unit.INSTANCE;
    }
}
