/*
 * Shared dialog button listener that only dismisses the dialog, whichever button was pressed. The
 * single INSTANCE holds no state, so it can serve any number of dialogs.
 */
package app.ui.voice;

import android.content.DialogInterface;

import com.video.live.ui.me.voice.UploadVoiceActivity;

import app.parser.AppUtils;

public final class UploadVoiceDialogListener implements DialogInterface.OnClickListener {
    public static final UploadVoiceDialogListener INSTANCE = new UploadVoiceDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UploadVoiceActivity.Companion companion = UploadVoiceActivity.Companion;
        AppUtils.dismissDialog(dialogInterface);
    }
}
