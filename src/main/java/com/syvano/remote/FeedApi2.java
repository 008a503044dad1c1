package com.syvano.remote;

import com.syvano.config.ApiConfig;
import android.text.TextUtils;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.FeedPage;
import com.syvano.FeedResult;
import com.syvano.FeedSelection;
import com.syvano.User;
import com.syvano.api.StoryApi;
import com.syvano.parser.StoryFeedParser;
import com.syvano.parser.feed.FeedParser;
import com.syvano.prefs.UserProfilePref;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import d.a.net.ApiProvider;

/**
 * Stories of the short-video service: the stories of one user (paged by a cursor), the stories
 * list of all users, the viewers of a story, and posting a new story from an uploaded file.
 */
public class FeedApi2 {
    private final ApiProvider<StoryApi> api = new ApiProvider<StoryApi>(ApiConfig.BASE_URL) {
    };

    /** A page of count stories of the user after cursor ("" for the newest). */
    public void loadFeedsAfterTag(String uid, int count, String cursor, ResultCallback<FeedPage> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("count", String.valueOf(count));
        if (!TextUtils.isEmpty(cursor)) {
            params.put("read_tag", cursor);
        }
        RemoteCall.enqueue(api.createService().getUserStories(uid, params), new RemoteCall.BodyParser<FeedPage>() {
            @Override
            public FeedPage parse(String body) throws Exception {
                FeedPage page = new FeedPage();
                page.feeds = new FeedParser().parseList(RemoteCall.array(body, "stories", "feeds", "data"));
                JSONObject json = body.trim().startsWith("{") ? new JSONObject(body) : null;
                page.total = json != null ? json.optInt("total", page.feeds.size()) : page.feeds.size();
                page.page = json != null ? json.optInt("page") : 0;
                return page;
            }
        }, callback);
    }

    /** Page page (counted from 1) of the stories list, count entries per page. */
    public void loadFeedPage(int count, int page, ResultCallback<FeedResult> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("count", String.valueOf(count));
        params.put("page", String.valueOf(page));
        String lang = UserProfilePref.getInstance().getLanguageSetting();
        RemoteCall.enqueue(api.createService().getTrendingStories(lang, params), new RemoteCall.BodyParser<FeedResult>() {
            @Override
            public FeedResult parse(String body) throws Exception {
                return new StoryFeedParser().parse(new JSONObject(body));
            }
        }, callback);
    }

    /** The users who watched the story, after lastUser ("" for the first page). */
    public void loadFollowedUsers(String storyId, String lastUser, ResultCallback<List<User>> callback) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(lastUser)) {
            params.put("read_tag", lastUser);
        }
        RemoteCall.enqueue(api.createService().playFeedStat(storyId, params), RemoteCall.USERS, callback);
    }

    /** Further pages of the story's viewers. */
    public void loadRecommendedUsers(String storyId, String lastUser, ResultCallback<List<User>> callback) {
        loadFollowedUsers(storyId, lastUser, callback);
    }

    /** Posts the uploaded file (uploadId) as a story with the caption; source is "record" or "upload". */
    public void publishStory(String caption, String uploadId, String lastPage, String source,
                             ResultCallback<FeedSelection> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("title", caption);
            body.put("upload_id", uploadId);
            body.put("type", "story");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteCall.enqueue(api.createService().postFeedV1(source, lastPage, ApiProvider.buildJsonBody(body)),
                new RemoteCall.BodyParser<FeedSelection>() {
                    @Override
                    public FeedSelection parse(String body) throws Exception {
                        FeedSelection selection = new FeedSelection();
                        selection.feed = new FeedParser().parse(new JSONObject(body));
                        selection.selected = selection.feed != null;
                        return selection;
                    }
                }, callback);
    }

    /**
     * Posts the uploaded file (uploadId) as a feed: its title, content type (normal_video,
     * photo_movie or mv), category, selected tag ids (comma separated) and topic; source is
     * "record" or "upload".
     */
    public void publishFeed(String title, String uploadId, String contentType, String categoryId, String tagIds,
                            String topicId, String lastPage, String source, ResultCallback<FeedSelection> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("title", title);
            body.put("upload_id", uploadId);
            body.put("type", "feed");
            body.put("content_type", contentType);
            body.put("category_id", categoryId);
            body.put("tag_ids", tagIds);
            body.put("topic_id", topicId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteCall.enqueue(api.createService().postFeedV1(source, lastPage, ApiProvider.buildJsonBody(body)),
                new RemoteCall.BodyParser<FeedSelection>() {
                    @Override
                    public FeedSelection parse(String body) throws Exception {
                        FeedSelection selection = new FeedSelection();
                        selection.feed = new FeedParser().parse(new JSONObject(body));
                        selection.selected = selection.feed != null;
                        return selection;
                    }
                }, callback);
    }
}
