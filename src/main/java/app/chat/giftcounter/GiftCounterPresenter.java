/*
 * Switches a room's gift counter on and off through the counter API of the contact service, and
 * handles each asynchronous status reply. Starting logs an analytics event and then sends the
 * mode, with the duration and score only when they are set. A true reply tells the view the
 * counter began, and a failed reply that carries an error shows a connection toast. Stopping
 * requests the counter result, and on a true reply it posts a zero CounterSizeHolder on the
 * default EventBus.
 */
package app.chat.giftcounter;

import com.brivotec.chat.chatroom.giftcounter.GiftCounterMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.StringResources;
import app.api.CounterApi;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import app.chat.api2.ContactService;
import app.chat.stats.ChatRoomAnalytics;
import app.social.GameMode;
import app.util2.ToastUtils;
import app.user.repository.BooleanCallback;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
public class GiftCounterPresenter extends SafePresenter<GiftCounterMvpView> {
    /**
     * Both methods get their CounterApi service from this provider, so replacing the field changes
     * where both requests go.
     */
    public ContactService model = new ContactService();

    public void startGame(String roomId, int gameMode, long duration, long score) {
        String mode = GameMode.modeName(gameMode);
        // The event is logged before the request is sent, so it is recorded even when the request
        // later fails.
        ChatRoomAnalytics.logSwitchGiftCounter("on", roomId, mode, duration, score);
        ApiProvider provider = this.model;
        BooleanCallback callback = new BooleanCallback() {
            @Override
            public void onComplete(RequestError error, Object result) {
                Boolean value = (Boolean) result;
                // A null or false result with a null error matches neither branch, so the user
                // sees nothing.
                if (value != null && value) {
                    GiftCounterPresenter.this.getView().onBeginSuccess();
                } else if (error != null) {
                    ToastUtils.showShort(AppUtils.getAppContext(), StringResources.connection_failed);
                }
            }
        };
        JSONObject params = new JSONObject();
        AppUtils.putJson(params, "mode", gameMode);
        // duration and score are only sent when set
        if (duration > 0L) {
            AppUtils.putJson(params, "dur", duration);
        }
        if (score > 0L) {
            AppUtils.putJson(params, "score", score);
        }
        ((CounterApi) provider.getService()).setPassiveCounter(roomId, ApiProvider.toRequestBody(params)).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }

    public void stopGame(String roomId) {
        ApiProvider provider = this.model;
        BooleanCallback callback = new BooleanCallback() {
            @Override
            public void onComplete(RequestError error, Object result) {
                Boolean value = (Boolean) result;
                if (value != null && value) {
                    // The zero size is posted only after a true reply, so a failed stop leaves
                    // EventBus subscribers with their last count.
                    EventBus.getDefault().post(new CounterSizeHolder(0));
                }
            }
        };
        ((CounterApi) provider.getService()).getPassiveCounterResult(roomId).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }
}
