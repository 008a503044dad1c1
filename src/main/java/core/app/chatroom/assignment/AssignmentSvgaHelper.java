package core.app.chatroom.assignment;

import android.os.Message;

/**
 * Follows the float view's running-assignment timer: the float view forwards each timer tick here
 * while its duration view exists, and the helper keeps the number of ticks seen since it was made.
 */
public class AssignmentSvgaHelper {
    /** State before the first tick has arrived. */
    public static final int INITIAL_STATE = 0;

    public int state = INITIAL_STATE;

    public void handleMessage(Message msg) {
        state++;
    }
}
