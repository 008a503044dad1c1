/*
 * Dialog activity that, on start, shows a loading dialog and posts a summary request for the
 * call's red packet. The reply reaches the open presenter through PacketQueryCallback, and
 * onQueryPacket hides the loading and shows the bonus coins. The recharge and close buttons go to
 * their own click listeners, and the hang-up hint shows only when isHangupFirst was passed. Both
 * open outcomes hide the loading and finish the activity.
 */
package com.brivotec.video.chat.ui.onevone;

import android.view.View;
import android.widget.TextView;

import com.brivotec.video.chat.ui.AlaskaDialogActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;

import app.api.SocialApi;
import app.live.network.RedPackCallback;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.chat2.LayoutResIds;
import app.chat2.ViewIds;
import app.video.chat.onevone.listeners.PacketQueryCallback;
import app.video.chat.onevone.listeners.RedPacketCloseClick;
import app.video.chat.onevone.listeners.RedPacketOpenClick;
import app.common.util.CommonUtils;

import org.json.JSONObject;

@XPath
public class RedPacketDialogActivity extends AlaskaDialogActivity implements RedPacketOpenPresenter.PacketOpenMvpView {


    public TextView bonusCoinText;
    public RedPacketOpenPresenter openPresenter = new RedPacketOpenPresenter();
    public GiftLoadingDialog loadingDialog;
    @XParam
    public String mRoomId;

    @XParam
    public boolean isHangupFirst;

    @Override
    public void initView() {
        this.loadingDialog = new GiftLoadingDialog(this);
        this.openPresenter.attach(this, this);
        ApiProvider api = this.openPresenter.packetModel;
        // Integer.valueOf throws NumberFormatException when mRoomId is null or not a number, so
        // the extra must hold a numeric id.
        int roomId = Integer.valueOf(mRoomId);
        PacketQueryCallback queryCallback = new PacketQueryCallback(this.openPresenter);
        JSONObject data = new JSONObject();
        AppUtils.putJson(data, "room_id", roomId);
        // The body takes the form {"action":"summary","data":{"room_id":id}}, so room 42 gives
        // {"action":"summary","data":{"room_id":42}}.
        JSONObject request = new JSONObject();
        AppUtils.putJson(request, "action", "summary");
        AppUtils.putJson(request, "data", data);
        ((SocialApi) api.getService()).postCallTimingAction(ApiProvider.createBody(request))
                .enqueue(new JsonObjectParser<>(new RedPackCallback(queryCallback), net.valnelor.parse.JsonObjectParser.INSTANCE));
        this.findViewById(ViewIds.recharge_button).setOnClickListener(new RedPacketOpenClick(this));
        this.bonusCoinText = this.findViewById(ViewIds.bonus_coin_tv);
        this.findViewById(ViewIds.iv_close).setOnClickListener(new RedPacketCloseClick(this));
        this.findViewById(ViewIds.hangup_tips_tv).setVisibility(this.isHangupFirst ? View.VISIBLE : View.GONE);
        // Loading is shown after the request is queued, and it is hidden by onQueryPacket or by
        // either open callback.
        this.loadingDialog.showIfAlive();
        CommonUtils.sendBundleEventB("call_id", mRoomId, "show_red_packet_dialog");
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds.activity_red_packet_dialog;
    }

    /**
     * Detaching pairs with the attach in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.openPresenter.detach();
    }

    @Override
    public void onOpenSuccess() {
        this.loadingDialog.dismissIfShowing();
        this.finish();
    }

    @Override
    public void onOpenFailed() {
        this.loadingDialog.dismissIfShowing();
        this.finish();
    }

    /**
     * result must be non-null because the comparison unboxes it. A positive count is shown as is,
     * while zero or less shows "--", so 25 gives "25" and 0 gives "--".
     */
    @Override
    public void onQueryPacket(Integer result) {
        this.loadingDialog.dismissIfShowing();
        this.bonusCoinText.setText(result > 0 ? String.valueOf(result) : "--");
    }
}
