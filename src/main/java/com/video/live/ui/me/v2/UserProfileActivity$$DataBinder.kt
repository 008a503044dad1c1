package com.video.live.ui.me.v2

import android.content.Intent
import app.intent.builder.ExtraCodecRegistry

class `UserProfileActivity$$DataBinder` {
    fun bindData(target: UserProfileActivity?, utils: ExtraCodecRegistry) {
        // Returns early with a null target or intent, so the fields keep their defaults.
        if (target == null) return
        if (target.intent == null) return
        val arguments2: Intent = target.intent
        // Extra keys must match the @XParam field names exactly. An absent String extra keeps the
        // field's default (most callers pass only "userId").
        target.userId = utils.getString(arguments2, "userId") ?: target.userId
        target.needLikeWhenCall = utils.getBoolean(arguments2, "needLikeWhenCall")
        target.scene = utils.getString(arguments2, "scene") ?: target.scene
        target.subScene = utils.getString(arguments2, "subScene") ?: target.subScene
    }

    fun releaseData(target: UserProfileActivity, utils: ExtraCodecRegistry) {}
}
