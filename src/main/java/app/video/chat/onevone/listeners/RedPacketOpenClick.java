/*
 * Open-button handler for the red packet dialog. It ignores fast repeated taps, shows a loading
 * dialog saved on the activity, and posts an "open" action for the room. The parsed status goes to
 * a PacketOpenCallback that reports success or failure to the presenter's view.
 */
package app.video.chat.onevone.listeners;

import android.view.View;

import com.brivotec.video.chat.ui.onevone.RedPacketDialogActivity;
import com.brivotec.video.chat.ui.onevone.RedPacketOpenPresenter;

import app.common.util.CommonUtils;
import app.api.SocialApi;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;

import org.json.JSONObject;

public final class RedPacketOpenClick implements View.OnClickListener {
    public final RedPacketDialogActivity activity;

    @Override
    public final void onClick(View view) {
        RedPacketDialogActivity activity = this.activity;
        if (AppUtils.isFastClick()) {
            return;
        }

        activity.loadingDialog = new GiftLoadingDialog(activity);
        activity.loadingDialog.showIfAlive();

        RedPacketOpenPresenter presenter = activity.openPresenter;
        String mRoomId = activity.mRoomId;
        ApiProvider packetModel = presenter.packetModel;
        // Integer.valueOf throws NumberFormatException if the room id is not a whole number, e.g.
        // "1024" parses but "" does not.
        int roomId = Integer.valueOf(mRoomId);
        PacketOpenCallback callback = new PacketOpenCallback(presenter);

        JSONObject data = new JSONObject();
        AppUtils.putJson(data, "room_id", roomId);
        // The body takes the form {"action":"open","data":{"room_id":1024}}, with room_id sent as
        // a number.
        JSONObject body = new JSONObject();
        AppUtils.putJson(body, "action", "open");
        AppUtils.putJson(body, "data", data);

        ((SocialApi) packetModel.createService()).postCallTimingAction(ApiProvider.buildJsonBody(body)).enqueue(new JsonObjectParser<>(
            callback,
            StatusParser.INSTANCE
        ));
        // The click is logged straight after the request is queued, before any reply comes back.
        CommonUtils.sendBundleString("call_id", activity.mRoomId, "click_get_red_packet");
    }

    public RedPacketOpenClick(RedPacketDialogActivity activity) {
        this.activity = activity;
    }
}
