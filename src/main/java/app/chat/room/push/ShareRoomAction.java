/*
 * Banner message of type share_room. Its content JSON supplies an icon URL and share text, and its
 * display text is always "[share]". When handled, it looks up the host's activity; if the content
 * parses as JSON, it finishes that activity.
 */
package app.chat.room.push;

import android.app.Activity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.BannerMessage;
import chat.core.ChatHelper;
import chat.core.ChatManager;
import app.util2.ActivityUtils;

public class ShareRoomAction extends BannerMessage {
    public String iconUrl = "";
    public String shareText = "";

    public ShareRoomAction(String content) {
        super("share_room", content);
        // optString returns an empty string for a missing key, so both fields keep a String value.
        this.iconUrl = this.contentInfo.json.optString("icon_url");
        this.shareText = this.contentInfo.json.optString("content");
    }

    @Override // app.chat.BannerMessage
    public String getDisplayText() {
        return "[share]";
    }

    @Override // app.chat.BannerMessage
    public void handleParam(BannerMessage.ChatHost chatHost) {
        try {
            Activity activity = ActivityUtils.getActivity(chatHost.getContext());
            // Without an activity for the host context nothing happens.
            if (activity == null) {
                return;
            }
            // The parsed object is discarded. A JSONException is caught and printed, and the
            // activity is then left open.
            new JSONObject(this.content);
            int defaultType = ChatHelper.DEFAULT_TYPE;
            // Throws NullPointerException, not caught here, if ChatManager has no instance.
            Objects.requireNonNull(ChatManager.getInstance());
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
