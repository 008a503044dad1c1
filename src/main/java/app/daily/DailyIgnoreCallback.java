/*
 * Handles the daily "ignore" action result. Both paths hide the loading indicator first. On error
 * it reports the status code and reason, and a null error becomes -1 with a fixed reason text.
 */
package app.daily;

import com.video.live.ui.daily.DailyPresenter;

import d.a.callback.BooleanResultCallback;
import d.a.error.RequestError;

public class DailyIgnoreCallback extends BooleanResultCallback {
    public final DailyPresenter presenter;

    public DailyIgnoreCallback(DailyPresenter dailyPresenter) {
        this.presenter = dailyPresenter;
    }

    @Override
    public void onError(RequestError requestError) {
        this.presenter.getView().dimissLoading();
        int statusCode = requestError != null ? requestError.statusCode : -1;
        String reason = requestError != null ? requestError.reason : "error is null";
        this.presenter.getView().onIgnoreFailure(statusCode, reason);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast throws for a non-Boolean result; null passes.
        Boolean bool = (Boolean) obj;
        this.presenter.getView().dimissLoading();
        this.presenter.getView().onIgnoreSuccess();
    }
}
