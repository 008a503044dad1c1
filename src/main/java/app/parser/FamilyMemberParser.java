/*
 * Parses family member JSON objects into User objects, storing contribution, role, apply time and
 * a caller-given view type in each user's extras. parseMembers unwraps the members array from a
 * family object and delegates to parseUsers.
 */
package app.parser;

import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.user.parse.UserParser;

public final class FamilyMemberParser {
	public static final FamilyMemberParser INSTANCE = new FamilyMemberParser();

	public final List<User> parseUsers(JSONArray jsonArray, int viewType) {
		List userList = new ArrayList();
		int length = jsonArray.length();
		for (int i = 0; i < length; ++i) {
			JSONObject item = jsonArray.optJSONObject(i);
			// Some entries carry user_id instead of id; copying it into id means the id key is
			// present when UserParser runs. An absent user_id copies an empty string.
			if (!item.has("id")) {
				try {
					item.put("id", item.optString("user_id"));
				} catch (JSONException e) {
					throw sneakyThrow(e);
				}
			}
			User tgUser = UserParser.instance.parse(item);
			tgUser.extras.putLong("family_exp", item.optLong("contribution"));
			tgUser.extras.putInt("family_role", item.optInt("role"));
			String applyAt = item.optString("applied_at");
			tgUser.extras.putString("family_applied_at", applyAt);
			tgUser.extras.putInt("family_item_view_type", viewType);
			userList.add(tgUser);
		}
		return userList;
	}

	public final List<User> parseMembers(JSONObject nDataJson, int viewType) {
		List memberList = new ArrayList();
		// A null object or a missing members array yields an empty, modifiable list rather than
		// null.
		if (nDataJson == null) {
			return memberList;
		}
		JSONArray jsonArray = nDataJson.optJSONArray("members");
		if (jsonArray != null) {
			memberList.addAll(parseUsers(jsonArray, viewType));
		}
		return memberList;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
