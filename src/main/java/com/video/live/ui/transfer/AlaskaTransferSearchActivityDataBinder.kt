package com.video.live.ui.transfer

import app.intent.builder.ExtraCodecRegistry

class `AlaskaTransferSearchActivity$$DataBinder` {
  // The activity declares no extras, so only the intent is read.
  fun bindData(target: AlaskaTransferSearchActivity?, bus: ExtraCodecRegistry?) {
    if (target != null && target.intent != null) {
      target.intent
    }
  }

  /**
   * Nothing is bound from the intent, so there is nothing to release.
   */
  fun releaseData(target: AlaskaTransferSearchActivity?, bus: ExtraCodecRegistry?) {
  }

}
