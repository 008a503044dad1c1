/*
 * Binding stub: bindData reads the intent only when it and the activity are non-null, and
 * releaseData does nothing.
 */
package com.video.live.ui.transform;

import app.intent.builder.ExtraCodecRegistry;

public final class InputWhatsAppActivity$$DataBinder {
    public final void bindData(InputWhatsAppActivity inputWhatsAppActivity, ExtraCodecRegistry extraCodecRegistry) {
        if (inputWhatsAppActivity != null && inputWhatsAppActivity.getIntent() != null) {
            inputWhatsAppActivity.getIntent();
        }
    }

    public final void releaseData(InputWhatsAppActivity inputWhatsAppActivity, ExtraCodecRegistry extraCodecRegistry) {
    }
}
