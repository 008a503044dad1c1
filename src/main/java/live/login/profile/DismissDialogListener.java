/*
 * Dialog button handler that dismisses the dialog through ContextUtils and ignores which button
 * was pressed. One static instance is shared.
 */
package live.login.profile;

import android.content.DialogInterface;

import com.video.live.ui.login.complete.LiveChatCompleteProfileActivity;

import app.parser.ContextUtils;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one instance can serve every dialog.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String source = LiveChatCompleteProfileActivity.SOURCE_MAIN;
        ContextUtils.dismissDialog(dialogInterface);
    }
}
