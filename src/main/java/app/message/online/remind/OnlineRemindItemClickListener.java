/*
 * Handles taps on an online reminder row. It marks the session's user with whether the tap was a
 * say-hi or a chat, stores the row position, logs a matching analytics event, and then starts the
 * auto-like request for that user.
 */
package app.message.online.remind;

import android.view.View;

import app.analytics.events.CallEvents;
import app.model2.ChatSession;
import app.ui.widget.ItemClickCallback;

import com.video.live.ui.message.online.OnlineRemindListFragment;
import com.video.mini.R;

public final class OnlineRemindItemClickListener implements ItemClickCallback {

    public final OnlineRemindListFragment fragment;

    public OnlineRemindItemClickListener(OnlineRemindListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object item, int p) {
        // A detached fragment has no activity, so the tap is dropped before any loading indicator
        // appears.
        if (fragment.getActivity() == null) {
            return;
        }

        fragment.showLoading();

        final ChatSession session = (ChatSession) item;
        // Only the say-hi button's id selects flag 2; a tap on any other view of the row counts as
        // chat.
        if (view.getId() == R.id.say_hi_iv) {
            session.user.extras.putInt("flag", 2);  // 1 => chat, 2 => say hi
            CallEvents.trackEvent("click_online_remind_item_say_hi", null);
        } else {
            session.user.extras.putInt("flag", 1);  // 1 => chat, 2 => say hi
            CallEvents.trackEvent("click_online_remind_item_chat", null);
        }
        session.user.extras.putInt("item_position", p);  // item position

        // autoLike receives the same user object, carrying the flag and position just written.
        fragment.autoLikePresenter.autoLike(session.user, "im", "message");
    }
}
