/*
 * Reads the PtWorkerApply extra named "mApply" from a VerifyResultActivity's intent into its
 * mApply field, using the given codec registry.
 */
package com.video.live.ui.transform

import app.intent.builder.ExtraCodecRegistry
import com.brivotec.network.domain.PtWorkerApply

class `VerifyResultActivity$$DataBinder` {
    /**
     * Leaves mApply untouched when the target or its intent is null.
     */
    fun bindData(target: VerifyResultActivity?, codecRegistry: ExtraCodecRegistry) {
        if (target != null && target.intent != null) {
            target.mApply =
                codecRegistry.getParcelable(target.intent, "mApply") as PtWorkerApply?
        }
    }

    fun releaseData(target: VerifyResultActivity?, codecRegistry: ExtraCodecRegistry) {}

}
