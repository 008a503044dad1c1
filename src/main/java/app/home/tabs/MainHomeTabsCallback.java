/*
 * Passes the tab list request result to the presenter's view. A null error means success, and the
 * list is handed over. Otherwise the view gets the error's status code and a localized network
 * error message.
 */
package app.home.tabs;

import android.content.Context;

import com.video.mini.R;

import d.a.error.RequestError;
import d.a.callback.Callback;
import app.parser.AppUtils;

import java.util.List;

public final class MainHomeTabsCallback implements Callback {
    public final MainHomePresenter presenter;

    public MainHomeTabsCallback(MainHomePresenter mainHomePresenter) {
        this.presenter = mainHomePresenter;
    }

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object data) {
        MainHomePresenter mainHomePresenter = this.presenter;
        List list = (List) data;
        if (requestError == null) {
            mainHomePresenter.getView().onFetchTabsSuccess(list);
            return;
        }
        // The message is the same network error string whatever the status code is.
        Context appContext = AppUtils.getAppContext();
        mainHomePresenter.getView().onFetchTabFailure(requestError.statusCode, appContext.getString(R.string.res_network_err));
    }
}
