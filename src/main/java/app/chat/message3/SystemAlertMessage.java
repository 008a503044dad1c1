/*
 * System alert message. createAlert stamps it with the current time, the current user and
 * direction 258, and leaves remoteId as "".
 */
package app.chat.message3;

import app.user.UserSession;

public class SystemAlertMessage extends Message {
    public SystemAlertMessage(String content) {
        super("system_alert", content);
    }

    public static SystemAlertMessage createAlert(String content) {
        SystemAlertMessage systemAlertMessage = new SystemAlertMessage(content);
        systemAlertMessage.timestamp = System.currentTimeMillis();
        systemAlertMessage.direction = 258;
        systemAlertMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        return systemAlertMessage;
    }
}
