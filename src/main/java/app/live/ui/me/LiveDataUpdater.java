/*
 * Turns a request error into a number in the view model's page LiveData: a null error sets -1, and
 * any other error sets its statusCode, so an error with code 404 sets 404.
 */
package app.live.ui.me;

import d.a.error.RequestError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LiveDataUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final UserMediaViewModel this$0;

    public LiveDataUpdater(UserMediaViewModel userMediaViewModel) {
        super(1);
        this.this$0 = userMediaViewModel;
    }

    @Override
    public Unit invoke(Object obj) {
        RequestError requestError = (RequestError) obj;
        this.this$0.getPage().setValue(requestError == null ? -1 : requestError.statusCode);
        return Unit.INSTANCE;
    }
}
