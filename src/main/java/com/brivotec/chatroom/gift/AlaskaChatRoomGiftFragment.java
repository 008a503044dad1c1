/*
 * Chat-room version of the gift panel: it logs each opening with the current room id, mirrors the
 * loaded coin balance into GiftManager, and after a send shows the gift locally in the floating
 * room view. Sends and combo taps check the request's cost against maxAffordableCount. When the
 * cost is too high, the base send still runs, but the local display, count use and bag refresh are
 * skipped. The current room from ChatRoomFloatManager supplies both the event id and the send
 * source, so a room must be current while this panel is open.
 */
package com.brivotec.chatroom.gift;

import android.os.Bundle;

import com.brivotec.gift.sdk.GiftPresenter;
import com.brivotec.gift.sdk.combo.view.ComboView;
import com.brivotec.gift.sdk.panel.GiftPopListDialogFragment;
import com.brivotec.payment.ui.recharge.RechargePresenter;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.gift.AlaskaGiftFragment;

import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.gift.GiftItem;
import chatroom.gift.GiftTabConfig;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.chat.config2.DynamicChatConfig;
import app.gift.ui.GiftManager;
import d.a.gift.ui.combo.ComboManager;
import app.gift.send.GiftSendParams;
import d.a.error.RequestError;
import d.a.d0.order.AssetBalance;

import java.util.List;

public class AlaskaChatRoomGiftFragment extends AlaskaGiftFragment {
    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        String roomId = ChatRoomFloatManager.getInstance().getChatRoom().roomId;
        Bundle eventParams = new Bundle();
        eventParams.putString("chatroom_id", roomId);
        RoomEvents.trackRoomEvent("click_chatroom_gift", eventParams);
    }

    @Override
    public void onLoadBalanceComplete(RequestError requestError, AssetBalance assetBalance) {
        super.onLoadBalanceComplete(requestError, assetBalance);
        // A failed or empty load leaves the previous shared balance in GiftManager unchanged.
        if (assetBalance != null) {
            GiftManager.instance.coinBalance = assetBalance.coinBalance;
        }
    }

    @Override
    public void onSendGiftSuccessful(GiftSendParams giftSendParams, int count) {
        super.onSendGiftSuccessful(giftSendParams, count);
        // The label shows GiftManager's shared balance, and the count passed in is not used here.
        this.sweetCoinCountText.setText(RechargePresenter.formatBalance(GiftManager.instance.coinBalance));
    }

    @Override
    public void onComboClick() {
        // Without a pending request or a presenter, a tap only closes the combo view, if one
        // exists.
        if (this.currentGiftRequest == null || this.presenter == null) {
            ComboView comboView = this.comboView;
            if (comboView != null) {
                comboView.dismiss();
                return;
            }
            return;
        }
        // One receiver is assumed when the receiver list is reported empty, so the cost is never
        // multiplied by 0.
        int receiverCount = 1;
        if (!AppUtils.isEmptyCollection(this.currentGiftRequest.receivers)) {
            receiverCount = this.currentGiftRequest.receivers.size();
        }
        GiftSendParams giftSendParams = this.currentGiftRequest;
        // This is the cost of the next combo step. With multiplier 2, count 5 and 3 receivers it
        // is (2+1)*5*3 = 45, so with maxAffordableCount 40 the request is marked isRepeat.
        // sendCombo is still called, and the override below then skips the local display for it.
        if ((giftSendParams.multiplier + 1) * giftSendParams.count * receiverCount > this.maxAffordableCount) {
            giftSendParams.isRepeat = true;
        }
        sendCombo();
    }

    @Override
    public void sendCombo() {
        super.sendCombo();
        GiftSendParams giftSendParams = this.currentGiftRequest;
        // The base send has already run at this point. The local echo is skipped for a
        // repeat-marked request or when the pager adapter is not set.
        if (giftSendParams == null || giftSendParams.isRepeat || this.giftPagerAdapter == null) {
            return;
        }
        GiftItem create = GiftItem.create(giftSendParams);
        // Shows the gift in the floating room view right away, then consumes the request's count
        // and refreshes that gift's count in the bag tab.
        ChatRoomFloatManager.getInstance().roomView.onReceiveGift(create);
        this.currentGiftRequest.consumeCount();
        this.giftPagerAdapter.refreshBagGiftCount(this.currentGiftRequest.gift);
    }

    @Override
    public void sendGift() {
        super.sendGift();
        int receiverCount = 1;
        if (this.currentGiftRequest == null) {
            return;
        }
        List<User> list = this.currentGiftRequest.receivers;
        if (!AppUtils.isEmptyCollection(list)) {
            receiverCount = list.size();
        }
        // Stops after the base send in two cases: a gift pop-up list was open and got dismissed,
        // or count times receivers is above maxAffordableCount. For example, count 10 for 2
        // receivers needs 20, so a limit of 15 stops here.
        if (GiftPopListDialogFragment.dismissPopup(getChildFragmentManager()) || this.maxAffordableCount < this.currentGiftRequest.count * receiverCount) {
            return;
        }
        GiftItem create = GiftItem.create(this.currentGiftRequest);
        ChatRoomFloatManager.getInstance().roomView.onReceiveGift(create);
        // Only gifts whose count reaches the dynamic fly threshold start the combo display,
        // passing 3000L.
        if (create.count >= DynamicChatConfig.getInstance().getGiftFlyThreshold()) {
            ComboManager.getInstance().showCombo(create.sender, create.gift, create.count, 3000L);
        }
        this.currentGiftRequest.consumeCount();
        this.giftPagerAdapter.refreshBagGiftCount(this.currentGiftRequest.gift);
    }

    @Override
    public void showComboIfNeeded() {
        GiftPresenter giftPresenter;
        // The combo is offered only when the presenter accepts the request within comboTimeOut and
        // the next step fits maxAffordableCount. That step is (multiplier+1)*count with no
        // receiver factor, so multiplier 0 and count 1 need a limit of at least 1.
        if (this.currentGiftRequest == null || (giftPresenter = this.presenter) == null || !giftPresenter.isValidSendRequest(this.currentGiftRequest, this.comboTimeOut) || this.maxAffordableCount < (this.currentGiftRequest.multiplier + 1) * this.currentGiftRequest.count) {
            return;
        }
        // The placeholder click listener is attached only when a combo may be shown.
        this.topPlaceholderView.setOnClickListener(this.placeholderClickListener);
        ComboView comboView = this.comboView;
        if (comboView != null) {
            comboView.show(this.comboTimeOut);
        }
    }

    /**
     * The body is empty, so the base version does not run after a send.
     */
    @Override
    public void updateAfterSend() {
    }

    @Override
    public GiftPresenter createPresenter() {
        // Supplies GiftTabConfig as this panel's presenter.
        return new GiftTabConfig();
    }

    /**
     * The body is empty, so the base version does not run here.
     */
    @Override
    public void resetComboTime() {
    }

    @Override
    public String getSendGiftSource() {
        // Tags sends with "chatroom", "gift" and the current room id, joined by joinWithBar.
        return AppUtils.joinWithBar("chatroom", "gift", ChatRoomFloatManager.getInstance().getChatRoom().roomId);
    }
}
