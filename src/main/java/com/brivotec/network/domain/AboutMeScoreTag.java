/*
 * A tag text with a count, used for a user's "about me" scores. It travels through a Parcel as
 * text, then count. The shared converter turns a JSON array into a list of tags. getTags reads a
 * stored list from a User's extras under "tags".
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.user.domain.User;

import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AboutMeScoreTag implements Parcelable {
    /**
     * Holds no state, so one shared instance serves every parse.
     */
    public static final TagListParser converter = new TagListParser();
    public String text;
    public int count;

    public AboutMeScoreTag() {
    }

    /**
     * Reads in the same order writeToParcel writes: text, then count.
     */
    public AboutMeScoreTag(Parcel in) {
        this.text = in.readString();
        this.count = in.readInt();
    }

    public static final Creator<AboutMeScoreTag> CREATOR = new Creator<AboutMeScoreTag>() {
        @Override
        public AboutMeScoreTag createFromParcel(Parcel in) {
            return new AboutMeScoreTag(in);
        }

        @Override
        public AboutMeScoreTag[] newArray(int size) {
            return new AboutMeScoreTag[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.count);
    }

    public static List<AboutMeScoreTag> getTags(User user) {
        // Null user or null extras gives a new empty list; otherwise it returns whatever the
        // bundle holds under "tags", which is null when that key is absent.
        return user != null && user.extras != null
                ? user.extras.getParcelableArrayList("tags")
                : new ArrayList<>();
    }

    public static class TagListParser implements ResponseParser<List<AboutMeScoreTag>, JSONArray> {

        @Override
        public List<AboutMeScoreTag> parse(JSONArray raw) {
            List<AboutMeScoreTag> tags = new ArrayList<>();

            // A null or empty array yields an empty list, never null.
            if (raw != null && raw.length() > 0) {
                for (int i = 0; i < raw.length(); i++) {
                    JSONObject obj = raw.optJSONObject(i);
                    // Entries that are not objects are skipped; a missing "text" becomes "" and a
                    // missing "count" becomes 0. For example, [{"text":"kind","count":3}, 5] gives
                    // one tag.
                    if (obj != null) {
                        AboutMeScoreTag tag = new AboutMeScoreTag();
                        tag.text = obj.optString("text");
                        tag.count = obj.optInt("count");
                        tags.add(tag);
                    }
                }
            }

            return tags;
        }
    }

}
