/*
 * Forwards a click to the chat screen's favLayout through performClick, which runs whatever
 * listener favLayout has, as if it had been tapped.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

public final class PerformClickListener implements View.OnClickListener {

    public final ChatDetailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.favLayout.performClick();
    }

    public PerformClickListener(ChatDetailActivity activity) {
        this.activity = activity;
    }
}
