/*
 * Click handler that finishes the experience detail activity it was built with, which closes that
 * screen when the attached view is tapped.
 */
package app.chatroom.exp;

import android.view.View;

import com.brivotec.chat.exp.ChatRoomExpDetailActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final ChatRoomExpDetailActivity activity;

    public FinishClickListener(ChatRoomExpDetailActivity chatRoomExpDetailActivity) {
        this.activity = chatRoomExpDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
