/*
 * Completion handler for loading period choices. It dismisses the loading state and hands the
 * result list to the view unchanged. The error argument is never read, so on failure the view
 * still receives whatever result was passed in.
 */
package app.chat.activities.create;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class ActivitiesPeriodsCallback implements Callback {
    public final ActivitiesCreatePresenter presenter;

    public ActivitiesPeriodsCallback(ActivitiesCreatePresenter activitiesCreatePresenter) {
        this.presenter = activitiesCreatePresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        List list = (List) result;
        this.presenter.getView().dimissLoading();
        this.presenter.getView().onFetchActivitiesPeriods(list);
    }
}
