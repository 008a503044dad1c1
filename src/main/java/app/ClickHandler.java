/*
 * Shared click listener that ignores the clicked view and only puts ChatRoomHook.Default into
 * HookHolder when no hook is set; later clicks change nothing.
 */
package app;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public static final ClickHandler INSTANCE = new ClickHandler();

    @Override
    public final void onClick(View it) {
        HookHolder holder = HookHolder.INSTANCE;
        // Installs the default hook on first use.
        if (holder.hook == null) {
            holder.hook = new ChatRoomHook.Default();
        }
    }
}
