package lib.app.chatroom.manage;

import android.widget.CompoundButton;

import app.parser.AppUtils;

import com.brivotec.chatroom.manage.ChatManageOnSeatFragment;

import d.a.net.ApiProvider;

import org.json.JSONObject;

/**
 * Date mode switch of the on-seat page: keeps the state on the fragment and sends it to the room
 * (set_room_mode with date_mode).
 */
public final class DateModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatManageOnSeatFragment fragment;

    public DateModeCheckedListener(ChatManageOnSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked with the current value does not call this, so only real changes are sent.
        fragment.dateMode = isChecked;
        JSONObject body = new JSONObject();
        AppUtils.putJson(body, "date_mode", isChecked);
        fragment.presenter.getApi().setRoomMode(fragment.presenter.getRoomId(), ApiProvider.buildJsonBody(body))
                .enqueue(fragment.presenter.callback);
    }
}
