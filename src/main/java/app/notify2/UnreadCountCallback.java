package app.notify2;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Stores the unread count. The request error is not checked.
 */
public final class UnreadCountCallback implements Callback {
    public static final UnreadCountCallback INSTANCE = new UnreadCountCallback();

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        Integer count = (Integer) data;
        // Saved under "LIKE_NOTIFY_UNREAD".
        NotificationConfig.getInstance().putInt("LIKE_NOTIFY_UNREAD", count);
    }
}
