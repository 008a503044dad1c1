/*
 * Handles the result of the broadcast send request made in ObtainBroadcastClickListener. A true
 * result tells the presenter's view the send succeeded. On an error a toast shows the reason,
 * except that status 81008 shows the insufficient balance message and calls onKick with
 * "broadcast" on the room listener.
 */
package app.chatroom.broadcast;

import app.chat.StringResources;
import d.a.error.RequestError;
import app.user.repository.BooleanCallback;
import app.util2.ToastUtils;
import follow.FollowManager;
import follow.RoomListener;

public class ObtainBroadcastCallback implements BooleanCallback {
    public final ObtainBroadcastPresenter presenter;

    public ObtainBroadcastCallback(ObtainBroadcastPresenter obtainBroadcastPresenter) {
        this.presenter = obtainBroadcastPresenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        // A false or null result with no error shows nothing.
        Boolean bool = (Boolean) result;
        if (bool != null && bool) {
            this.presenter.getView().onSendSuccessful();
        } else if (requestError != null) {
            if (requestError.statusCode != 81008) {
                ToastUtils.showToast(this.presenter.getContext(), requestError.reason, 1);
            } else {
                ToastUtils.showShort(this.presenter.getContext(), StringResources.insufficient_balance);
                RoomListener roomListener = FollowManager.getInstance().listener;
                if (roomListener != null) {
                    roomListener.onKick("broadcast");
                }
            }
        }
    }
}
