/*
 * Reports the result of sending a chosen option to the presenter's view. Any non-null result
 * counts as success and passes the option back, and a null result reports failure; requestError is
 * not consulted.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.ChatDetailPresenter;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class OptionSendCallback implements Callback {
    public final ChatDetailPresenter presenter;
    public final String option;

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object result) {
        if ((JSONObject) result != null) {
            this.presenter.getView().onOptionSend(this.option);
        } else {
            this.presenter.getView().onOptionSendFailed();
        }
    }

    public OptionSendCallback(ChatDetailPresenter presenter, String option) {
        this.presenter = presenter;
        this.option = option;
    }
}
