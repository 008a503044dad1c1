package com.syvano.parser.feed;

import android.text.TextUtils;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.Feed;
import com.syvano.TGUser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a feed object of the short-video API into a Feed; the keys are the ones the feed table
 * stores ("id", "title", "type", "url", "share_url", "width" ...). A null object gives null.
 */
public class FeedParser implements ResponseParser<Feed, JSONObject> {

    @Override
    public Feed parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        Feed feed = Feed.empty();
        feed.feedId = json.optString("id", "");
        feed.title = json.optString("title", "");
        feed.type = json.optString("type", "");
        feed.fileUrl = json.optString("url", "");
        feed.shareUrl = json.optString("share_url", "");
        feed.coverUrl = json.optString("cover_url", "");
        feed.videoUrl = json.optString("video_url", "");
        feed.gifUrl = json.optString("gif_url", "");
        feed.description = json.optString("description", "");
        feed.language = json.optString("lang", "");
        feed.likeCount = json.optInt("like_count");
        feed.commentCount = json.optInt("comment_count");
        feed.shareCount = json.optInt("share_count");
        feed.viewCount = json.optInt("view_count");
        feed.playCount = json.optInt("play_count");
        feed.width = json.optInt("width");
        feed.height = json.optInt("height");
        feed.duration = json.optInt("duration");
        feed.liked = json.optBoolean("liked");
        feed.favorited = json.optBoolean("favorited");
        feed.commentable = json.optBoolean("commentable", true);
        feed.shareable = json.optBoolean("shareable", true);
        feed.downloadable = json.optBoolean("downloadable", true);
        feed.timestamp = json.optLong("seq_id");
        feed.createTime = json.optString("created_at", "");
        feed.coverImage = json.optJSONObject("cover_image");
        feed.extraInfo = json.optJSONObject("extra");
        JSONObject category = json.optJSONObject("category");
        if (category != null) {
            feed.category = FeedCategoryParser.getInstance().parseCategories(category);
        }
        JSONObject author = json.optJSONObject("user");
        if (author != null) {
            feed.author = new TGUser(author.optString("nickname", author.optString("name", "")),
                    author.optString("id", ""), author.optString("avatar", ""));
            // the story screens read the author's nickname, the detail and list cards these two
            // fields of the feed
            feed.author.nickname = feed.author.name;
            feed.nickname = feed.author.name;
            feed.avatar = feed.author.avatar;
        }
        if (TextUtils.isEmpty(feed.coverUrl) && feed.coverImage != null) {
            feed.coverUrl = feed.coverImage.optString("url", "");
        }
        return feed;
    }

    /** Feeds of a JSON array; entries that are not objects are skipped. */
    public List<Feed> parseList(JSONArray array) {
        List<Feed> feeds = new ArrayList<>();
        if (array == null) {
            return feeds;
        }
        for (int i = 0; i < array.length(); i++) {
            Feed feed = parse(array.optJSONObject(i));
            if (feed != null) {
                feeds.add(feed);
            }
        }
        return feeds;
    }
}
