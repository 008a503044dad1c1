package app.main.ui;

import android.content.DialogInterface;

import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;

import app.parser.AppUtils;

/**
 * "Yes" of the quit-call question shown on back press while a call runs in the floating audio
 * window: hangs the call up and closes the window.
 */
public final class ExitFloatingAudioClickListener implements DialogInterface.OnClickListener {
    public static final ExitFloatingAudioClickListener instance = new ExitFloatingAudioClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.dismissDialog(dialog);
        FloatingAudioWindow.INSTANCE.exit("close by user");
    }
}
