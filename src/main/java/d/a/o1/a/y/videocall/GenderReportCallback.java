/*
 * Completes a gender report request. When the server returns a JSON object, the presenter's view
 * is told that the report for this user's id succeeded. A null result calls nothing, so the view
 * never hears of failures.
 */
package d.a.o1.a.y.videocall;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.video.GenderReportPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class GenderReportCallback implements Callback {
    public final GenderReportPresenter presenter;
    public final User user;

    public GenderReportCallback(GenderReportPresenter genderReportPresenter, User user) {
        this.presenter = genderReportPresenter;
        this.user = user;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        JSONObject object = (JSONObject) result;
        if (object != null) {
            this.presenter.getView().onReportSuccessful(this.user.id);
        }
    }
}
