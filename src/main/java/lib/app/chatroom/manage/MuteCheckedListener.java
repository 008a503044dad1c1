package lib.app.chatroom.manage;

import android.widget.CompoundButton;

import com.brivotec.chatroom.manage.ChatManageOnSeatFragment;

/**
 * Mute switch of the on-seat page: stores the state in the shared muteEnabled flag.
 */
public final class MuteCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatManageOnSeatFragment fragment;

    public MuteCheckedListener(ChatManageOnSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ChatManageOnSeatFragment.muteEnabled = isChecked;
    }
}
