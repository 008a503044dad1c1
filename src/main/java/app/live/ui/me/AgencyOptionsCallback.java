/*
 * Forwards a loaded agency option list to the presenter's view. The error argument is ignored, and
 * only the data decides what happens.
 */
package app.live.ui.me;

import com.video.live.ui.me.AgencyPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class AgencyOptionsCallback implements Callback {
    public final AgencyPresenter presenter;

    public AgencyOptionsCallback(AgencyPresenter agencyPresenter) {
        this.presenter = agencyPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        List list = (List) data;
        // A null or empty list leaves the view untouched, so a failed request shows nothing new.
        if (list != null && list.size() > 0) {
            this.presenter.getMvpView().onLoadAgencyOptions(list);
        }
    }
}
