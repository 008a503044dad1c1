// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

/** Result of an IM call that returns a value. */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
