// Stand-in for the Tencent IM SDK (com.tencent.imsdk) legacy API, a native vendor SDK. Written from the
// app's callers; works in-process with the V2 stand-in, no server.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Legacy entry point: keeps the message listeners the received messages are handed to. */
public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Hands a received message to the listeners until one consumes it. */
    public void deliver(V2TIMMessage message) {
        List<V2TIMMessage> list = Collections.singletonList(message);
        for (TIMMessageListener listener : listeners) {
            if (listener.onNewMessages(list)) {
                return;
            }
        }
    }
}
