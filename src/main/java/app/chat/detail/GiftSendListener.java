/*
 * Reacts to a gift update on the chat screen: it starts the gift animation, appends the gift
 * message, then signals the gift to the peer. The activity is held through a WeakReference, so
 * this listener does not keep a closed screen from being collected; once it is gone, an update
 * does nothing.
 */
package app.chat.detail;

import com.brivotec.domain.ChatContact;
import com.brivotec.gift.sdk.domain.Gift;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.gift.event.GiftUpdateListener;
import app.gift.send.GiftSendRequest;
import app.parser.AppUtils;
import app.user.UserSession;
import app.videochat.signal.SignalCenter;

public class GiftSendListener implements GiftUpdateListener {

    public final WeakReference<SimpleChatDetailActivity> activityRef;

    public GiftSendListener(SimpleChatDetailActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onGiftUpdate(Gift gift, GiftSendRequest giftSendRequest) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().startGiftAnimation(gift);
            this.activityRef.get().appendGiftMessage(gift);
            ChatContact contact = this.activityRef.get().getCurrentContact();
            // With no current contact the animation and message have already happened, but no
            // signal is sent.
            if (contact == null) {
                return;
            }
            SignalCenter signalCenter = SignalCenter.getInstance();
            String peerId = contact.peer.id;
            JSONObject giftJson = AppUtils.giftToJson(gift);
            // Sends "send_gift" from the current user to the peer, with the gift encoded as JSON
            // by AppUtils.giftToJson.
            signalCenter.sendSignal(UserSession.INSTANCE.getCurrentUser(), peerId, "send_gift", giftJson);
        }
    }
}
