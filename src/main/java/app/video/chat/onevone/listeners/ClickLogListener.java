/*
 * Dialog click listener shared through one static instance; its handler only reads
 * EmptyDialCallActivity.TAG and does nothing more.
 */
package app.video.chat.onevone.listeners;

import android.content.DialogInterface;

import com.brivotec.video.chat.ui.onevone.EmptyDialCallActivity;

public final class ClickLogListener implements DialogInterface.OnClickListener {
    public static final ClickLogListener instance = new ClickLogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String tag = EmptyDialCallActivity.TAG;
    }
}
