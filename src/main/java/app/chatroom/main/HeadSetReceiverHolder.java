/*
 * Holds one headset receiver reference and has no logic of its own.
 */
package app.chatroom.main;

import com.brivotec.chat.chatroom.receiver.HeadSetReceiver;

public class HeadSetReceiverHolder {
    public HeadSetReceiver receiver;
}
