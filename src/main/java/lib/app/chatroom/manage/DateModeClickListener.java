package lib.app.chatroom.manage;

import android.view.View;

import com.brivotec.chatroom.manage.ChatManageOnSeatFragment;

/**
 * A tap on the date mode row flips its switch, so the whole row acts as the switch.
 */
public final class DateModeClickListener implements View.OnClickListener {
    public final ChatManageOnSeatFragment fragment;

    public DateModeClickListener(ChatManageOnSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dateModeSwitch.toggle();
    }
}
