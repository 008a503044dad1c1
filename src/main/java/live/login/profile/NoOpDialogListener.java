/*
 * Shared dialog button handler that takes no action of its own, leaving only the dialog's default
 * close. The gender alert's OK button uses it.
 */
package live.login.profile;

import android.content.DialogInterface;

import com.video.live.ui.login.complete.LiveChatCompleteProfileActivity;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String source = LiveChatCompleteProfileActivity.SOURCE_MAIN;
    }
}
