/*
 * Shared callback that accepts a request's completion and ignores both the error and the list
 * result, for calls whose outcome needs no handling.
 */
package app.home.tabs;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class NoopResultCallback implements Callback {

    public static final NoopResultCallback INSTANCE = new NoopResultCallback();


    @Override
    public final void onComplete(RequestError requestError, Object data) {
        List list = (List) data;
        int i = MainHomeListPresenter.DEFAULT_VALUE;
    }
}
