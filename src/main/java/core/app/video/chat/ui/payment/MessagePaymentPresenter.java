package core.app.video.chat.ui.payment;

import com.brivotec.video.chat.ui.chat.MessagePaymentMvpView;
import com.simple.mvp.SafePresenter;

import app.live.network.UserReportRepository;
import d.a.net.ApiProvider;

/**
 * Runs the server check before a private message is sent and reports the outcome to its view
 * (VideoChatPresenter) through CheckMessageCallback.
 */
public class MessagePaymentPresenter extends SafePresenter<MessagePaymentMvpView> {
    /**
     * The private chat service (ImApi) that answers the check.
     */
    public ApiProvider apiClient = new UserReportRepository();
}
