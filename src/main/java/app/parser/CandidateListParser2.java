/*
 * Builds a UserPage from the candidates array under data, converting each object entry to a User
 * with the shared UserParser. A null response returns null instead of a page.
 */
package app.parser;

import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.UserPage;
import app.user.parse.UserParser;
import net.valnelor.parse.ResponseParser;

public class CandidateListParser2 implements ResponseParser {
	@Override
	public Object parse(Object obj) {
		final JSONObject json = (JSONObject) obj;
		if (null == json) {
			return null;
		}

		UserPage page = new UserPage();
		List<User> users = new ArrayList<User>();
		JSONObject data = json.optJSONObject("data");
		if (null != data) {
			JSONArray array = data.optJSONArray("candidates");
			if (null != array) {
				int len = array.length();
				for (int i = 0; i < len; i++) {
					JSONObject item = array.optJSONObject(i);
					// Non-object entries are skipped, so the user list can be shorter than the
					// array.
					if (null != item) {
						User user = UserParser.instance.parse(item);
						users.add(user);
					}
				}
			}
			page.hasMore = data.optBoolean("transfer_direct");
		}
		// Set even when data is missing, so users is never null on a returned page.
		page.users = users;
		return page;
	}
}
