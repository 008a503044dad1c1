/*
 * Click handler that routes a tap to the onBackPressed method of the activity, so any back
 * handling the activity defines runs as it would for the back key.
 */
package app.chat.conversation;

import android.view.View;

import com.brivotec.chat.personal.conversation.ConversationActivity;

public final class BackPressClickListener2 implements View.OnClickListener {
    public final ConversationActivity activity;

    public BackPressClickListener2(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
