package com.brivotec.chat.chatroom.view.msg;

import com.brivotec.domain.ChatBarragePrice;
import com.simple.mvp.SafePresenter;

import app.upload.UploadResult;
import app.upload.Uploader;
import app.chat.api2.ProfileApi;
import app.chat.api2.UserService;

import java.util.List;

/**
 * 消息列表UI的Presenter管理类
 */

public class ChatMsgPresenter extends SafePresenter<ChatMsgView> {

    public ProfileApi balanceRequester;
    public UserService barragePriceSource;

    public int sendState;

    public Uploader uploader;

    public ChatMsgPresenter() {
        balanceRequester = new ProfileApi();
        barragePriceSource = new UserService();
    }

    public static abstract class SimpleChatMsgView implements ChatMsgView {

        @Override
        public void onUploadPic(UploadResult uploadResult) {
        }

        @Override
        public void onPreUpload() {
        }

        @Override
        public void onQueryBannedStatusOfSendPic(boolean forbidden, boolean purchased) {
        }

        @Override
        public void onFetchBarragePrice(List<ChatBarragePrice> list) {
        }

    }

}
