/*
 * Models one entry of the feed lists: media URLs and counters, author and category, share and
 * check-in data, and display fields for the list rows. Part of the fields travel through an
 * Android Parcel, written by writeToParcel and read back by the Parcel constructor in the same
 * order, with three JSON objects carried as text. Identity rests on feedId alone, so equals and
 * hashCode treat two feeds with the same id as one. getKind picks the row type a list shows,
 * either from an explicit kind or from which of users, followInfo and stats is set.
 */
package com.syvano;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Feed implements Parcelable {
    public static final Parcelable.Creator<Feed> CREATOR = new Parcelable.Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel source) {
            return new Feed(source);
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };
    public String feedId = "";
    public String title = "";
    public String type = "";
    public String fileUrl = "";
    /**
     * Starts as Uri.EMPTY rather than null, and is the last value in the parcel.
     */
    public Uri fileUri = Uri.EMPTY;
    public int shareCount;
    public int commentCount;
    public int likeCount;
    public int viewCount;
    public boolean shareable = false;
    public boolean commentable = false;
    public int groupIndex;
    public int group;
    public String lang;
    public TGUser author;
    public FeedCategory category;
    public boolean liked = false;
    public boolean favorited = false;
    /**
     * Cover JSON; getWidth and getHeight read its "width" and "height" keys.
     */
    public JSONObject coverImage;
    public boolean reported = false;
    public String refreshTime = "";
    public String refreshId = "";
    public String shareUrl = "";
    public String refreshAt = "";
    public long seqId;
    public String format = "";
    public String shareContent = "";
    public int width;
    public int height;
    public boolean statusFeed = false;
    public JSONObject checkCardTemplate;
    /**
     * Not parceled, so a copy rebuilt from a Parcel starts with an empty list.
     */
    public List<Object> checkDrawables = new ArrayList<Object>();
    public String checkCardId = "";
    public String checkInAt = "";
    public String feedSource = "";
    public JSONObject extraInfo;
    public String sourceName = "";
    public String sourceUrl = "";
    public String coverName = "";
    public String coverUrl = "";
    public boolean pinned = false;
    public String label = "";
    public String sourceTag = "";
    public boolean dismissed;
    public long timestamp;
    public int priority;
    public boolean sticky = false;
    public String channel;
    public String channelName;
    public String channelUrl;

    // Fields of the newer feed format (stored by FeedTable, shown by the detail and list screens).
    // They are not parceled.
    /** Kind of list row, see getKind(); 0 means derived from the content. */
    public int kind;
    public String language = "";
    public String description = "";
    public String nickname = "";
    public String avatar = "";
    public String location = "";
    public String originalUrl = "";
    public String videoUrl = "";
    public String gifUrl = "";
    public String createTime = "";
    public String updateTime = "";
    public String displayTag = "";
    public String favCountJson = "";
    public String topic = "";
    public String region = "";
    public String country = "";
    public String sourceId = "";
    public int playCount;
    public int replyCount;
    public int rank;
    public int duration;
    public int score;
    /** View count of the feed. */
    public int position;
    public int sortOrder;
    public boolean premium;
    public boolean promoted;
    public boolean adFlag;
    public boolean downloadable;
    public boolean wallpaperEnabled;
    public boolean isPublic;
    public boolean followed;
    public boolean deleted;
    public boolean openComment;
    /** Base64 thumbnail kept in the feeds table (top_img column); decoded into its image cache. */
    public String thumbnail = "";
    /** True for a video that only exists on this device. */
    public boolean isLocal;
    /** Topic shown by a banner row. */
    public FeedSource stats;
    /** Story strip of the follow list (kind 3). */
    public FeedResult followInfo;
    /** Recommended users of a recommendation row (kind 2). */
    public List<User> users;


    /**
     * Leaves every field at its declared initial value, so author, category and the JSON objects
     * stay null.
     */
    public Feed() {

    }

    /**
     * Reads every parceled field in exactly the order writeToParcel writes them. Moving, adding or
     * removing one read without the matching write shifts every later field. Fields outside the
     * parcel keep their initial values.
     */
    public Feed(Parcel in) {
        this.feedId = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.fileUrl = in.readString();
        this.shareCount = in.readInt();
        this.commentCount = in.readInt();
        this.likeCount = in.readInt();
        this.author = in.readParcelable(TGUser.class.getClassLoader());
        this.category = in.readParcelable(FeedCategory.class.getClassLoader());
        // Booleans arrive as ints, and up to this group any positive value counts as true.
        this.shareable = in.readInt() > 0;
        this.commentable = in.readInt() > 0;
        this.group = in.readInt();
        this.groupIndex = in.readInt();
        this.lang = in.readString();
        this.liked = in.readInt() > 0;
        this.favorited = in.readInt() > 0;
        // writeToParcel sends "{}" for a null cover, so a feed with no cover comes back holding an
        // empty JSONObject, not null. Text that fails to parse leaves coverImage null.
        String jsonStr = in.readString();
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                this.coverImage = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.viewCount = in.readInt();
        this.reported = in.readInt() > 0;
        this.refreshTime = in.readString();
        this.seqId = in.readLong();
        this.refreshId = in.readString();
        this.shareUrl = in.readString();
        this.format = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();

        // The check card template follows the same rule as the cover: "{}" written for null comes
        // back as an empty object.
        jsonStr = in.readString();
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                this.checkCardTemplate = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        this.checkCardId = in.readString();
        this.statusFeed = in.readInt() > 0;
        this.checkInAt = in.readString();
        this.refreshAt = in.readString();
        this.feedSource = in.readString();
        // Any exception while parsing is caught, so extraInfo stays null and the reads below
        // continue.
        jsonStr = in.readString();
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                this.extraInfo = new JSONObject(jsonStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.sourceName = in.readString();
        this.sourceUrl = in.readString();
        this.coverName = in.readString();
        this.coverUrl = in.readString();
        // From here on, a boolean reads back as true only when the int is exactly 1. writeToParcel
        // only writes 1 or 0, so both rules agree on its data.
        this.pinned = in.readInt() == 1 ? true : false;
        this.label = in.readString();
        this.shareContent = in.readString();
        this.dismissed = in.readInt() == 1 ? true : false;
        this.timestamp = in.readLong();
        this.sourceTag = in.readString();
        this.priority = in.readInt();
        this.sticky = in.readInt() == 1 ? true : false;
        this.channel = in.readString();
        this.channelName = in.readString();
        this.channelUrl = in.readString();
        // A null fileUri written there comes back as null, not as Uri.EMPTY.
        this.fileUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parceled fields in the order the Parcel constructor reads them. Each boolean
        // is written as 1 or 0, and each null JSON object as "{}".
        dest.writeString(this.feedId);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.fileUrl);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.likeCount);
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.category, flags);
        dest.writeInt(this.shareable ? 1 : 0);
        dest.writeInt(this.commentable ? 1 : 0);
        dest.writeInt(this.group);
        dest.writeInt(this.groupIndex);
        dest.writeString(lang);
        dest.writeInt(this.liked ? 1 : 0);
        dest.writeInt(this.favorited ? 1 : 0);
        dest.writeString(this.coverImage != null ? this.coverImage.toString() : "{}");
        dest.writeInt(this.viewCount);
        dest.writeInt(this.reported ? 1 : 0);
        dest.writeString(this.refreshTime);
        dest.writeLong(this.seqId);
        dest.writeString(this.refreshId);
        dest.writeString(this.shareUrl);
        dest.writeString(this.format);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.checkCardTemplate != null ? this.checkCardTemplate.toString() : "{}");
        dest.writeString(this.checkCardId);
        dest.writeInt(statusFeed ? 1 : 0);
        dest.writeString(checkInAt);
        dest.writeString(refreshAt);
        dest.writeString(feedSource);
        dest.writeString(this.extraInfo != null ? this.extraInfo.toString() : "{}");
        dest.writeString(this.sourceName);
        dest.writeString(this.sourceUrl);
        dest.writeString(this.coverName);
        dest.writeString(this.coverUrl);
        dest.writeInt(this.pinned ? 1 : 0);
        dest.writeString(this.label);
        dest.writeString(this.shareContent);
        dest.writeInt(this.dismissed ? 1 : 0);
        dest.writeLong(this.timestamp);
        dest.writeString(this.sourceTag);
        dest.writeInt(this.priority);
        dest.writeInt(this.sticky ? 1 : 0);
        dest.writeString(this.channel);
        dest.writeString(this.channelName);
        dest.writeString(this.channelUrl);
        dest.writeParcelable(this.fileUri, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Feed feed = (Feed) o;

        // Only feedId decides equality, so feeds with the same id match even if every other field
        // differs. Two null ids also count as equal.
        return feedId != null ? feedId.equals(feed.feedId) : feed.feedId == null;

    }

    @Override
    public int hashCode() {
        // Hashes feedId alone to stay consistent with equals; a null id hashes to 0.
        return feedId != null ? feedId.hashCode() : 0;
    }

    /**
     * Row kinds that getKind returns, and that kind may hold when set explicitly.
     */
    public static final int KIND_VIDEO = 1;
    public static final int KIND_USERS = 2;
    public static final int KIND_STORIES = 3;
    public static final int KIND_BANNER = 4;

    /** Id of the feed's category, or "" when it has none. */
    public String getCategoryTag() {
        return category != null && category.id != null ? category.id : "";
    }

    /** First tag of the feed's category, or an empty tag when there is none. */
    public CateTag getCateTag() {
        // category.tags is a final list that is never null, so only category needs a null check.
        // The fallback is a new tag with empty id and title on every call.
        if (category != null && !category.tags.isEmpty()) {
            return category.tags.get(0);
        }
        return new CateTag("", "");
    }

    /**
     * Returns a new feed with every field at its initial value; each call gives a distinct object.
     */
    public static Feed empty() {
        return new Feed();
    }

    /**
     * Sets only feedId, which is all that equals and hashCode compare, so the result matches any
     * feed with that id.
     */
    public static Feed withId(String feedId) {
        Feed feed = new Feed();
        feed.feedId = feedId;
        return feed;
    }

    /**
     * Row kind in the feed lists: the explicit kind when set, else 2 for a user recommendation,
     * 3 for the story strip, 4 for a banner and 1 for a media feed.
     */
    public int getKind() {
        if (kind != 0) {
            return kind;
        }
        // Order matters: users wins over followInfo, which wins over stats. A feed with both users
        // and stats set is a kind 2 row, and with kind 0 and none of the three it is a kind 1 row.
        if (users != null) {
            return KIND_USERS;
        }
        if (followInfo != null) {
            return KIND_STORIES;
        }
        if (stats != null) {
            return KIND_BANNER;
        }
        return KIND_VIDEO;
    }

    public boolean isVideo() {
        // Compares type without regard to case, so "VIDEO" counts; a null type gives false.
        return "video".equalsIgnoreCase(type);
    }

    public boolean isImage() {
        // A "gif" type counts as an image too, in any letter case.
        return "image".equalsIgnoreCase(type) || "gif".equalsIgnoreCase(type);
    }

    /** A hidden feed is one that only exists on this device. */
    public boolean isHidden() {
        return isLocal;
    }

    public String getDisplayTag() {
        return displayTag;
    }

    /** Cover image URL, or the file URL when the feed has no cover. */
    public String getUrl() {
        // An empty or null coverUrl falls back to fileUrl. For example, coverUrl "" with fileUrl
        // "a.mp4" gives "a.mp4".
        return TextUtils.isEmpty(coverUrl) ? fileUrl : coverUrl;
    }

    /** Width given with the cover image, 0 when unknown. */
    public int getWidth() {
        // optInt returns 0 when the key is missing or not a number, so a cover without "width"
        // also gives 0.
        return coverImage != null ? coverImage.optInt("width") : 0;
    }

    /** Height given with the cover image, 0 when unknown. */
    public int getHeight() {
        return coverImage != null ? coverImage.optInt("height") : 0;
    }

    /** extraInfo as JSON text, "" when there is none. */
    public String getExtraJson() {
        // Returns compact JSON text; passing it to setExtraJson reads it back, and "" maps back to
        // null.
        return extraInfo == null ? "" : extraInfo.toString();
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Empty or null text and text that does not parse as a JSON object both clear extraInfo, so a
     * failed set never keeps the previous value.
     */
    public void setExtraJson(String json) {
        if (TextUtils.isEmpty(json)) {
            extraInfo = null;
            return;
        }
        try {
            extraInfo = new JSONObject(json);
        } catch (JSONException e) {
            extraInfo = null;
        }
    }

    @Override
    public String toString() {
        // Prints a fixed subset of the fields. isFollowedCategory and isTrending are printed as
        // the constant false, and none of the unparceled display fields appear.
        return "Feed{" +
                "id='" + feedId + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileUri='" + fileUri.getPath() + '\'' +
                ", shareCount=" + shareCount +
                ", commentCount=" + commentCount +
                ", likeCount=" + likeCount +
                ", viewCount=" + viewCount +
                ", shareable=" + shareable +
                ", commentable=" + commentable +
                ", author=" + author +
                ", category=" + category +
                ", group=" + group +
                ", groupIndex=" + groupIndex +
                ", lang='" + lang + '\'' +
                ", liked=" + liked +
                ", favorited=" + favorited +
                ", reported=" + reported +
                ", refreshTime='" + refreshTime + '\'' +
                ", seqId=" + seqId +
                ", refreshId='" + refreshId + '\'' +
                ", mShareUrl='" + shareUrl + '\'' +
                ", refreshAt='" + refreshAt + '\'' +
                ", format='" + format + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", isFollowedCategory=" + false +
                ", isTrending=" + false +
                ", width=" + width +
                ", height=" + height +
                ", isStatusFeed=" + statusFeed +
                ", mCheckCardTemplate=" + checkCardTemplate +
                ", mCkDrawables=" + checkDrawables +
                ", mCheckCardId='" + checkCardId + '\'' +
                ", mCheckInAt='" + checkInAt + '\'' +
                ", mFeedSource='" + feedSource + '\'' +
                ", coverImage=" + coverImage +
                '}';
    }
}
