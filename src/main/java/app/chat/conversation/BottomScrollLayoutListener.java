package app.chat.conversation;

import android.view.View;

import com.brivotec.chat.personal.conversation.ConversationFragment;

/**
 * Scrolls only when the bottom edge moves up; a previous bottom of -1 or a growing layout is
 * ignored.
 */
public final class BottomScrollLayoutListener implements View.OnLayoutChangeListener {
    public final ConversationFragment fragment;

    public BottomScrollLayoutListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Keep the latest message visible when the list gets shorter, e.g. when the keyboard opens.
        if (oldBottom != -1 && oldBottom > bottom) {
            fragment.scrollToBottom();
        }
    }
}
