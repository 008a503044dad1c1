/*
 * Binding stub with no fields to fill: bindData only reads the intent when the activity and its
 * intent are non-null, and releaseData does nothing.
 */
package com.video.live.ui.transfer.history;

import app.intent.builder.ExtraCodecRegistry;

public final class AlaskaTransferHistoryActivity$$DataBinder {
    public final void bindData(AlaskaTransferHistoryActivity alaskaTransferHistoryActivity, ExtraCodecRegistry extraCodecRegistry) {
        if (alaskaTransferHistoryActivity != null && alaskaTransferHistoryActivity.getIntent() != null) {
            alaskaTransferHistoryActivity.getIntent();
        }
    }

    public final void releaseData(AlaskaTransferHistoryActivity alaskaTransferHistoryActivity, ExtraCodecRegistry extraCodecRegistry) {
    }
}
