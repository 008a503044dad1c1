/*
 * Shared Callback whose onComplete casts the result to a List and reads
 * MainHomePresenter.DEFAULT_VALUE, ignoring the error.
 */
package app.home.tabs;

import d.a.error.RequestError;
import d.a.callback.Callback;

import java.util.List;

public final class EmptyCompleteCallback implements Callback {
    public static final EmptyCompleteCallback INSTANCE = new EmptyCompleteCallback();

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object data) {
        List list = (List) data;
        int defaultValue = MainHomePresenter.DEFAULT_VALUE;
    }
}
