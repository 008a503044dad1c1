package app.chat.message3;

import android.text.TextUtils;

import app.user.UserSession;

import java.util.Locale;

public class CallMessage extends Message {
    public String text;

    public CallMessage(String str) {
        super("call", str);
    }

    /**
     * Direction 258 marks incoming and 257 outgoing; both require a current user to read selfId.
     */
    public static CallMessage createIncoming(String str, String str2) {
        CallMessage callMessage = new CallMessage(str);
        callMessage.remoteId = str2;
        callMessage.direction = 258;
        callMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        return callMessage;
    }

    public static CallMessage createOutgoing(String str, String str2) {
        CallMessage callMessage = new CallMessage(str);
        callMessage.remoteId = str2;
        callMessage.direction = 257;
        callMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        return callMessage;
    }

    /**
     * Rounds to whole seconds; e.g. 59.6 rounds to 60 and gives "01:00", and 3600 gives "1:00:00".
     */
    public static String formatDuration(float f) {
        double round = Math.round(f);
        int i = (int) (round / 60.0d);
        double round2 = Math.round(f);
        int round3 = (int) (round2 % 60.0d);
        int i2 = i / 60;
        int i3 = i % 60;
        return i2 > 0 ? String.format(Locale.US, "%d:%02d:%02d", Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(round3)) : String.format(Locale.US, "%02d:%02d", Integer.valueOf(i3), Integer.valueOf(round3));
    }

    /**
     * Falls back to the raw content when no text was set.
     */
    @Override
    public String getDisplayText() {
        return TextUtils.isEmpty(this.text) ? this.content : this.text;
    }
}
