package chat.emoji.view;

import android.view.View;

import app.analytics.events.RoomEvents;

/**
 * Hides the quick emoji panel and logs the close click.
 */
public final class CloseEmojiClickListener implements View.OnClickListener {
    public final View closeTarget;

    @Override
    public final void onClick(View view) {
        // Hidden with GONE, so the panel also stops taking layout space.
        this.closeTarget.setVisibility(View.GONE);
        RoomEvents.trackEvent("click_close_quick_emoji", null);
    }

    public CloseEmojiClickListener(View closeTarget) {
        this.closeTarget = closeTarget;
    }
}
