/*
 * Sends a broadcast text when clicked: logs an analytics event with the room id and the user's
 * role, then posts the text for the given id to sendDalaba and parses the reply with StatusParser
 * into ObtainBroadcastCallback.
 */
package app.chatroom.broadcast;

import d.a.net.parse.JsonObjectParser;

import android.view.View;

import com.brivotec.chat.chatroom.broadcast.ObtainBroadcastDialog;

import app.api.ChatroomDalabaApi;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;

import org.json.JSONObject;

public final class ObtainBroadcastClickListener implements View.OnClickListener {
    public final ObtainBroadcastDialog dialog;
    public final String id;
    public final String text;

    public ObtainBroadcastClickListener(ObtainBroadcastDialog obtainBroadcastDialog, String id, String text) {
        this.dialog = obtainBroadcastDialog;
        this.id = id;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        ObtainBroadcastDialog obtainBroadcastDialog = this.dialog;
        String id = this.id;
        String text = this.text;
        // The role is reported as owner when isOwn is set, otherwise as host.
        CommonUtils.sendBundleEventD("room_id", obtainBroadcastDialog.roomId, "role", obtainBroadcastDialog.isOwn ? "owner" : "host", "big_horn_send");
        ObtainBroadcastPresenter presenter = obtainBroadcastDialog.paymentHelper;
        ApiProvider api = presenter.broadcastSender;
        ObtainBroadcastCallback callback = new ObtainBroadcastCallback(presenter);
        // The request body is a JSON object with the single key text; enqueue runs the request
        // asynchronously, and the callback handles the reply.
        JSONObject object = CommonUtils.jsonOf("text", text);
        ((ChatroomDalabaApi) api.getService()).sendDalaba(id, ApiProvider.toRequestBody(object)).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }
}
