/*
 * Callbacks a view receives from the chat room presenter when it creates a room, uploads a room
 * image or updates room info, with each step reporting success or failure.
 */
package com.brivotec.chat.create.mvp;

import com.brivotec.domain.ChatRoom;
import com.simple.mvp.views.LoadingMvpView;

import d.a.error.RequestError;

public interface CreateChatRoomMvpView extends LoadingMvpView {

    /**
     * 创建成功
     */
    void onCreateChatRoomSuccess(ChatRoom chatRoom);

    /**
     * 创建失败
     */
    void onCreateFailure(RequestError error);

    /**
     * 照片上传成功
     */
    void onUpdateImageSuccess(String uploadedUrl);

    /**
     * 照片上传失败
     */
    void onUpdateImageFailed(RequestError error);

    /**
     * 房间更新成功
     */
    void onUpdateRoomSuccess(ChatRoom chatRoom);

    /**
     * 房间更新失败
     */
    void onUpdateRoomFailure(RequestError failure);
}
