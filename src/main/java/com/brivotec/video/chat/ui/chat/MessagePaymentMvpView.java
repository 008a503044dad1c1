/*
 * Callbacks that a message payment check reports to its view: the check passed (with resend and
 * paid-send flags), failed, or was refused because of balance, friendship or VIP.
 */
package com.brivotec.video.chat.ui.chat;

import app.chat.message3.Message;
import com.simple.mvp.BattleMvpView;

public interface MessagePaymentMvpView extends BattleMvpView {
    /**
     * 检查消息合法性成功
     */
    void onCheckMessagePass(Message message, boolean isResend, boolean willPaySend);

    /**
     * 检查消息合法性失败
     */
    void onCheckMessageFailed();

    /**
     * 余额不足
     */
    void onInsufficientBalance();

    /**
     * 不是好友
     */
    void onNotFriends();

    /**
     * 需要VIP
     */
    void onNeedVip();
}
