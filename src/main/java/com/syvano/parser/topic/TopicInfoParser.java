package com.syvano.parser.topic;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.AdItem;
import com.syvano.FeedSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a topic object (the keys PushConfigParser reads for topic banners: "title", "desc",
 * "banner", "button_text", "share_url", "share_feed_imgs", "tab_conf", "h5_url" ...) into a
 * FeedSource. Subclasses may return a FeedSource subclass from createTopicInfo. A null object
 * gives null.
 */
public class TopicInfoParser implements ResponseParser<FeedSource, JSONObject> {

    public static TopicInfoParser create() {
        return new TopicInfoParser();
    }

    protected FeedSource createTopicInfo() {
        return new FeedSource();
    }

    @Override
    public FeedSource parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        FeedSource topic = createTopicInfo();
        topic.id = json.optString("id", "");
        topic.cover = json.optString("title", "");
        topic.description = json.optString("desc", "");
        topic.bottomText = json.optString("banner", "");
        topic.mark = json.optString("button_text", "");
        topic.hasMore = json.optBoolean("usable");
        topic.icon = json.optString("share_title", json.optString("title", ""));
        topic.extraUrl = json.optString("share_url", "");
        topic.openUrl = json.optString("h5_url", "");
        topic.refreshing = json.optBoolean("post_feed_popup_usable");
        topic.extras = json.optJSONObject("feed_banner_config");
        JSONArray images = json.optJSONArray("share_feed_imgs");
        if (images != null) {
            for (int i = 0; i < images.length(); i++) {
                String url = images.optString(i);
                if (!url.isEmpty()) {
                    topic.shareImages.add(url);
                }
            }
        }
        JSONArray tabs = json.optJSONArray("tab_conf");
        if (tabs != null) {
            for (int i = 0; i < tabs.length(); i++) {
                JSONObject tabJson = tabs.optJSONObject(i);
                if (tabJson != null) {
                    AdItem tab = new AdItem();
                    tab.link = tabJson.optString("title");
                    tab.imageUrl = tabJson.optString("url");
                    topic.ads.add(tab);
                }
            }
        }
        return topic;
    }
}
