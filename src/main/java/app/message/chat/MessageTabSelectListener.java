/*
 * Implements the custom tab layout's TabBinder interface and holds the message home fragment it
 * was created for.
 */
package app.message.chat;

import com.brivotec.ui.widgets.tab.CustomTabLayout.TabBinder;
import com.video.live.ui.message.MessageHomeFragment;

public final class MessageTabSelectListener implements TabBinder {
    public final MessageHomeFragment fragment;

    public MessageTabSelectListener(MessageHomeFragment messageHomeFragment) {
        this.fragment = messageHomeFragment;
    }
}
