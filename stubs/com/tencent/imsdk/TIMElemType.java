// Stand-in for the Tencent IM SDK (com.tencent.imsdk) legacy API, a native vendor SDK. Written from the
// app's callers; works in-process with the V2 stand-in, no server.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMMessage;

/** Message element kinds, as the numbers {@link V2TIMMessage#getElemType()} reports. */
public final class TIMElemType {
    public static final int Custom = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
    public static final int Image = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;

    private TIMElemType() {
    }
}
