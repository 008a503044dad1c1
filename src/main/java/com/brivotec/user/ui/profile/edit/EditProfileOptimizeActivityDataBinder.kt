/*
 * Sets EditProfileOptimizeActivity's `user` from the intent's "user" parcelable extra through the
 * registry. A null activity or intent leaves the field untouched, and releaseData does nothing.
 */
package com.brivotec.user.ui.profile.edit

import app.intent.builder.ExtraCodecRegistry
import com.brivotec.user.domain.User

class `EditProfileOptimizeActivity$$DataBinder` {
    fun bindData(target: EditProfileOptimizeActivity?, registry: ExtraCodecRegistry) {
        if (target == null ||
            target.intent == null
        ) {
            return
        }
        target.user = registry.getParcelable(
            target.intent,
            "user"
        ) as User?
    }

    fun releaseData(target: EditProfileOptimizeActivity?, registry: ExtraCodecRegistry) {

    }

}
