/*
 * Click handler that closes the conversation screen by calling finish directly on the activity it
 * was built with; the tapped view is ignored.
 */
package app.chat.conversation;

import android.view.View;

import com.brivotec.chat.personal.conversation.ConversationActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final ConversationActivity activity;

    public ActivityFinishClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
