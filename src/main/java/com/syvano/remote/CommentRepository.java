package com.syvano.remote;

import android.text.TextUtils;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.Comment;
import com.syvano.PagedCategories;
import com.syvano.Post;
import com.syvano.api.CommentApi;
import com.syvano.config.ApiConfig;
import com.syvano.parser.CommentParser;
import com.syvano.parser.feed.UserParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import d.a.net.ApiProvider;

/**
 * Comments of the short-video service: the comments of a feed, the replies under one comment,
 * posting a comment or reply, and reporting or deleting one. Pages are asked for with the id of
 * the last comment shown ("" for the first page).
 */
public class CommentRepository {
    private final ApiProvider<CommentApi> api = new ApiProvider<CommentApi>(ApiConfig.BASE_URL) {
    };

    public void loadComments(String feedId, String readTag, ResultCallback<List<Comment>> callback) {
        RemoteCall.enqueue(api.createService().getComments(feedId, readTag == null ? "" : readTag),
                new RemoteCall.BodyParser<List<Comment>>() {
                    @Override
                    public List<Comment> parse(String body) throws Exception {
                        return parseList(RemoteCall.array(body, "comments", "data"));
                    }
                }, callback);
    }

    public void loadSubComments(String feedId, String commentId, String readTag, ResultCallback<PagedCategories> callback) {
        RemoteCall.enqueue(api.createService().getSubComments(feedId, commentId, readTag == null ? "" : readTag),
                new RemoteCall.BodyParser<PagedCategories>() {
                    @Override
                    public PagedCategories parse(String body) throws Exception {
                        PagedCategories page = new PagedCategories();
                        String text = body.trim();
                        JSONObject json = text.startsWith("{") ? new JSONObject(text) : new JSONObject();
                        page.count = json.optInt("code");
                        page.footer = parseComment(json.optJSONObject("comment"));
                        page.header = parseComment(json.optJSONObject("reply_comment"));
                        page.items = parseList(RemoteCall.array(text, "sub_comments", "data"));
                        return page;
                    }
                }, callback);
    }

    /** Posts content under the feed; a non-empty replyId makes it a reply to that comment. */
    public void postComment(String feedId, String replyId, String content, String source, String lastPage,
                            ResultCallback<Comment> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("content", content);
            if (!TextUtils.isEmpty(replyId)) {
                body.put("reply_id", replyId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteCall.enqueue(api.createService().postComment(feedId, ApiProvider.buildJsonBody(body), params(source, lastPage)),
                new RemoteCall.BodyParser<Comment>() {
                    @Override
                    public Comment parse(String body) throws Exception {
                        JSONObject json = new JSONObject(body);
                        JSONObject data = json.optJSONObject("data");
                        return parseComment(data != null ? data : json);
                    }
                }, callback);
    }

    public void reportComment(String feedId, String commentId, String source, String lastPage, ResultCallback<Boolean> callback) {
        RemoteCall.enqueueStatus(api.createService().reportComment(feedId, commentId, params(source, lastPage)), callback);
    }

    public void deleteComment(String feedId, String commentId, String source, String lastPage, ResultCallback<Boolean> callback) {
        RemoteCall.enqueueStatus(api.createService().deleteComment(feedId, commentId, params(source, lastPage)), callback);
    }

    private static HashMap<String, String> params(String source, String lastPage) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", source == null ? "" : source);
        params.put("last_page", lastPage == null ? "" : lastPage);
        return params;
    }

    private static List<Comment> parseList(JSONArray array) {
        List<Comment> comments = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Comment comment = parseComment(array.optJSONObject(i));
            if (comment != null) {
                comments.add(comment);
            }
        }
        return comments;
    }

    /** A comment object: id, created_at (seconds) and user through CommentParser, then the rest. */
    static Comment parseComment(JSONObject json) {
        if (json == null) {
            return null;
        }
        Post post = new CommentParser().parse(json);
        Comment comment = new Comment();
        comment.id = post.title;
        try {
            comment.createTime = TextUtils.isEmpty(post.body) ? 0 : Long.parseLong(post.body);
        } catch (NumberFormatException e) {
            comment.createTime = 0;
        }
        comment.user = post.author;
        comment.vid = json.optString("feed_id", "");
        comment.content = json.optString("content", "");
        comment.reply = json.optString("reply", "");
        comment.replyCount = json.optInt("reply_count");
        JSONObject replyUser = json.optJSONObject("reply_user");
        if (replyUser != null) {
            comment.replyUser = new UserParser().parse(replyUser);
        }
        return comment;
    }
}
