package com.syvano.parser.feed;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.User;

import org.json.JSONObject;

/**
 * Reads a user object of the short-video API ("id", "nickname", "avatar" ...) into a User. A null
 * object gives an empty User, so callers never get null. The counts go where the screens read them:
 * follows holds the fans, likes the followed users and fans the posts.
 */
public class UserParser implements ResponseParser<User, JSONObject> {

    @Override
    public User parse(JSONObject json) {
        User user = new User();
        if (json == null) {
            return user;
        }
        user.uid = json.optString("id", "");
        user.nickname = json.optString("nickname", json.optString("name", ""));
        user.avatar = json.optString("avatar", "");
        user.gender = json.optString("gender", "");
        user.intro = json.optString("intro", "");
        user.location = json.optString("location", "");
        user.language = json.optString("lang", "");
        user.region = json.optString("region", "");
        user.coverUrl = json.optString("cover_url", "");
        user.videoCount = json.optInt("post_count");
        user.fans = user.videoCount;
        user.follows = json.optInt("fans_count");
        user.likes = json.optInt("follow_count");
        user.likedCount = json.optInt("fav_count");
        user.isFollowing = json.optBoolean("is_following");
        user.isFollowed = json.optBoolean("is_followed");
        user.isVerified = json.optBoolean("is_verified");
        user.isOnline = json.optBoolean("is_online");
        user.createTime = json.optLong("created_at");
        return user;
    }
}
