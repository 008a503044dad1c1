/*
 * Chat-room variant of the gift presenter. It validates a send request, checks the balance, hands
 * the request to the base send path and logs one analytics event per receiver. Crystal gifts are
 * checked against GiftManager's crystal balance, other paid gifts use the base check, and free
 * gifts are limited by the gift's own count. A set wish whose gift matches the request adds its id
 * to the request extras, and a non-empty position replaces the default "chatroom" source.
 */
package app.chat.gift.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivotec.domain.Wish;
import com.brivotec.gift.sdk.GiftPresenter;
import com.brivotec.gift.sdk.domain.Gift;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.chat.StringResources;
import follow.FollowManager;
import follow.RoomListener;
import app.gift.ui.GiftManager;
import app.gift.send.GiftSendParams;
import app.gift.send.GiftSendRequest;
import app.chat.stats.ChatRoomAnalytics;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;

public class ChatGiftPresenter extends GiftPresenter {

    public Wish wish;
    public String position = "";

    @Override
    public void showRechargeDialog(Activity activity) {
        // Instead of showing a dialog, this notifies the follow manager's room listener with a
        // "gift_dialog" reason; nothing happens when no listener is set.
        RoomListener listener = FollowManager.getInstance().listener;
        if (listener != null) {
            listener.onKick("gift_dialog");
        }
    }

    @Override
    public boolean hasEnoughBalance(GiftSendParams request) {
        Gift gift = request.gift;
        if ("crystal".equals(gift.getCurrency())) {
            float currentBalance = GiftManager.instance.crystalBalance * 1.0f;
            // Example: 3 receivers with count 2 make 6 sends, so a price of 10 needs at least 60
            // crystals. The crystal branch shows no toast when the balance is short.
            int totalTransactionCount = request.receivers.size() * request.count;
            boolean hasEnoughBalance = currentBalance >= gift.getPrice() * totalTransactionCount;
            return hasEnoughBalance;
        } else {
            boolean hasEnoughBalance = super.hasEnoughBalance(request);
            if (!hasEnoughBalance) {
                ToastUtils.showLong(AppUtils.getAppContext(), StringResources.gift_lack_of_balance);
            }
            return hasEnoughBalance;
        }
    }

    @Override
    public void sendGift(Activity activity, GiftSendParams request) {
        // A null request, a count below 1 or a missing roomInfo returns without any message.
        if (request == null) {
            return;
        }
        if (request.count < 1 || request.roomInfo == null) {
            return;
        }

        // The network check runs before the room checks, so an offline user sees the no-network
        // toast even when the room id or owner is empty.
        if (!DeviceInfo.isNetworkConnected(activity)) {
            ToastUtils.showLong(AppUtils.getAppContext(), StringResources.gift_no_network);
            return;
        }

        String roomId = request.roomInfo.getRoomId();
        String roomOwner = request.roomInfo.getRoomOwner();
        // 非loading状态下，房间ID和房主不能为空
        if (!GiftManager.instance.loading && (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(roomOwner))) {

            return;
        }

        if (AppUtils.isEmptyCollection(request.receivers)) {
            ToastUtils.showLong(AppUtils.getAppContext(), StringResources.gift_select_gift_receiver);
            return;
        }

        Gift gift = request.gift;
        if (gift == null) {
            ToastUtils.showLong(AppUtils.getAppContext(), StringResources.gift_unselected_gift);
            return;
        }

        if (!gift.isFree()) {

            // A paid gift without enough balance notifies the room listener, as showRechargeDialog
            // does, and is not sent.
            if (!hasEnoughBalance(request)) {
                RoomListener listener = FollowManager.getInstance().listener;
                if (listener != null) {
                    listener.onKick("gift_dialog");
                }
                return;
            }
        }else{
            // Free gifts are bounded by the gift's count. Example: with a count of 5, 2 receivers
            // at count 3 make 6 in total, which is refused even though each factor alone fits.
            boolean overMaxLimit = request.count > request.gift.getCount()
                    || request.receivers.size() > request.gift.getCount()
                    || request.receivers.size() * request.count > request.gift.getCount();
            if (overMaxLimit) {
                ToastUtils.showToast(AppUtils.getAppContext(), getString(StringResources.gift_not_enough_free_gifts), Toast.LENGTH_SHORT);
                return;
            }
        }

        // The send button is disabled before doSendGift, and this method never re-enables it.
        getView().onChangeSendGiftButtonEnable(false);

        doSendGift(request, GiftSendRequest.fromSendParams(request));

        for (String receiverId : GiftPresenter.getUserIds(request.receivers)) {
            // send_all carries the anonymous flag as 1 or 0, and state is always "close".
            String giftType = request.gift.isCrystal() ? "crystal" : "coin";
            int number = request.count;
            int sendAll = request.anonymous ? 1 : 0;
            int giftId = request.gift.getId();
            String pos = !TextUtils.isEmpty(this.position) ? this.position : "chatroom";
            Bundle bundle = CommonUtils.newBundleWithInt("room_id", roomId, "number", number);
            bundle.putString("id", receiverId);
            bundle.putInt("send_all", sendAll);
            bundle.putInt("gift_id", giftId);
            bundle.putString("gift_type", giftType);
            bundle.putString("pos", pos);
            bundle.putString("state", "close");
            ChatRoomAnalytics.logEvent("chatroom_send_gift", bundle);
        }
    }

    @Override
    public void doSendGift(GiftSendParams giftSendParams, GiftSendRequest request) {
        // The wish id is added only when the wish's gift id matches the request and extras is
        // non-null; the base implementation then does the actual sending.
        if (wish != null && wish.giftId == request.getGiftId()) {
            Integer wishId = wish.id;
            if (request.extras != null) {
                request.extras.put("wish_id", wishId);
            }
        }
        super.doSendGift(giftSendParams, request);
    }

    @Override
    public String getPageSource() {
        if (!TextUtils.isEmpty(position)) {
            return position;
        }
        return "chatroom";
    }
}
