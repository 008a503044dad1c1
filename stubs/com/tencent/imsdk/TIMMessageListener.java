// Stand-in for the Tencent IM SDK (com.tencent.imsdk) legacy API, a native vendor SDK. Written from the
// app's callers; works in-process with the V2 stand-in, no server.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

/** Legacy listener of received messages. */
public interface TIMMessageListener {
    /** Returns true when the messages were consumed. */
    boolean onNewMessages(List<V2TIMMessage> msgs);
}
