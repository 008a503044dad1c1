package alaska.debug;

import android.app.Activity;
import android.view.View;

import chat.log.LogViewerFragment;

/**
 * Lists the chat room websocket message logs that ChatLogger writes while chat room debugging is
 * on, and opens the picked one. Stateless, so one shared instance serves the screen.
 */
public final class MessageLogClickListener implements View.OnClickListener {
    public static final MessageLogClickListener instance = new MessageLogClickListener();

    @Override
    public final void onClick(View view) {
        if (view.getContext() instanceof Activity) {
            CrashLogClickListener.showLogChooser((Activity) view.getContext(),
                    LogViewerFragment.getLogDirectory(), "Message Logs");
        }
    }
}
