/*
 * Reports a hangup for a video room to the server. syncHangup posts the room id with a fixed
 * reason of 999, and the parsed reply goes to a CallSyncCallback built from this presenter, the
 * room id and the hangupFrom value.
 */
package com.brivotec.video.chat.ui.event;

import com.simple.mvp.SafePresenter;

import app.live.network.UserReportRepository;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.call.sync.CallSyncCallback;
import com.simple.mvp.BattleMvpView;
import app.common.util.CommonUtils;

import org.json.JSONObject;

public class CallSyncPresenter extends SafePresenter<CallSyncPresenter.CallSyncMvpView> {
    public UserReportRepository model = new UserReportRepository();

    public void syncHangup(String videoRoomId, String hangupFrom) {
        CallSyncCallback callback = new CallSyncCallback(this, videoRoomId, hangupFrom);
        JSONObject body = CommonUtils.jsonOf("video_room_id", videoRoomId);
        AppUtils.putJson(body, "reason", 999);
        model.createService().hangup(ApiProvider.toRequestBody(body))
                .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    /**
     * View contract this presenter is typed on; it adds onHangupSynced and gotoScore to
     * BattleMvpView.
     */
    public interface CallSyncMvpView extends BattleMvpView {
        void onHangupSynced();

        void gotoScore();
    }
}
