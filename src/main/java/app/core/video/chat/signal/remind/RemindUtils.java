package app.core.video.chat.signal.remind;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.chatroom.web.ChatWvDialogController;

import org.json.JSONObject;

/**
 * Shows the server's host-task reminders (the "host_task_remind" signal): the page named by the
 * signal's "url" opens in a web dialog over the current screen.
 */
public final class RemindUtils {

    private RemindUtils() {
    }

    /** Opens the reminder page; a signal without url, or a finishing screen, shows nothing. */
    public static void showWebDialog(JSONObject json, FragmentActivity activity) {
        String url = json != null ? json.optString("url") : null;
        if (TextUtils.isEmpty(url) || activity == null || activity.isFinishing()) {
            return;
        }
        ChatWvDialogController.WebViewDialogFragment fragment = new ChatWvDialogController.WebViewDialogFragment();
        fragment.url = url;
        fragment.show(activity.getSupportFragmentManager(), "host_remind");
    }
}
