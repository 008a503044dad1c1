/*
 * Copies intent extras into the activity: "mUser" is read through the codec registry and cast to
 * User. Nothing happens when the activity or its intent is null, and releaseData clears nothing.
 */
package com.video.live.ui.transfer

import app.intent.builder.ExtraCodecRegistry
import com.brivotec.user.domain.User

class `AlaskaTransferActivity$$DataBinder` {
    fun bindData(alaskaTransferActivity: AlaskaTransferActivity?, extraCodecRegistry: ExtraCodecRegistry) {
        if (alaskaTransferActivity != null) {

            if (alaskaTransferActivity.intent != null) {
                alaskaTransferActivity.mUser = (extraCodecRegistry.getParcelable(alaskaTransferActivity.intent, "mUser") as User?)
            }

        }
    }

    fun releaseData(alaskaTransferActivity: AlaskaTransferActivity?, extraCodecRegistry: ExtraCodecRegistry) {
    }
}
