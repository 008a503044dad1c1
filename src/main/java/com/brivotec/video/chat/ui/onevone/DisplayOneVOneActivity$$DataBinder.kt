/*
 * Copies the launch intent's extras into a DisplayOneVOneActivity's fields through the given
 * ExtraCodecRegistry, reading each one under a key equal to the field name. A null target, or an
 * activity with no intent, is left unchanged, and releaseData does nothing.
 */
package com.brivotec.video.chat.ui.onevone

import app.intent.builder.ExtraCodecRegistry
import com.brivotec.user.domain.User

class `DisplayOneVOneActivity$$DataBinder` {
    fun bindData(target: DisplayOneVOneActivity?, registry: ExtraCodecRegistry) {
        target?.let {
            if (target.intent == null) return
            val intent = target.intent
            target.mDisplayVideoUrl = registry.getString(intent, "mDisplayVideoUrl")
            target.mDisplayVideoDuration = registry.getInt(intent, "mDisplayVideoDuration")
            target.mFriend = registry.getParcelable(intent, "mFriend") as User?
            target.mRoomId = registry.getString(intent, "mRoomId")
        }
    }

    fun releaseData(target: DisplayOneVOneActivity?, registry: ExtraCodecRegistry) {
    }
}
