/*
 * Persists Feed objects in the "feeds" table and reads them back, writing each feed's author into
 * a shared UserTable as a side effect. The query helpers all sort by f_group descending, then
 * group_index, and take a limit in "offset,count" form. readFeed rebuilds a feed by column
 * position, looks up its author by creator_id, and can fill an optional image cache with decoded
 * thumbnails. fillValues and readFeed must keep the same 41-column order for a row to round-trip.
 */
package com.syvano.db.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.volley.toolbox.ImageLoader;
import com.brivotec.utils.Base64Saver;
import com.simple.database.model.Model;
import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.TGUser;
import com.syvano.User;
import com.syvano.parser.feed.FeedCategoryParser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedTable extends Model<Feed> {

    /**
     * Shared by every FeedTable instance. fillValues saves authors into it, and readFeed queries
     * it by creator_id to rebuild each feed's author.
     */
    private static UserTable userTable;

    static {
        userTable = new UserTable();
    }

    /**
     * Optional, and null until setImageCache is called. When it is set, readFeed fills it with
     * decoded thumbnails keyed by feed id.
     */
    private ImageLoader.ImageCache imageCache;

    public FeedTable() {
        super("feeds");
    }

    /**
     * Returns this so the call can be chained onto construction, as in new
     * FeedTable().setImageCache(cache).
     */
    public FeedTable setImageCache(ImageLoader.ImageCache imageCache) {
        this.imageCache = imageCache;
        return this;
    }

    /**
     * Turns a count into a limit string starting at row 0. For example, max 20 gives "0,20", which
     * is the first 20 rows in the sort order.
     */
    public List<Feed> queryCategoryFeeds(StatusCategory category, String lang, int max) {
        return queryCategoryFeedsRange(category, lang, "0," + max);
    }

    /**
     * Filters on the category's id, the given language and the category's own source. The range is
     * passed through unchanged, so "20,20" skips 20 rows and returns the next 20.
     */
    public List<Feed> queryCategoryFeedsRange(StatusCategory category, String lang, String range) {
        return query("category=? and lang=? and source=?",
                new String[]{category.id, lang, category.source},
                "f_group desc, group_index",
                range);

    }

    /**
     * Applies no language filter, so rows of every language in the category compete for the max
     * slots.
     */
    public List<Feed> queryTopFeeds(String category, int max) {
        return query("category=?",
                new String[]{category},
                "f_group desc, group_index",
                "0," + max);

    }

    /**
     * A null or empty language falls back to queryTopFeeds rather than matching rows whose lang is
     * "".
     */
    public List<Feed> queryFeedsByLang(String category, String lang, int max) {
        if (TextUtils.isEmpty(lang)) return queryTopFeeds(category, max);
        return queryFeedsByCategoryLang(category, lang, "0," + max);
    }

    public List<Feed> queryFeedsByCategoryLang(String category, String lang, String limit) {
        return query("category=? and lang=?",
                new String[]{category, lang},
                "f_group desc, group_index",
                limit);
    }

    /**
     * Because viewCount is written to f_group and replyCount to group_index, the queries' "f_group
     * desc, group_index" order sorts by viewCount descending, with ties broken by ascending
     * replyCount.
     */
    @Override
    protected void fillValues(ContentValues values, Feed feed) {
        values.put("id", feed.feedId);
        values.put("title", feed.title);
        values.put("category", feed.getDisplayTag());
        values.put("type", feed.type);
        values.put("url", feed.fileUrl);
        values.put("share_count", feed.likeCount);
        values.put("comment_count", feed.commentCount);
        values.put("favorite_count", feed.playCount);
        // With no author, creator_id is "", and the users-table lookup in readFeed then searches
        // for id "".
        values.put("creator_id", feed.author != null ? feed.author.id : "");
        values.put("f_group", feed.viewCount);
        values.put("group_index", feed.replyCount);
        // A null language is stored as "", so the row can still be matched by a lang=? query with
        // an empty argument.
        values.put("lang", feed.language == null ? "" : feed.language);
        values.put("top_img", feed.getThumbnail());
        values.put("liked", feed.liked ? 1 : 0);
        values.put("favorited", feed.favorited ? 1 : 0);
        values.put("view_count", feed.rank);
        values.put("reported", feed.pinned ? 1 : 0);
        // A missing category is stored as "{}" so that readFeed always has a JSON object to parse.
        values.put("cate_json", feed.category != null ? feed.category.getInfoJson() : "{}");
        values.put("trending", feed.premium ? 1 : 0);
        values.put("refresh_time", feed.location);
        values.put("seq_id", feed.timestamp);
        values.put("refresh_id", feed.nickname);
        values.put("share_url", feed.avatar);
        values.put("format", feed.originalUrl);
        values.put("width", feed.width);
        values.put("height", feed.height);
        values.put("fav_id", feed.createTime);
        values.put("fid", feed.updateTime);
        values.put("download_count", feed.duration);
        values.put("show_stat_types", feed.favCountJson);
        values.put("play_count", feed.position);
        values.put("publish_time", feed.shareUrl);
        values.put("mine", feed.commentable ? 1 : 0);
        values.put("source", feed.description);
        values.put("effect_icon_url", feed.topic);
        values.put("effect_id", feed.region);
        values.put("effect_available", feed.isPublic);
        values.put("mv_template_user_count", feed.score);
        values.put("request_tag_id", feed.displayTag);
        values.put("is_wallpaper_feed", feed.wallpaperEnabled ? 1 : 0);
        values.put("preview_title", feed.getExtraJson());
        // Each feed save also saves a users row. When there is no author, null is passed, and
        // UserTable.fillValues writes empty strings and followed 0 for it.
        userTable.save(feed.author != null ? feed.author.toUser() : null);
    }

    @Override
    protected Feed readRow(Cursor cursor) {
        return readFeed(cursor);
    }

    /**
     * Issues one delete per feed and skips null entries and entries with an empty id. The list
     * itself must not be null, or the loop throws.
     */
    public void deleteFeeds(List<Feed> feeds) {
        for (Feed feed : feeds) {
            if (feed == null || TextUtils.isEmpty(feed.feedId)) {
                continue;
            }
            delete("id=?", new String[]{feed.feedId});
        }
    }

    /** The feed author read back from a users-table row; null when there is none. */
    private static TGUser toAuthor(User user) {
        if (user == null) {
            return null;
        }
        TGUser author = new TGUser(user.nickname, user.uid, user.avatar);
        author.nickname = user.nickname;
        author.phone = user.phone;
        author.accountType = user.loginType;
        return author;
    }

    /**
     * Reads columns 0 to 40 by position, matching the put order in fillValues. Column 2, written
     * from getDisplayTag, is only compared with "follow" without regard to case, so a stored
     * "Follow" sets followed to true.
     */
    protected Feed readFeed(Cursor cursor) {
        Feed feed = Feed.empty();
        feed.feedId = cursor.getString(0);
        feed.title = cursor.getString(1);
        feed.followed = "follow".equalsIgnoreCase(cursor.getString(2));
        feed.type = cursor.getString(3);
        feed.fileUrl = cursor.getString(4);
        feed.likeCount = cursor.getInt(5);
        feed.commentCount = cursor.getInt(6);
        feed.playCount = cursor.getInt(7);
        String userId = cursor.getString(8);
        // Runs one extra users query for every feed row read. A null result from queryOne gives a
        // null author through toAuthor.
        feed.author = toAuthor(userTable.queryOne("id=?", new String[]{userId}));
        feed.viewCount = cursor.getInt(9);
        feed.replyCount = cursor.getInt(10);

        // If reading lang throws, the error is logged and the language falls back to "" instead of
        // failing the row.
        try {
            feed.language = cursor.getString(11);
        } catch (Exception e) {
            e.printStackTrace();
            feed.language = "";
        }
        feed.thumbnail = cursor.getString(12);
        feed.liked = cursor.getInt(13) > 0;
        feed.favorited = cursor.getInt(14) > 0;
        feed.rank = cursor.getInt(15);
        feed.pinned = cursor.getInt(16) > 0;
        // A cate_json string that does not parse is only logged, and feed.category keeps whatever
        // Feed.empty() gave it.
        try {
            JSONObject cateJson = new JSONObject(cursor.getString(17));
            feed.category = FeedCategoryParser.getInstance().parseCategories(cateJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        feed.premium = cursor.getInt(18) > 0;
        feed.location = cursor.getString(19);
        feed.timestamp = cursor.getLong(20);
        feed.nickname = cursor.getString(21);
        feed.avatar = cursor.getString(22);
        feed.originalUrl = cursor.getString(23);
        feed.width = cursor.getInt(24);
        feed.height = cursor.getInt(25);
        feed.createTime = cursor.getString(26);
        feed.updateTime = cursor.getString(27);
        feed.deleted = false;
        // decode the thumbnail into the image cache when it is not cached yet
        if (imageCache != null) {
            // The cache key is the feed id. The thumbnail is decoded only on a cache miss, and a
            // decode that yields null stores nothing, so the next read tries again.
            Bitmap bitmap = imageCache.getBitmap(feed.feedId);
            if (bitmap == null) {
                bitmap = Base64Saver.decode(feed.getThumbnail());
                if (bitmap != null) {
                    imageCache.putBitmap(feed.feedId, bitmap);
                }
            }
        }
        feed.duration = cursor.getInt(28);
        feed.favCountJson = cursor.getString(29);
        feed.position = cursor.getInt(30);
        feed.shareUrl = cursor.getString(31);
        feed.commentable = cursor.getInt(32) > 0;
        feed.description = cursor.getString(33);
        feed.topic = cursor.getString(34);
        feed.region = cursor.getString(35);
        feed.isPublic = cursor.getInt(36) > 0;
        feed.score = cursor.getInt(37);
        feed.displayTag = cursor.getString(38);
        feed.wallpaperEnabled = cursor.getInt(39) > 0;
        feed.setExtraJson(cursor.getString(40));
        return feed;
    }

}
