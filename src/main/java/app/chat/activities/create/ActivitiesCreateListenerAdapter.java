package app.chat.activities.create;

import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateFragment;

/**
 * Keeps the fragment that shows the start time; TimePickerOkListener casts to this type to reach the
 * fragment.
 */
public final class ActivitiesCreateListenerAdapter implements DateTimePickerDialog.TimeSelectListener {
    public final ActivitiesCreateFragment listener;

    public ActivitiesCreateListenerAdapter(ActivitiesCreateFragment startTimeListener) {
        this.listener = startTimeListener;
    }
}
