/*
 * Reports a successful unmatch to the attached view only when the JSON reply has code 200. A
 * missing code reads as 0 through optInt, and errors or other codes are ignored silently.
 */
package d.a.o1.a.y.relation;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class UnmatchCallback implements Callback {
    public final UnmatchPresenter presenter;

    public UnmatchCallback(UnmatchPresenter unmatchPresenter) {
        this.presenter = unmatchPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        UnmatchPresenter unmatchPresenter = this.presenter;
        JSONObject jSONObject = (JSONObject) data;
        if (jSONObject != null && jSONObject.optInt("code") == 200) {
            unmatchPresenter.getMvpView().onUnMatchSuccessful();
        }
    }
}
