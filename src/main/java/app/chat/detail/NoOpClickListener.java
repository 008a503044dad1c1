/*
 * Shared click listener whose onClick has no visible effect; reuse INSTANCE rather than creating
 * new ones.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        String tag = ChatDetailActivity.TAG;
    }
}
