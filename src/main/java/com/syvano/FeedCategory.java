/*
 * Models a feed category whose tags are kept both as the raw JSON array and as a list of CateTag
 * objects built from it by parseTags. setTagsJson and the Parcel constructor fill the list, while
 * getTagsJson and getInfoJson turn the category back into JSON text. Only id, title, the tag array
 * and subtitle travel in a Parcel. Equality rests on id and title.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedCategory implements Parcelable, Cloneable {
    public static final Parcelable.Creator<FeedCategory> CREATOR = new Parcelable.Creator<FeedCategory>() {
        @Override
        public FeedCategory createFromParcel(Parcel source) {
            return new FeedCategory(source);
        }

        @Override
        public FeedCategory[] newArray(int size) {
            return new FeedCategory[size];
        }
    };
    /**
     * Final and never null. parseTags rebuilds it from tagsJson, but assigning tagsJson directly
     * does not update it.
     */
    public final List<CateTag> tags = new ArrayList<>();
    public String id = "";
    public String title = "";
    public JSONArray tagsJson;
    public String subtitle = "";
    /** Stored only in the local categories table (CategoryTable columns bg_color, icon, lang, _order). */
    public String coverUrl = "";
    public String description = "";
    public String remark = "";
    public int sortIndex;

    public FeedCategory() {
    }

    public FeedCategory(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();

        try {
            // An empty string, which writeToParcel sends for a null array, fails to parse here, so
            // the copy keeps tagsJson null and has no tags. Subtitle is still read afterwards.
            tagsJson = new JSONArray(in.readString());
            parseTags();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        subtitle = in.readString();
    }

    /** The tags as JSON text for the categories table; "[]" when there are none. */
    public String getTagsJson() {
        return tagsJson != null ? tagsJson.toString() : "[]";
    }

    /**
     * The category as the JSON object FeedCategoryParser reads back ("id", "title", "subtitle",
     * "tags"); the feeds table keeps it in its cate_json column.
     */
    public String getInfoJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("title", title);
            json.put("subtitle", subtitle);
            json.put("tags", tagsJson != null ? tagsJson : new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** Keeps the stored tags array and builds the CateTag list from it. */
    public void setTagsJson(JSONArray tagsArray) {
        // Clearing first matters because parseTags only appends; a null array leaves the list
        // empty.
        tagsJson = tagsArray;
        tags.clear();
        parseTags();
    }

    public final void parseTags() {

        // Entries that are not objects are skipped, and a missing "id" or "title" becomes "".
        // imageUrl is set only when a nested "image" object exists, taking its "url".
        if (tagsJson != null && tagsJson.length() > 0) {
            for (int i = 0; i < tagsJson.length(); ++i) {
                JSONObject tagJson = tagsJson.optJSONObject(i);
                if (tagJson != null) {
                    String title = tagJson.optString("title");
                    CateTag tag = new CateTag(tagJson.optString("id", ""), title);
                    tag.ranking = tagJson.optBoolean("is_ranking", false);
                    tag.hot = tagJson.optBoolean("is_hot", false);
                    JSONObject imageJson = tagJson.optJSONObject("image");
                    if (imageJson != null) {
                        tag.imageUrl = imageJson.optString("url");
                    }

                    tags.add(tag);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeedCategory that = (FeedCategory) o;

        // Two categories match when both id and title match, with null matching null; subtitle and
        // tags are ignored.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return title != null ? title.equals(that.title) : that.title == null;

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.tagsJson != null ? this.tagsJson.toString() : "");
        dest.writeString(subtitle);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the same tags list and tagsJson
        // array with the original.
        return (FeedCategory) super.clone();
    }
}
