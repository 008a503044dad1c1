/*
 * Copies the userId string extra from a PickAvatarActivity's launch intent onto it; nothing
 * happens without an activity or intent.
 */
package com.video.live.ui.me.about

import app.intent.builder.ExtraCodecRegistry

class `PickAvatarActivity$$DataBinder` {
	fun releaseData(target: PickAvatarActivity?, registry: ExtraCodecRegistry) {
	}

	fun bindData(target: PickAvatarActivity?, registry: ExtraCodecRegistry) {
		if (target == null || target.intent == null) return
		target.userId = registry.getString(target.intent, "userId")
	}
}
