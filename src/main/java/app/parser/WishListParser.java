/*
 * Turns the wish array of a response into Wish objects, each parsed by parseWish and given the
 * response-wide doing_wish_limit value as reserved. A null response or missing array yields an
 * empty list.
 */
package app.parser;

import com.brivotec.domain.Wish;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import net.valnelor.parse.ResponseParser;

public class WishListParser implements ResponseParser {
	
	public static WishListParser instance = new WishListParser();

	@Override
	public Object parse(Object object) {
		JSONObject json = (JSONObject) object;
		ArrayList<Wish> wishes = new ArrayList<Wish>();
		if (json != null && json.optJSONArray("wish") != null) {
			JSONArray jsona = json.optJSONArray("wish");
			int reserved = json.optInt("doing_wish_limit");
			for (int i = 0; i < jsona.length(); i++) {
				// parseWish accepts a non-object entry and returns a default Wish, so the output
				// keeps one Wish per array slot.
				Wish wish = parseWish(jsona.optJSONObject(i));
				wish.reserved = reserved;
				wishes.add(wish);
			}
		}
		return wishes;
	}

	public Wish parseWish(JSONObject json) {
		Wish wish = new Wish();
		if (json != null) {
			wish.id = json.optInt("id");
			wish.giftId = json.optInt("gift_id");
			wish.giftCount = json.optInt("gift_count");
			wish.completeCount = json.optInt("complete_count");
			wish.giftIcon = json.optString("gift_icon");
			wish.wishTitle = json.optString("wish_title");
			wish.status = json.optString("status");
			// The same user variable is reused for top_sender and wish_owner; each block runs only
			// when its object is present, and they read different id keys (user_id versus id).
			JSONObject user = json.optJSONObject("top_sender");
			if (user != null) {
				wish.topSenderUserId = user.optString("user_id");
				wish.topSenderAvatar = user.optString("avatar");
				wish.topCount = user.optInt("top_count");
			}
			user = json.optJSONObject("wish_owner");
			if (user != null) {
				wish.ownerId = user.optString("id");
				wish.ownerName = user.optString("name");
				wish.ownerAvatar = user.optString("avatar");
			}
		}
		return wish;
	}

}
