/*
 * Builds a Family from a response data object: the nested family object supplies identity,
 * progress and member fields, while the outer object supplies applicants, the caller's role and
 * status. Every read tolerates a null input, so a null argument yields a Family with null strings,
 * zero counts, nothing added to its member or applicant lists, and an empty invite code and
 * status. Members and applicants go through FamilyMemberParser with view types 1281 and 0.
 */
package app.parser;

import com.brivotec.domain.Family;
import com.brivotec.user.domain.User;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import net.valnelor.parse.ResponseParser;

public final class FamilyParser implements ResponseParser<Family, JSONObject> {
	public static final FamilyParser INSTANCE = new FamilyParser();

	@Override
	public Family parse(JSONObject nDataJson) {
		JSONObject familyJson = nDataJson != null ? nDataJson.optJSONObject("family") : null;

		Family family = new Family();
		family.familyId = familyJson != null ? familyJson.optString("id") : null;
		family.icon = familyJson != null ? familyJson.optString("url") : null;
		family.name = familyJson != null ? familyJson.optString("name") : null;
		family.tag = familyJson != null ? familyJson.optString("tag") : null;
		family.desc = familyJson != null ? familyJson.optString("description") : null;
		family.exp = familyJson != null ? familyJson.optInt("exp") : 0;
		family.maxExp = familyJson != null ? familyJson.optInt("max_exp") : 0;
		family.count = familyJson != null ? familyJson.optInt("member_count") : 0;
		family.maxCount = familyJson != null ? familyJson.optInt("max_member") : 0;

		String inviteCode = familyJson != null ? familyJson.optString("invite_code") : null;
		// optString does not return null here, so this guard matters only when familyJson is null,
		// giving an empty invite code instead of null.
		family.inviteCode = inviteCode != null ? inviteCode : "";

		List<User> memberList = FamilyMemberParser.INSTANCE.parseMembers(familyJson, 1281);
		if (AppUtils.isNotEmptyCollection(memberList)) {
			family.memberList.addAll(memberList);
		}

		JSONArray jsonArray = nDataJson != null ? nDataJson.optJSONArray("top_application_members") : null;
		if (jsonArray != null) {
			family.applicantList.addAll(FamilyMemberParser.INSTANCE.parseUsers(jsonArray, 0));
		}

		family.newRequest = nDataJson != null ? nDataJson.optInt("applicants") : 0;
		family.myRole = nDataJson != null ? nDataJson.optInt("role") : 0;
		String status = nDataJson != null ? nDataJson.optString("status") : null;
		family.setMyStatus(status != null ? status : "");
		// Keeps the raw family object, or null if there was none, alongside the mapped fields.
		family.extraJson = familyJson;
		return family;
	}
}
