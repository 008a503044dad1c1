/*
 * Delivers a freshly loaded first set of viewers to the list's view.
 */
package app.princess.display.edit.list;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Collections;
import java.util.List;

public final class RefreshCallback implements Callback {
    public final PrincessListPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        // A null result is passed on as an empty list, so onRefreshDataSet always gets a list;
        // requestError is not read.
        SafePresenter safePresenter = presenter;
        List list = (List) data;
        ((RefreshAndLoadMvpView) safePresenter.getView()).onRefreshDataSet(list == null ? Collections.emptyList() : list);
    }

    public RefreshCallback(PrincessListPresenter presenter) {
        this.presenter = presenter;
    }
}
