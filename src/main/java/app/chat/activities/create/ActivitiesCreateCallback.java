/*
 * Completion handler for creating an activity. It always dismisses the loading state and passes
 * the returned id, which may be empty, to the view. It then shows either a success toast or, on
 * failure, the error's reason.
 */
package app.chat.activities.create;

import android.text.TextUtils;

import app.chat.StringResources;
import app.util2.ToastUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;

public final class ActivitiesCreateCallback implements Callback {
    public final ActivitiesCreatePresenter presenter;

    public ActivitiesCreateCallback(ActivitiesCreatePresenter activitiesCreatePresenter) {
        this.presenter = activitiesCreatePresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        String activityId = (String) result;
        this.presenter.getView().dimissLoading();
        this.presenter.getView().onCreateActivities(activityId);
        // A non-empty id counts as success even if an error object came with it; an empty id with
        // no error shows no toast at all.
        if (!TextUtils.isEmpty(activityId)) {
            ToastUtils.show(AppUtils.getAppContext(), StringResources.activity_is_create);
        } else if (requestError != null) {
            // server code for a level that is too low to create an activity
            if (requestError.statusCode == 82001) {
                // This overwrites the reason on the error object, so the toast below shows the
                // localized tip instead of the server's text.
                requestError.reason = AppUtils.getAppContext().getString(StringResources.create_activity_level_limit_tips);
            }
            ToastUtils.showToast(AppUtils.getAppContext(), requestError.reason, 1);
        }
    }
}
