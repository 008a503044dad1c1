/*
 * Holds the gift-code state that ChatMessageFragment shares with its callbacks: the repository
 * used for gift fetches and service calls, a store for saving updated entries, and the in-flight
 * query flag. The fragment implements GiftCodeMvpView and receives check, enable, open, failure
 * and send results through it.
 */
package com.video.live.ui.message.chat.detail.list;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.live.network.GiftRepository;
import app.chat.message3.GiftCodeMessage;
import app.chat.message3.Message;
import app.chat.api2.MessageStore;

public class GiftCodePresenter extends SafePresenter<GiftCodePresenter.GiftCodeMvpView> {
    public GiftRepository giftCodeApi = new GiftRepository();
    public MessageStore messageUpdater = new MessageStore();
    // set once the gift code status query has been sent
    public boolean requesting = false;

    public interface GiftCodeMvpView extends LoadingMvpView {
        void onGiftCodeChecked(boolean isEnable, String giftCode);

        void onGiftCodeEnable(String giftCode);

        void onGiftCodeOpen(GiftCodeMessage message, String channel, String displayText, long countDown);

        void onGiftCodeOpenFailed();

        void onSendGiftCode(String giftCode, Message message);
    }
}
