/*
 * Completes a report request: when the parsed JSON reply is present, the attached report view is
 * told the reported user's id. requestError is not read, and a null reply gives no feedback.
 */
package d.a.o1.a.y.relation;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ReportCallback implements Callback {
    public final ReportPresenter presenter;
    public final String userId;

    public ReportCallback(ReportPresenter reportPresenter, String userId) {
        this.presenter = reportPresenter;
        this.userId = userId;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        ReportPresenter reportPresenter = this.presenter;
        String userId = this.userId;
        JSONObject jSONObject = (JSONObject) data;
        if (jSONObject != null) {
            reportPresenter.getMvpView().onReportSuccessful(userId);
        }
    }
}
