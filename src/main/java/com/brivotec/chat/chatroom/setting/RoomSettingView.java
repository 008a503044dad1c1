/*
 * Callbacks through which results reach the room settings screen: role counts, passcode removal,
 * and the success or failure of a toggle on a given view, plus the inherited loading calls.
 */
package com.brivotec.chat.chatroom.setting;

import android.view.View;

import com.brivotec.domain.ChatRoom;
import com.simple.mvp.views.LoadingMvpView;

import d.a.error.RequestError;

import java.util.Map;

public interface RoomSettingView extends LoadingMvpView {

    void onFetchRoleStateComplete(RequestError err, Map<String, String> map);

    void onRemovePasscode(boolean success);

    void updateFailed(View v, ChatRoom newItem);

    void updateSuccess(View v, ChatRoom newItem);
}
