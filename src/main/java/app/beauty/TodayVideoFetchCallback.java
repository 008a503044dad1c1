/*
 * Request callback for fetching today's video. On a response body with no error, it passes the
 * url, msg, success flag and the caller's force flag to the view's onFetchVideo. Otherwise it
 * shows the network-error toast. onFetchEnd is then sent in both cases.
 */
package app.beauty;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.match.TodayVideoPresenter;
import com.video.mini.R;

import app.parser.AppUtils;
import app.util2.ToastUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class TodayVideoFetchCallback implements Callback {
    /**
     * Not used in the decision here, only passed through to onFetchVideo.
     */
    public final boolean force;
    public final TodayVideoPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        SafePresenter presenter = this.presenter;
        boolean force = this.force;
        JSONObject jSONObject = (JSONObject) data;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Success needs both no error and a parsed body. Either failing gives only the toast.
        if (requestError == null && jSONObject != null) {
            String optString = jSONObject.optString("url");
            String message = jSONObject.optString("msg");
            // status 0 means success. A missing status also reads as 0 through optInt, and missing
            // url or msg read as empty strings.
            boolean success = jSONObject.optInt("status") == 0;
            ((TodayVideoPresenter.TodayVideoMvpView) presenter.getView()).onFetchVideo(optString, message, success, force);
        } else {
            ToastUtils.showShort(AppUtils.getAppContext(), R.string.res_network_err);
        }

        ((TodayVideoPresenter.TodayVideoMvpView) presenter.getView()).onFetchEnd();

    }

    public TodayVideoFetchCallback(TodayVideoPresenter todayVideoPresenter, boolean force) {
        this.presenter = todayVideoPresenter;
        this.force = force;
    }
}
