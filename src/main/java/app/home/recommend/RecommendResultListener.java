/*
 * Callback that turns a recommendation result into a dialog on the presenter view's activity. A
 * non-empty message text wins and opens the chat room dialog. Otherwise a sender with an id opens
 * the recommended-user dialog.
 */
package app.home.recommend;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.user.domain.User;

import app.model2.SenderMessage;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;

public final class RecommendResultListener implements Callback {
    public final HomeRecommendPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object data) {
        HomeRecommendPresenter homeRecommendPresenter = this.presenter;
        SenderMessage senderMessage = (SenderMessage) data;
        // The result is ignored unless it carries text or a sender with an id. The error argument
        // is not checked.
        if (senderMessage != null && (!TextUtils.isEmpty(senderMessage.text) || (senderMessage.sender != null && senderMessage.sender.hasId()))) {
            // No dialog is shown when the view returns no host activity.
            FragmentActivity activity = homeRecommendPresenter.getView().dialogMaster();
            if (activity != null) {
                String text = senderMessage.text;
                User girl = senderMessage.sender;
                if (!TextUtils.isEmpty(text)) {
                    // The message text is used as the chat room's roomId.
                    AppUtils.showDialog(new RecommendChatRoomDialog(activity, text));
                } else if (girl != null && girl.hasId()) {
                    AppUtils.showDialog(new RecommendGirlDialog(activity, girl));
                }
            }
        }
    }

    public RecommendResultListener(HomeRecommendPresenter presenter) {
        this.presenter = presenter;
    }
}
