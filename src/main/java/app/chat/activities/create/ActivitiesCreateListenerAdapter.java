package app.chat.activities.create;

import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateFragment;

/**
 * Keeps the fragment's start-time listener; TimePickerOkListener casts to this type to reach the
 * fragment.
 */
public final class ActivitiesCreateListenerAdapter implements DateTimePickerDialog.TimeSelectListener {
    public final ActivitiesCreateFragment.StartTimeListener listener;

    public ActivitiesCreateListenerAdapter(ActivitiesCreateFragment.StartTimeListener startTimeListener) {
        this.listener = startTimeListener;
    }
}
