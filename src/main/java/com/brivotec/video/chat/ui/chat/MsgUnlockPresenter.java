/*
 * Requests payment to unlock a secret message: it shows loading on the view, posts the message id,
 * its type as pay_type and the peer as user_id, and passes the reply to UnlockResultCallback
 * together with the id and type. The request goes through messageStore; unlockCache is the store
 * the conversation writes unlocked cards to after success.
 */
package com.brivotec.video.chat.ui.chat;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.api.BlueApi;
import app.live.network.GiftRepository;
import app.parser.AppUtils;
import app.chat.api2.MessageStore;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.chat.message4.UnlockResultCallback;
import app.common.util.CommonUtils;

import org.json.JSONObject;

public class MsgUnlockPresenter extends SafePresenter<MsgUnlockPresenter.MsgUnlockMvpView> {

    public GiftRepository messageStore;
    public MessageStore unlockCache;

    public MsgUnlockPresenter() {
        this.messageStore = new GiftRepository();
        this.unlockCache = new MessageStore();
    }

    public void requestUnlock(String msgId, String msgType, String peerId) {
        // A view must be attached before this call, since loading is shown on it first.
        this.getView().showLoading();
        ApiProvider api = this.messageStore;
        UnlockResultCallback callback = new UnlockResultCallback(this, msgId, msgType);
        JSONObject body = CommonUtils.pairJson("id", msgId, "pay_type", msgType);
        int userId;
        try {
            // A non-numeric or null peer id is sent as user_id 0; for example "abc" becomes 0.
            userId = Integer.parseInt(peerId);
        } catch (Exception e) {
            e.printStackTrace();
            userId = 0;
        }
        AppUtils.putJsonInt(body, "user_id", userId);
        ((BlueApi) api.getService()).paySecretMessage(ApiProvider.toRequestBody(body))
                .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    public interface MsgUnlockMvpView extends LoadingMvpView {
        void onUnlockFailed();

        void onUnlockSuccess(String msgId, String msgType);
    }
}
