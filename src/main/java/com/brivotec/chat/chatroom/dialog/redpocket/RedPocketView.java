/*
 * Callbacks a red-pocket screen gets beyond loading: the fetched list, a sent pocket's total
 * coins, user cap and random flag, a clicked pocket's receivers, and the coin balance.
 */
package com.brivotec.chat.chatroom.dialog.redpocket;

import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import java.util.List;

public interface RedPocketView extends LoadingMvpView {

    void onFetchRedPocket(List<Integer> list);

    void onSendRedPocket(long totalCoins, long maxUsers, boolean random);

    /**
     * @param packetId    消息的id
     * @param sender      红包发送者信息
     * @param totalAmount 红包总的金额
     */
    void onClickRedPocket(int packetId, User sender, int totalAmount, List<User> receivers);

    void onFetchBalance(int currentCoins);
}
