// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

/** Text content of a message. */
public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
