/*
 * Loading view that also receives a member-removal result, as an error and a success flag.
 */
package com.brivotec.chat.chatroom.admin.sub.join;

import com.simple.mvp.views.LoadingMvpView;

import d.a.error.RequestError;

public interface JoinerSettingMvpView extends LoadingMvpView {
    void onDeleteJoinerComplete(RequestError requestError, boolean success);
}
