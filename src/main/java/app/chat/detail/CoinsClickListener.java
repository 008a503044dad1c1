/*
 * Debounced click handler that logs a get-coins event and opens the recharge flow for this chat,
 * tagged with a scene channel and the friend's user id.
 */
package app.chat.detail;

import app.event.Analytics;

import android.view.View;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

import app.launcher.RechargeLauncher;
import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;

public class CoinsClickListener extends DebouncedClickListener {
    public final ChatDetailActivity activity;

    @Override
    public void onSafeClick(View view) {
        // The event is logged before the launch, with no parameters.
        Analytics.getInstance().logEvent("click_get_coins_in_pm", null);
        RechargeLauncher launcher = new RechargeLauncher();
        launcher.interceptor = null;
        // The scene channel is built from "message" and "top_tips" and the scene user is the chat
        // friend, so both identify this chat tip as the entry point.
        launcher.withSceneChannel(AppUtils.joinWithBar("message", "top_tips"));
        launcher.withSceneUserId(this.activity.mFriendUser.id);
        launcher.launch(this.activity);
    }

    public CoinsClickListener(ChatDetailActivity activity) {
        this.activity = activity;
    }
}
