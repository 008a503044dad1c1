package com.brivotec.chat.chatroom.view.msg;

import com.brivotec.domain.ChatBarragePrice;

import app.upload.UploadResult;
import com.simple.mvp.BattleMvpView;

import java.util.List;

/**
 * 消息列表 UI接口
 */

public interface ChatMsgView extends BattleMvpView {

    void onUploadPic(UploadResult uploadResult);

    void onPreUpload();

    void onQueryBannedStatusOfSendPic(boolean forbidden, boolean purchased);

    void onFetchBarragePrice(List<ChatBarragePrice> list);

}
