/*
 * Shared callback that reads the result as an Integer count and, only when it is above zero, shows
 * a toast built from the set_admin_failed string with that count.
 */
package d.a.b.b.o.action;

import app.chat.StringResources;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;

import java.util.Locale;

public final class SetAdminFailedCallback implements Callback {
    public static final SetAdminFailedCallback instance = new SetAdminFailedCallback();

    public SetAdminFailedCallback() {
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        Integer num = (Integer) data;
        if (num != null && num.intValue() > 0) {
            // Locale.US makes the count format the same way whatever the device locale is; null,
            // zero or negative counts never reach this line.
            ChatRoomMenuHelper.showToastText(String.format(Locale.US, AppUtils.getAppContext().getString(StringResources.set_admin_failed), new Object[]{num}));
        }
    }
}
