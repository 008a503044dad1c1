/*
 * Starts a PK when tapped, provided a duration has been chosen in the picker. It logs a start_pk
 * analytics event with the duration, shows loading on the battle view, and posts the duration as
 * JSON to RoomPkApi.startChatroomPk for the picker's room. The response is parsed with
 * StatusParser and goes to StartPkCallback. That callback hides loading and hands the outcome to
 * the picker.
 */
package app.chat.room.battle;

import android.os.Bundle;
import android.view.View;

import com.brivotec.chat.chatroom.battle.InnerBattleTimePicker;

import app.api.RoomPkApi;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import app.chat.stats.ChatRoomAnalytics;
import app.social.TimedFlag;

import java.util.Objects;

import org.json.JSONObject;

public final class StartPkClickListener implements View.OnClickListener {
    public final InnerBattleTimePicker picker;

    public StartPkClickListener(InnerBattleTimePicker innerBattleTimePicker) {
        this.picker = innerBattleTimePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InnerBattleTimePicker picker = this.picker;
        TimedFlag selected = picker.selectedTime;
        // With no selection the tap does nothing: no event, no loading and no request.
        if (selected != null) {
            long duration = selected.time;
            Bundle params = new Bundle();
            params.putLong("duration", duration);
            ChatRoomAnalytics.logEvent("start_pk", params);
            BattlePresenter presenter = picker.presenter;
            String roomId = picker.roomId;
            long pkDuration = picker.selectedTime.time;
            // Loading is shown before the request is enqueued; StartPkCallback hides it when the
            // request completes.
            presenter.getView().showLoading();
            ApiProvider service = presenter.service;
            // The picker serves as the downstream Callback, so it receives the error and the
            // Boolean outcome.
            StartPkCallback callback = new StartPkCallback(presenter, picker);
            Objects.requireNonNull(service);
            JSONObject object = new JSONObject();
            // The body is a JSON object with a single duration key. For example, a selected option
            // whose time is 300 sends {"duration": 300}.
            AppUtils.putJson(object, "duration", pkDuration);
            ((RoomPkApi) service.getService()).startChatroomPk(roomId, ApiProvider.toRequestBody(object))
                    .enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
        }
    }
}
