/*
 * Completion handler for editing an activity. It dismisses the loading state, passes the returned
 * id to the view and toasts the error reason when there is one. Unlike creation, it shows no
 * success toast.
 */
package app.chat.activities.create;

import app.util2.ToastUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;

public class ActivitiesUpdateCallback implements Callback {
    public final ActivitiesCreatePresenter presenter;

    public ActivitiesUpdateCallback(ActivitiesCreatePresenter activitiesCreatePresenter) {
        this.presenter = activitiesCreatePresenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        String activityId = (String) result;
        this.presenter.getView().dimissLoading();
        this.presenter.getView().onUpdateActivities(activityId);
        if (requestError != null) {
            ToastUtils.showToast(AppUtils.getAppContext(), requestError.reason, 1);
        }
    }
}
