/*
 * Debug-message button that sends a fixed sample account card through the activity.
 */
package alaska.debug;

import android.view.View;

import app.chat.message3.AccountCardMessage;

import com.video.live.debug.DebugSettingMsgActivity;

/**
 * whatsapp消息卡片
 */
public final class SendWhatsappMsgListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        // The JSON gives the card an id, an account "type", a "price" of 10, display text, and the
        // account's name, id and avatar link. AccountCardMessage is built from this text.
        this.activity.sendSignalMessage(new AccountCardMessage("{\n" +
                "\"id\":\"xxxx-xxxx\",\n" +
                "\"type\":\"whatsapp\",\n" +
                "\"price\": 10,\n" +
                "\"content_text\":\"This is my Whatsapp\",\n" +
                "\"account_name\":\"Host Name\",\n" +
                "\"account_id\":\"8600000000000\",\n" +
                "\"account_avatar\":\"http://img1.media-host.example/image/2020-06-02/thumb_5ed619bd1cfdd50001c3a1d8\"\n" +
                "}\n"));
    }

    public SendWhatsappMsgListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
