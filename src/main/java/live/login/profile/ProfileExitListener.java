/*
 * Confirm handler for leaving the profile screen. It dismisses the dialog and finishes the
 * activity. If the screen's source is "main", it also posts an empty Blank event on the default
 * EventBus for any subscribers.
 */
package live.login.profile;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.video.live.ui.login.complete.LiveChatCompleteProfileActivity;

import java.util.Objects;

import app.profile.data.Blank;
import org.greenrobot.eventbus.EventBus;
public final class ProfileExitListener implements DialogInterface.OnClickListener {
    public final LiveChatCompleteProfileActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LiveChatCompleteProfileActivity liveChatCompleteProfileActivity = this.activity;
        Objects.requireNonNull(liveChatCompleteProfileActivity);
        // The dialog is dismissed before the activity finishes, so it is not left showing over a
        // closing screen.
        dialogInterface.dismiss();
        liveChatCompleteProfileActivity.finish();
        // TextUtils.equals accepts a null source, which simply skips the post.
        if (TextUtils.equals(liveChatCompleteProfileActivity.source, "main")) {
            EventBus.getDefault().post(new Blank());
        }
    }

    public ProfileExitListener(LiveChatCompleteProfileActivity liveChatCompleteProfileActivity) {
        this.activity = liveChatCompleteProfileActivity;
    }
}
