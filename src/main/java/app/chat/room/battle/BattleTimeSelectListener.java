/*
 * Handles a tap on a duration option in the battle time picker. It stores the tapped item as the
 * picker's selected time, sets each option's enabled flag by comparing times, and redraws the
 * list.
 */
package app.chat.room.battle;

import com.brivotec.chat.chatroom.battle.InnerBattleTimePicker;

import app.social.TimedFlag;
import app.callback.ClickListener;

public final class BattleTimeSelectListener implements ClickListener {
    public final InnerBattleTimePicker picker;

    public BattleTimeSelectListener(InnerBattleTimePicker innerBattleTimePicker) {
        this.picker = innerBattleTimePicker;
    }

    @Override // app.callback.ClickListener
    public final void onClick(Object item, int position) {
        InnerBattleTimePicker picker = this.picker;
        TimedFlag selected = picker.selectedTime = (TimedFlag) item;
        InnerBattleTimePicker.TimeAdapter adapter = picker.adapter;
        // Mark only the entry with the chosen duration as selected
        for (TimedFlag option : (java.util.List<TimedFlag>) adapter.items) {
            // Options that share the tapped time are all flagged, because the comparison is on
            // time values, not on identity.
            option.enabled = option.time == selected.time;
        }
        // Without this refresh the list keeps showing the old highlight.
        adapter.notifyDataSetChanged();
    }
}
