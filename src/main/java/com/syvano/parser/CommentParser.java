/*
 * Maps a comment object onto a Post: "id" goes into title, "created_at" into body as text, and the
 * nested "user" object goes through a shared static UserParser. The response must be non-null,
 * since it is read without a guard.
 */
package com.syvano.parser;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.Post;
import com.syvano.parser.feed.UserParser;

import org.json.JSONObject;

public class CommentParser implements ResponseParser<Post, JSONObject> {
    private static UserParser userParser = new UserParser();

    @Override
    public Post parse(JSONObject response) {
        Post post = new Post();
        post.title = response.optString("id");
        post.body = response.optString("created_at");
        JSONObject userJSON = response.optJSONObject("user");
        post.author = userParser.parse(userJSON);
        return post;
    }
}
