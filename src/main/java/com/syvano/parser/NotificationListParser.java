/*
 * Singleton that reads the "notifications" array of a response and turns each entry into a
 * NotificationInfo through the NotificationParser singleton, keeping array order.
 */
package com.syvano.parser;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.NotificationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationListParser implements ResponseParser<List<NotificationInfo>, JSONObject> {
    private static final NotificationListParser INSTANCE = new NotificationListParser();

    private NotificationListParser() {

    }

    public static NotificationListParser getInstance() {  return INSTANCE;}

    @Override
    public List<NotificationInfo> parse(JSONObject response) {
        if (response == null) {
            // A null response gives the raw immutable empty list. A response without the array
            // gives a new, empty, mutable ArrayList.
            return Collections.EMPTY_LIST;
        }

        List<NotificationInfo> notifications = new ArrayList<>();
        JSONArray notificationsJSON = response.optJSONArray("notifications");
        if (notificationsJSON != null) {
            int length = notificationsJSON.length();
            for (int i = 0; i < length; i++) {
                JSONObject notificationJSON = notificationsJSON.optJSONObject(i);
                // NotificationParser returns a blank object for null input, so every index adds an
                // entry, including a blank one for each non-object element.
                NotificationInfo notification = NotificationParser.getInstance().parse(notificationJSON);
                notifications.add(notification);
            }
        }
        return notifications;
    }
}
