/*
 * Shared singleton dialog button listener that does nothing, so a click only closes the dialog as
 * usual.
 */
package app.video.chat.onevone.listeners;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Intentionally empty.
    }
}
