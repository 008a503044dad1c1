package com.brivotec.chat.chatroom.view.protector;

import d.a.error.RequestError;
import app.social.UserSelection;
import d.v.b.a;

public interface ChatRoomGuarderMvpView extends a {
    /**
     * Implementers treat a null requestError with a non-null selection as success.
     */
    void onFetchDataComplete(RequestError requestError, UserSelection selection);
}
