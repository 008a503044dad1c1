/*
 * bindData reads the activity's intent only after null checks on the activity and the intent, and
 * assigns nothing from it. releaseData has an empty body.
 */
package com.video.live.debug;

import app.intent.builder.ExtraCodecRegistry;

public final class DebugSettingMsgActivity$$DataBinder {
    public final void bindData(DebugSettingMsgActivity activity, ExtraCodecRegistry extraCodecRegistry) {
        if (activity != null && activity.getIntent() != null) {
            activity.getIntent();
        }
    }

    public final void releaseData(DebugSettingMsgActivity activity, ExtraCodecRegistry extraCodecRegistry) {
    }
}
