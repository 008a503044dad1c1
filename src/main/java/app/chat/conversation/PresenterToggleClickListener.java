/*
 * Click handler that always sets the topic switcher to maximized; repeated taps keep it maximized
 * rather than toggling it back.
 */
package app.chat.conversation;

import android.view.View;

public final class PresenterToggleClickListener implements View.OnClickListener {
    public final ChatTopicSwitcher switcher;

    public PresenterToggleClickListener(ChatTopicSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public final void onClick(View view) {
        switcher.setMaximized(true);
    }
}
