/*
 * Click listener that closes its preview dialog through ContextUtils, failing with a
 * NullPointerException on click if it was built with a null dialog.
 */
package app.store.preview;

import android.view.View;

import app.parser.ContextUtils;

import java.util.Objects;

public final class PreviewClickListener implements View.OnClickListener {

     public final PreviewDialog dialog;

     public PreviewClickListener(PreviewDialog dialog) {
         this.dialog = dialog;
     }

     @Override
     public final void onClick(View it) {
         PreviewDialog previewDialog = this.dialog;
         Objects.requireNonNull(previewDialog);
         ContextUtils.dismissDialog(previewDialog);
     }
 }
