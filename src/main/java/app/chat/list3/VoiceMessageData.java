/*
 * Holds one PushService reference, which is set in the constructor and never reassigned.
 */
package app.chat.list3;

import im.push.PushService;

public final class VoiceMessageData {
    public VoiceMessageData(PushService pushService) {
        this.data = pushService;
    }
    public final PushService data;
}
