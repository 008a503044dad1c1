// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates and sends messages. Sending needs a logged-in user (else error 6014); a sent message gets
 * an id, the sender and the send time. With no server, a message reaches a receiver only in this
 * process: one sent to the logged-in user is handed to the message listeners.
 */
public class V2TIMMessageManager {

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, String extension) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data, description);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        message.imageElem = new V2TIMImageElem(imagePath);
        return message;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        message.soundElem = new V2TIMSoundElem(soundPath, duration);
        return message;
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_FACE;
        message.faceElem = new V2TIMFaceElem(index, data);
        return message;
    }

    /**
     * Sends {@code message} to user {@code receiver} (one-to-one chat: callers pass no group id).
     * Returns the message id, or null when it was not sent.
     */
    public String sendMessage(final V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.postValue(callback, null, 6014, "not logged in");
            return null;
        }
        message.msgID = UUID.randomUUID().toString();
        message.sender = self;
        message.userID = receiver;
        message.timestamp = System.currentTimeMillis() / 1000L;
        V2TIMManager.postValue(callback, message, 0, null);
        if (self.equals(receiver)) {
            V2TIMManager.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    deliver(message);
                }
            });
        }
        return message.msgID;
    }

    /** Hands a received message to the listeners (and the legacy TIMManager ones). */
    void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
        com.tencent.imsdk.TIMManager.getInstance().deliver(message);
    }
}
