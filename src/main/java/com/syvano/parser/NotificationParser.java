/*
 * Singleton that maps one notification object onto a NotificationInfo. It copies scalar fields
 * under specific keys, collects the "style" strings into tags, and parses the nested "user"
 * through its own UserParser. A null input still yields a new, empty NotificationInfo, never null.
 */
package com.syvano.parser;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.NotificationInfo;
import com.syvano.parser.feed.UserParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationParser implements ResponseParser<NotificationInfo, JSONObject> {
    private static final NotificationParser INSTANCE = new NotificationParser();

    private UserParser userParser;

    private NotificationParser() {
        userParser = new UserParser();
    }

    public static NotificationParser getInstance() {
        return INSTANCE;
    }

    /**
     * tags is created lazily on the first element. A missing or empty "style" array leaves tags as
     * it was, which may be null. Elements are appended in array order.
     */
    private void parseStyles(NotificationInfo notificationInfo, JSONArray styles) {
        if (styles == null) {
            return;
        }

        for (int i = 0; i < styles.length(); i++) {
            String tag = styles.optString(i);
            if (notificationInfo.tags == null) {
                notificationInfo.tags = new ArrayList<>();
            }
            notificationInfo.tags.add(tag);
        }
    }

    @Override
    public NotificationInfo parse(JSONObject notificationJSON) {
        NotificationInfo notificationInfo = new NotificationInfo();
        if (notificationJSON != null) {
            // The JSON keys differ from the field names: "id" goes into title, "title" into
            // sender, "feed_id" into avatar and "event_id" into link. Keep this mapping when
            // changing either side.
            notificationInfo.title = notificationJSON.optString("id");
            notificationInfo.sender = notificationJSON.optString("title");
            notificationInfo.content = notificationJSON.optString("content");
            notificationInfo.type = notificationJSON.optString("type");
            // Read as an int, so a missing "status" gives 0.
            notificationInfo.count = notificationJSON.optInt("status");
            notificationInfo.imageUrl = notificationJSON.optString("url");
            notificationInfo.text = notificationJSON.optString("thumb_noti");
            notificationInfo.avatar = notificationJSON.optString("feed_id");
            notificationInfo.link = notificationJSON.optString("event_id");
            notificationInfo.mediaType = notificationJSON.optString("feed_type");
            // Read as a long, so a missing "created_at" gives 0.
            notificationInfo.time = notificationJSON.optLong("created_at");

            JSONArray styles = notificationJSON.optJSONArray("style");
            parseStyles(notificationInfo, styles);

            JSONObject userJSON = notificationJSON.optJSONObject("user");
            notificationInfo.user = userParser.parse(userJSON);
        }
        return notificationInfo;
    }
}
