/*
 * Handles a balance-checked request: a true result posts an ActivitiesUpdateEvent for subscribers,
 * otherwise an error shows a toast.
 */
package app.activities.living.listeners;

import app.chat.StringResources;
import app.chat.activities.ActivitiesUpdateEvent;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.util2.ToastUtils;
import org.greenrobot.eventbus.EventBus;
public final class BalanceCheckCallback implements Callback {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public final static BalanceCheckCallback INSTANCE = new BalanceCheckCallback();

    @Override
    public final void onComplete(RequestError requestError, Object o) {
        Boolean succeed = (Boolean) o;
        int code = ActivitiesLivingPresenter.CODE;
        if (succeed != null && succeed) {
            EventBus.getDefault().post(new ActivitiesUpdateEvent(0));
            return;
        }
        // A null or false result without an error shows nothing; with an error, status 81008 gets
        // its own message and any other code gets the connection failure text.
        if (requestError != null) {
            int messageId = StringResources.connection_failed;
            if (requestError.statusCode == 81008) {
                // 余额不足
                messageId = StringResources.insufficient_balance;
            }
            ToastUtils.showShort(AppUtils.getAppContext(), messageId);
        }
    }
}
