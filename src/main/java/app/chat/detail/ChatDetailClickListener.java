/*
 * When its onSafeClick hook runs, this listener opens the chat screen's gift dialog; it holds the
 * activity strongly for as long as it lives.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

import app.ui.click.DebouncedClickListener;

public class ChatDetailClickListener extends DebouncedClickListener {

    public final ChatDetailActivity activity;

    public ChatDetailClickListener(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        this.activity.showGiftDialog();
    }
}
