/*
 * View contract through which a presenter delivers a user's media list together with that user's
 * id.
 */
package com.brivotec.chatroom.media;

import com.brivotec.user.UserMedia;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface AlaskaMediaMvpView extends BattleMvpView {
    void onReceiveMedias(List<UserMedia> medias, String userId);
}
