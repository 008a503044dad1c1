// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

/** Emoji content of a message: the app data (the emoji index is not kept; no caller reads it). */
public class V2TIMFaceElem {
    private final byte[] data;

    V2TIMFaceElem(int index, byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
