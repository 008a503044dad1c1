/*
 * Holds one push message and converts it from the message Bundle and to and from a Parcel.
 * fromBundle copies string extras and parses the style, category, tag and greetings extras as
 * JSON, ignoring any that fail to parse. The style array drives the style checks, while feedType
 * drives isVideo and isImage. The Parcel form carries only some fields: an item rebuilt from a
 * Parcel has eventId empty and the JSON objects, userId, mainUrl, sideUrl, msg and topicId null.
 */
package com.syvano.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushItem implements Parcelable {
    public String authorName = "";
    public String authorImage = "";
    public String authorCount = "";

    /**
     * The initializers give empty strings, but fromBundle overwrites these fields with getString
     * results, and getString returns null for absent keys, so these fields can be null after
     * parsing.
     */
    public String pushId = "";
    public String notificationId = "";
    public String type = "";
    public String language = "";
    public String title = "";
    public String feedId = "";
    public String feedType = "";
    public String url = "";
    public String eventId = "";
    public JSONArray style;
    public boolean discard = false;
    public JSONObject greetingsJson;
    public String categoryTitle;
    public JSONObject categoryJson;
    public JSONObject tagJson;
    public String tagId;
    public String userId;
    public String mainUrl;
    public String sideUrl;
    public String msg;
    public String topicId;
    /**
     * Private, so items are built only through fromBundle or the Parcel constructor.
     */
    private PushItem() {

    }

    /**
     * Scans the style array linearly and compares each entry as a string, logging the first match.
     * Returns false when no style was parsed.
     */
    private boolean hasStyle(String s) {
        if (style != null) {
            int len = style.length();
            for (int i = 0; i < len; i++) {

                if (s.equals(style.optString(i))) {
                    Log.d("ALASKA", "hasStyleOf--->style:" + s + "--/" + "pushStyle.optString(i):" + style.optString(i));
                    return true;
                }
            }
        }
        return false;
    }

    public static PushItem fromBundle(Bundle bundle) {
        PushItem info = new PushItem();
        if (bundle == null) {
            return info;
        }
        // author_info is read only when it is a nested Bundle; any other value type leaves the
        // author fields at their empty defaults.
        if (bundle.containsKey("author_info")) {
            if (bundle.get("author_info") instanceof Bundle) {
                Bundle authorInfoBundle = null;
                try {
                    authorInfoBundle = bundle.getBundle("author_info");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (authorInfoBundle != null) {
                    info.authorName = authorInfoBundle.getString("name");
                    info.authorImage = authorInfoBundle.getString("image");
                    info.authorCount = authorInfoBundle.getString("count");
                }
            }
        }

        info.pushId = bundle.getString("push_id");
        info.title = bundle.getString("title");
        info.language = bundle.getString("language");
        info.type = bundle.getString("type");
        info.feedId = bundle.getString("feed_id");
        info.feedType = bundle.getString("feed_type");
        info.notificationId = bundle.getString("notification_id");
        info.url = bundle.getString("url");
        info.eventId = bundle.getString("event_id");
        info.mainUrl = bundle.getString("main_url");
        info.sideUrl = bundle.getString("side_url");
        info.msg = bundle.getString("msg");
        info.topicId = bundle.getString("topic_id");
        // style arrives as a JSON array in text form. For example, ["bigger","circle"] makes
        // isBigger and isCircle true. Malformed text leaves style null.
        String styleJsonObject = bundle.getString("style");
        if (!TextUtils.isEmpty(styleJsonObject)) {
            try {
                info.style = new JSONArray(styleJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        info.discard = bundle.getBoolean("discard", false);
        String json = bundle.getString("category");
        if (!TextUtils.isEmpty(json)) {
            try {
                info.categoryJson = new JSONObject(json);
                // getString throws when title is missing. That skips categoryTitle but keeps the
                // categoryJson already parsed.
                info.categoryTitle = info.categoryJson.getString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        json = bundle.getString("tag");
        if (!TextUtils.isEmpty(json)) {
            try {
                info.tagJson = new JSONObject(json);
                // Likewise, a missing id leaves tagId null while tagJson stays set.
                info.tagId = info.tagJson.getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        json = bundle.getString("greetings");
        if (!TextUtils.isEmpty(json)) {
            try {
                info.greetingsJson = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (bundle.containsKey("user_id")) {
            info.userId = bundle.getString("user_id");
        }
        return info;
    }

    public boolean isBigger() {
        return hasStyle("bigger");
    }

    public boolean isNormal() {
        return hasStyle("normal");
    }

    public boolean isCircle() {
        return hasStyle("circle");
    }

    public boolean isRightCircle() {
        return hasStyle("right_circle");
    }

    public boolean isFixedWidth() {
        return hasStyle("fixed_width");
    }

    public boolean isSquare() {
        return hasStyle("square");
    }

    /**
     * Checks feedType rather than style, and returns false when feedType is null.
     */
    public boolean isVideo() {
        return "video".equals(feedType);
    }

    public boolean isImage() {
        return "image".equals(feedType);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authorName);
        dest.writeString(this.authorImage);
        dest.writeString(this.authorCount);
        dest.writeString(this.pushId);
        dest.writeString(this.notificationId);
        dest.writeString(this.type);
        dest.writeString(this.language);
        dest.writeString(this.title);
        dest.writeString(this.feedId);
        dest.writeString(this.feedType);
        dest.writeString(this.url);
        // A null style is written as an empty array, so the Parcel constructor always reads
        // parseable JSON.
        dest.writeString(style != null ? style.toString() : "[]");
        dest.writeInt(discard ? 1 : 0);
        dest.writeString(categoryTitle);
        dest.writeString(tagId);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding or moving a field on one
     * side but not the other shifts every later read.
     */
    protected PushItem(Parcel in) {
        this.authorName = in.readString();
        this.authorImage = in.readString();
        this.authorCount = in.readString();
        this.pushId = in.readString();
        this.notificationId = in.readString();
        this.type = in.readString();
        this.language = in.readString();
        this.title = in.readString();
        this.feedId = in.readString();
        this.feedType = in.readString();
        this.url = in.readString();
        try {
            // An item that had no style comes back with an empty array rather than null, so
            // hasStyle still returns false.
            this.style = new JSONArray(in.readString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.discard = in.readInt() == 1;
        this.categoryTitle = in.readString();
        this.tagId = in.readString();

    }

    /**
     * Required by the Parcelable contract so the platform can rebuild single items and arrays of
     * them from a Parcel.
     */
    public static final Creator<PushItem> CREATOR = new Creator<PushItem>() {
        @Override
        public PushItem createFromParcel(Parcel source) {
            return new PushItem(source);
        }

        @Override
        public PushItem[] newArray(int size) {
            return new PushItem[size];
        }
    };
}
