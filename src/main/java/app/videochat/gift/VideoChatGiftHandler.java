/*
 * Connects gift events to a one-to-one video chat screen. A gift arriving through GiftEventBus's
 * onGiftUpdate notifies the activity, plays the gift's SVGA animation and appends an outgoing gift
 * message to the private chat. It then signals the peer with "send_gift". MessageHolder events
 * arrive on the main thread and only animate when their remoteId is the current peer. The handler
 * holds the activity and registers with both buses as soon as it is constructed.
 */
package app.videochat.gift;

import app.chat.message3.GiftMessage;
import app.chat.message3.Message;
import app.chat2.ViewIds;
import app.gift.event.GiftEventBus;
import app.gift.event.GiftUpdateListener;
import app.gift.send.GiftSendRequest;
import app.parser.AppUtils;
import app.user.UserSession;
import app.videochat.signal.SignalCenter;
import video.room.model.MessageHolder;

import com.brivotec.domain.ChatContact;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;
import com.opensource.svgaplayer.SVGAImageView;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class VideoChatGiftHandler implements GiftUpdateListener {

    public VideoChat1v1Activity activity;

    public VideoChatGiftHandler(VideoChat1v1Activity videoChatActivity) {
        this.activity = videoChatActivity;
        EventBus.getDefault().register(this);
        GiftEventBus.instance.addListener(this);
    }

    @Override
    public void onClear() {

    }

    @Override
    public void onGiftUpdate(Gift gift, GiftSendRequest request) {
        if (this.activity == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        // The activity callback and the animation run even when no chat contact is set. Only the
        // chat append and the signal below depend on one.
        this.activity.onGiftSend();

        this.showGiftAnimation(gift);

        if (this.activity != null && this.activity.getChatContact() != null && this.activity.getPrivateChatFragment() != null) {
            JSONObject payload = new JSONObject();
            // The chat copy wraps the gift JSON under "data", the same key that onEventMainThread
            // reads back from a message payload.
            AppUtils.putJsonSafely(payload, "data", AppUtils.giftToJson(gift));
            String message = payload.toString();

            Message giftMessage = new GiftMessage(message);

            // 258: outgoing message
            giftMessage.direction = 258;
            giftMessage.remoteId = activity.getChatContact().peer.id;
            giftMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
            giftMessage.timestamp = System.currentTimeMillis();

            this.activity.getPrivateChatFragment().appendMessage(giftMessage);
        }

        String peerId;
        // The contact is read again here, so a missing contact ends the method only after the
        // local steps have run.
        ChatContact chatContact = this.activity.getChatContact();
        if (chatContact == null) {
            return;
        }

        JSONObject object = AppUtils.giftToJson(gift);

        peerId = chatContact.peer.id;

        // The signal carries the bare gift JSON, without the "data" wrapper used for the chat
        // message, and goes from the current user to the peer.
        SignalCenter.getInstance().sendSignal(UserSession.INSTANCE.getCurrentUser(), peerId, "send_gift", object);
    }

    /**
     * This runs on the main thread, so showGiftAnimation can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageHolder holder) {
        if (this.activity == null || this.activity.getChatContact() == null) {
            return;
        }
        // Only messages whose remoteId matches the current peer id animate; others are ignored.
        if (this.activity.getChatContact().peer.id.equals(holder.message.remoteId)) {
            JSONObject giftObject = holder.message.payload.optJSONObject("data");
            this.showGiftAnimation(AppUtils.jsonToGift(giftObject));
        }
    }


    public void showGiftAnimation(Gift gift) {
        if (this.activity == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        // The SVGA view is looked up on every call, and if the layout lacks it nothing plays.
        // Setting one loop makes each gift play once.
        SVGAImageView ivSvga = activity.findViewById(ViewIds.iv_svga);
        if (ivSvga != null) {
            ivSvga.setLoops(1);
            gift.startAnimation(ivSvga);
        }
    }

}
