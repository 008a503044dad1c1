// Stand-in for the Tencent IM SDK (com.tencent.imsdk) legacy API, a native vendor SDK. Written from the
// app's callers; works in-process with the V2 stand-in, no server.
package com.tencent.imsdk;

/** Legacy custom message element; only used as a type marker by the app. */
public class TIMCustomElem {
}
