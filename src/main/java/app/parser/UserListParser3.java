/*
 * Builds a list of User objects from the data array, setting id, avatar and name directly, then
 * handing each user and its source JSON to the family page actions from AppSingletons for further
 * updates.
 */
package app.parser;

import com.brivotec.user.domain.User;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.family.ui.AppSingletons;
import app.family.ui.FamilyPageActions;
import net.valnelor.parse.ResponseParser;

public final class UserListParser3 implements ResponseParser {
	public static final UserListParser3 INSTANCE = new UserListParser3();

	@Override
	public Object parse(Object jso) {
		JSONObject json = (JSONObject)jso;
		ArrayList list = new ArrayList();
		if(json != null) {
			JSONArray jsoa = json.optJSONArray("data");
			if(jsoa != null && jsoa.length()>0) {
				for(int i = 0, j = jsoa.length(); i < j; ++i) {
					JSONObject item = jsoa.optJSONObject(i);
					User sender = new User();
					sender.id = item.optString("id");
					sender.avatar = item.optString("icon");
					sender.name = item.optString("name");
					sender.id = item.optString("id");
					AppSingletons instance = AppSingletons.INSTANCE;
					FamilyPageActions pageActions = AppSingletons.INSTANCE.getFamilyPageActions();
					// Runs once per entry after the basic fields are set, so they are already
					// filled when updateUserData receives the user.
					pageActions.updateUserData(sender, item);

					list.add(sender);
				}
			}
		}
		return list;
	}

}
