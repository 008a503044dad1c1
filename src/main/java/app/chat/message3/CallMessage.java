/*
 * Call record message. Its factories stamp the remote peer, the current user and direction 258 for
 * incoming or 257 for outgoing, and formatDuration renders a seconds count for display.
 */
package app.chat.message3;

import android.text.TextUtils;

import app.user.UserSession;

import java.util.Locale;

public class CallMessage extends Message {
    public String text;

    public CallMessage(String content) {
        super("call", content);
    }

    public static CallMessage createIncoming(String content, String remoteId) {
        CallMessage callMessage = new CallMessage(content);
        callMessage.remoteId = remoteId;
        // Like createOutgoing, this leaves timestamp at 0, unlike prepare.
        callMessage.direction = 258;
        callMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        return callMessage;
    }

    public static CallMessage createOutgoing(String content, String remoteId) {
        CallMessage callMessage = new CallMessage(content);
        callMessage.remoteId = remoteId;
        callMessage.direction = 257;
        callMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        return callMessage;
    }

    /**
     * Rounds to whole seconds and shows hours only when there are any. For example, 59.6 becomes
     * 60 and gives "01:00", and 7200 gives "2:00:00".
     */
    public static String formatDuration(float f) {
        double round = Math.round(f);
        int totalMinutes = (int) (round / 60.0d);
        double round2 = Math.round(f);
        int seconds = (int) (round2 % 60.0d);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)) : String.format(Locale.US, "%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
    }

    @Override
    public String getDisplayText() {
        // Raw content is shown until text has been set.
        return TextUtils.isEmpty(this.text) ? this.content : this.text;
    }
}
