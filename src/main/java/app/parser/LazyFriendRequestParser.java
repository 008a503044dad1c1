/*
 * Turns a friend-request JSON object into a NewFriendRequest. The outer class creates a
 * FriendRequestParser on first use and delegates to it; FriendRequestArrayParser shares both for
 * array elements. The sender is the current session user, the receiver is built from the nested
 * "user" object, and two lists hold message strings and gifts.
 */
package app.parser;

import android.text.TextUtils;

import app.gift.send.GiftSvgaLoader;
import app.user.UserSession;
import com.brivotec.domain.NewFriendRequest;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LazyFriendRequestParser implements JsonResponseParser {
    /**
     * Assigned by FriendRequestArrayParser while holding this class's lock; volatile publishes it
     * to other threads.
     */
    public static volatile LazyFriendRequestParser instance;
    /**
     * Null until the first parse; set either by parse here or by
     * FriendRequestArrayParser.parseElement.
     */
    public JsonResponseParser<NewFriendRequest> parser;

    public static class FriendRequestParser implements JsonResponseParser {
        @Override // app.parser.JsonResponseParser
        public Object parse(Object obj) {
            JSONObject json = (JSONObject) obj;
            NewFriendRequest newFriendRequest = null;
            // A null json returns null rather than an empty request.
            if (json != null) {
                NewFriendRequest request = new NewFriendRequest();
                request.message = json.optString("id");
                request.remark = json.optString("status");
                request.createTime = json.optLong("updated_at");
                // The sender comes from the session at parse time, not from the json.
                request.sender = UserSession.INSTANCE.getCurrentUser();
                JSONObject userJson = json.optJSONObject("user");
                // The receiver is never null; without a "user" object, its id, name and avatar
                // keep User's defaults.
                User user = new User();
                if (userJson != null) {
                    user.id = userJson.optString("id");
                    user.name = userJson.optString("name");
                    user.avatar = userJson.optString("avatar");
                }
                request.receiver = user;
                ArrayList<String> tagList = new ArrayList<>();
                JSONArray msgArray = json.optJSONArray("msg");
                if (msgArray != null && msgArray.length() > 0) {
                    for (int i = 0; i < msgArray.length(); i++) {
                        String msg = msgArray.optString(i);
                        // Empty or missing strings are dropped: ["hi","","yo"] gives ["hi","yo"].
                        if (!TextUtils.isEmpty(msg)) {
                            tagList.add(msg);
                        }
                    }
                }
                request.tagList = tagList;
                ArrayList<Gift> giftList = new ArrayList<>();
                JSONArray giftArray = json.optJSONArray("gift_msgs");
                if (giftArray != null && giftArray.length() > 0) {
                    for (int i2 = 0; i2 < giftArray.length(); i2++) {
                        // giftJson is used without a null check, so every gift_msgs element must
                        // be an object; otherwise the loop throws NullPointerException.
                        JSONObject giftJson = giftArray.optJSONObject(i2);
                        Gift gift = new Gift(0);
                        gift.setCount(giftJson.optInt("gift_count"));
                        gift.setImageUrl(giftJson.optString("gift_thumb"));
                        // Each gift's animation comes from a GiftSvgaLoader built from gift_url.
                        gift.setAnimator(new GiftSvgaLoader(giftJson.optString("gift_url")));
                        gift.setName(giftJson.optString("gift_type"));
                        gift.setCpGift(giftJson.optBoolean("is_cp"));
                        giftList.add(gift);
                    }
                }
                request.giftList = giftList;
                // Medals are copied only when the array is non-empty; the receiver gets the
                // array's raw JSON text.
                if (userJson != null) {
                    JSONArray medalArray = userJson.optJSONArray("medals");
                    if (medalArray != null && medalArray.length() > 0) {
                        request.receiver.badgesJson = medalArray.toString();
                    }
                }
                newFriendRequest = request;
            }
            return newFriendRequest;
        }
    }

    @Override // app.parser.JsonResponseParser
    public Object parse(Object obj) {
        JSONObject json = (JSONObject) obj;
        // Creates the inner parser the first time; later calls reuse it.
        if (this.parser == null) {
            this.parser = new FriendRequestParser();
        }
        return this.parser.parse(json);
    }
}
