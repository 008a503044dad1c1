/*
 * Reports share results to the view: the friend and platform on success, the platform and error
 * number on failure.
 */
package com.brivotec.share.mvp;

import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import im.push.RtcProvider;

public interface ShareChatRoomMvpView extends LoadingMvpView {

    void onShareSuccess(User friend, RtcProvider platform);

    void onShareFailed(RtcProvider platform, int errNo);
}
