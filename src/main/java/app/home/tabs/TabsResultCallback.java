/*
 * Delivers the home-tab request result to the presenter's view. On success the tab list goes to
 * onFetchTabsSuccess; on error, the status code and the localized network error text go to
 * onFetchTabFailure.
 */
package app.home.tabs;

import android.content.Context;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import com.simple.mvp.SafePresenter;
import com.video.live.ui.home.MainHomeMvpView;
import com.video.mini.R;

import java.util.List;

public final class TabsResultCallback implements Callback {
    public final MainHomeListPresenter presenter;

    public TabsResultCallback(MainHomeListPresenter mainHomeListPresenter) {
        this.presenter = mainHomeListPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        SafePresenter presenter = this.presenter;
        List list = (List) data;
        // A null error counts as success even when the data is null, so the view can receive a
        // null list.
        if (requestError == null) {
            ((MainHomeMvpView) presenter.getView()).onFetchTabsSuccess(list);
        } else {
            // The app context supplies the string, so no view context is needed.
            Context context = AppUtils.getAppContext();
            ((MainHomeMvpView) presenter.getView()).onFetchTabFailure(requestError.statusCode, context.getString(R.string.res_network_err));
        }
    }
}
