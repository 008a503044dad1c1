package app.chat.message3;

import app.user.UserSession;

public class SystemAlertMessage extends Message {
    public SystemAlertMessage(String str) {
        super("system_alert", str);
    }

    /**
     * Stamped with the current time, current user and direction 258; remoteId stays empty.
     */
    public static SystemAlertMessage createAlert(String str) {
        SystemAlertMessage systemAlertMessage = new SystemAlertMessage(str);
        systemAlertMessage.timestamp = System.currentTimeMillis();
        systemAlertMessage.direction = 258;
        systemAlertMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        return systemAlertMessage;
    }
}
