/*
 * Binds an EmptyDialCallActivity as a message input listener; the dismiss listener casts to it to
 * reach the activity's conversation fragment.
 */
package app.video.chat.onevone.listeners;

import com.brivotec.video.chat.ui.onevone.EmptyDialCallActivity;

public final class DialCallHolder implements MessageInputDialog.MessageInputListener {
    public final EmptyDialCallActivity activity;

    public DialCallHolder(EmptyDialCallActivity activity) {
        this.activity = activity;
    }
}
