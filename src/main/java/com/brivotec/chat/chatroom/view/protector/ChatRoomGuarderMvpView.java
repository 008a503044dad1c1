package com.brivotec.chat.chatroom.view.protector;

import d.a.error.RequestError;
import app.social.UserSelection;
import com.simple.mvp.MvpView;
public interface ChatRoomGuarderMvpView extends MvpView {
    /**
     * Implementers treat MvpView null requestError with MvpView non-null selection as success.
     */
    void onFetchDataComplete(RequestError requestError, UserSelection selection);
}
