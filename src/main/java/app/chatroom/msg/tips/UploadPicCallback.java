/*
 * Finishes a picture upload. It lets the follow manager's current info check the request error,
 * then hands the upload result, possibly null, to the chat view.
 */
package app.chatroom.msg.tips;

import com.brivotec.chat.chatroom.view.msg.ChatMsgPresenter;

import java.util.Objects;

import follow.FollowInfo;
import follow.FollowManager;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.upload.UploadResult;

public final class UploadPicCallback implements Callback {
    public final ChatMsgPresenter presenter;

    public UploadPicCallback(ChatMsgPresenter chatMsgPresenter) {
        this.presenter = chatMsgPresenter;
    }

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object result) {
        ChatMsgPresenter chatMsgPresenter = this.presenter;
        UploadResult uploadResult = (UploadResult) result;
        Objects.requireNonNull(chatMsgPresenter);
        FollowInfo followInfo = FollowManager.getInstance().info;
        // With no follow info the error check is skipped, but the view is still told about the
        // upload in every case.
        if (followInfo != null) {
            followInfo.checkRelation(requestError);
        }
        chatMsgPresenter.getView().onUploadPic(uploadResult);
    }
}
