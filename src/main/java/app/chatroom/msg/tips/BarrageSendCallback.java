/*
 * Handles the reply to sending a barrage message. A JSON result with status OK reports success to
 * the view. Any other JSON shows a toast carrying the server's limit and reports failure. An error
 * with no result reports failure, and for code 81008 it first asks the room listener to kick.
 */
package app.chatroom.msg.tips;

import android.text.TextUtils;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import app.chat.StringResources;
import follow.FollowManager;
import follow.RoomListener;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.util2.ToastUtils;

public class BarrageSendCallback implements Callback {
    public final BarragePresenter presenter;

    public BarrageSendCallback(BarragePresenter barragePresenter) {
        this.presenter = barragePresenter;
    }

    @Override // d.a.callback.Callback
    public void onComplete(RequestError requestError, Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        if (jSONObject != null) {
            BarragePresenter barragePresenter = this.presenter;
            Objects.requireNonNull(barragePresenter);
            String optString = jSONObject.optString("status");
            // The status match ignores case, so "ok" also counts. An empty or missing status falls
            // through to the limit branch.
            if ((!TextUtils.isEmpty(optString) ? "OK".equalsIgnoreCase(optString) : false)) {
                barragePresenter.getView().onSendBarrage(true);
                return;
            }
            // optInt gives 0 when "limit" is absent, so the toast then shows 0; a limit of 50
            // formats the string with 50.
            int optInt = jSONObject.optInt("limit");
            ToastUtils.showToast(barragePresenter.getContext(), String.format(Locale.US, barragePresenter.getContext().getString(StringResources.barrage_text_too_long), Integer.valueOf(optInt)), 1);
            barragePresenter.getView().onSendBarrage(false);
        } else if (requestError != null) {
            BarragePresenter barragePresenter = this.presenter;
            Objects.requireNonNull(barragePresenter);
            // Only status 81008 triggers onKick("flying_comment"); failure is reported for every
            // error.
            if (requestError.statusCode == 81008) {
                RoomListener roomListener = FollowManager.getInstance().listener;
                if (roomListener != null) {
                    roomListener.onKick("flying_comment");
                }
            }
            barragePresenter.getView().onSendBarrage(false);
        }
    }
}
