/*
 * Its onSafeClick does nothing; InputTextWatcher installs it on the send button while the input is
 * blank.
 */
package app.chat.detail;

import android.view.View;

import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

import app.ui.click.DebouncedClickListener;

public class EmptyClickListener extends DebouncedClickListener {
    public EmptyClickListener(SimpleChatDetailActivity simpleChatDetailActivity) {
    }

    @Override
    public void onSafeClick(View v) {
    }
}
