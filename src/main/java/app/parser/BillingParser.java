/*
 * Turns a response object into ActivityTags. It copies two integers from the "billing" object and
 * adds every entry of the "activities" array as a string. tags is always a non-null list, even for
 * null input. The two billing numbers keep their defaults when "billing" is absent.
 */
package app.parser;

import app.model2.ActivityTags;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillingParser implements ResponseParser {

    public BillingParser() {
    }

    @Override
    public Object parse(Object obj) {

        JSONObject result = (JSONObject) obj;
        ActivityTags activityTags = new ActivityTags();
        activityTags.tags = new ArrayList<>();

        if (result != null) {
            JSONObject billing = result.optJSONObject("billing");

            if (billing != null) {
                int callPerMinute = billing.optInt("call_per_minute");
                activityTags.total = callPerMinute;
                int perMessage = billing.optInt("per_msg");
                activityTags.rank = perMessage;
            }

            JSONArray activities = result.optJSONArray("activities");

            if (activities != null) {

                int i = 0;
                int size = activities.length();
                while (i < size) {
                    // optString returns each element in its string form, so a number 5 is added as
                    // "5". The tag count equals the array length.
                    String activity = activities.optString(i);

                    activityTags.tags.add(activity);
                    ++i;
                }
            }
        }

        return activityTags;
    }
}
