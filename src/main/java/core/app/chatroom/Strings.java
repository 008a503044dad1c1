package core.app.chatroom;

import com.video.mini.R;

/**
 * String resource ids that the core.app.chatroom code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class Strings {
    public static final int host_dialog_anchor_queue_text = R.string.host_dialog_anchor_queue_text;
    public static final int host_dialog_on_seat_text = R.string.host_dialog_on_seat_text;
    public static final int host_dialog_room_manage_text = R.string.host_dialog_room_manage_text;

    private Strings() {
    }
}
