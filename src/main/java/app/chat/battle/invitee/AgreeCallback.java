/*
 * Reports the outcome of agreeing to a battle invitation to the invitee presenter's view, together
 * with the room the answer was for.
 */
package app.chat.battle.invitee;

import com.brivotec.domain.ChatRoom;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

import kotlin.jvm.internal.Intrinsics;
public final class AgreeCallback implements BooleanCallback {
    public final InviteePresenter presenter;
    public final ChatRoom room;

    public AgreeCallback(InviteePresenter inviteePresenter, ChatRoom chatRoom) {
        this.presenter = inviteePresenter;
        this.room = chatRoom;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        // result must be a Boolean or null.
        Boolean bool = (Boolean) result;
        // Only Boolean.TRUE with no error is success. Null, FALSE or an error all go to
        // onAgreeFailed, whose error argument can then be null.
        if (requestError == null && Intrinsics.areEqual(bool, Boolean.TRUE)) {
            InviteePresenter.viewOf(this.presenter).onAgreeSuccess(bool, this.room);
        } else {
            InviteePresenter.viewOf(this.presenter).onAgreeFailed(requestError, this.room);
        }
    }
}
