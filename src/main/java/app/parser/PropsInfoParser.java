/*
 * Copies photo frame, steed, chat bubble, banner, badge and user card strings from one JSON object
 * into a PropsInfo, and appends the country and name color arrays to lists on that object.
 */
package app.parser;

import com.brivotec.domain.PropsInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import net.valnelor.parse.ResponseParser;

public class PropsInfoParser implements ResponseParser<PropsInfo, JSONObject> {
	public static final PropsInfoParser INSTANCE = new PropsInfoParser();

	@Override
	public PropsInfo parse(JSONObject propsInfoJson) {
		PropsInfo propsInfo = new PropsInfo();
		propsInfo.photoFrameSvga = propsInfoJson.optString("photo_frame_svga");
		propsInfo.photoFramePng = propsInfoJson.optString("photo_frame_png");
		propsInfo.photoFrameId = propsInfoJson.optString("photo_frame_id");
		propsInfo.steedSvga = propsInfoJson.optString("steed_svga");
		propsInfo.steedId = propsInfoJson.optString("steed_id");
		propsInfo.bubbleBgUrl = propsInfoJson.optString("bubble_bg_url");
		propsInfo.bubbleWidget = propsInfoJson.optString("bubble_widget");
		propsInfo.bubblePosition = propsInfoJson.optString("bubble_position");
		propsInfo.bubbleId = propsInfoJson.optString("bubble_id");

		// The country lists are filled in place, so they must already exist on the PropsInfo;
		// entries are appended after anything already present.
		fillStrings(propsInfo.steedCountries, propsInfoJson, "steed_countries");
		fillStrings(propsInfo.photoFrameCountries, propsInfoJson, "photo_frame_countries");
		fillStrings(propsInfo.chatBubbleCountries, propsInfoJson, "chat_bubble_countries");

		propsInfo.steedTextBg = propsInfoJson.optString("steed_text_bg");
		propsInfo.bannerSvga = propsInfoJson.optString("banner_svga");
		propsInfo.badgeUrl = propsInfoJson.optString("badge_url");

		propsInfo.userCardBg = propsInfoJson.optString("user_card_bg");
		propsInfo.userCardRibbonTop = propsInfoJson.optString("user_card_ribbon_top");
		propsInfo.userCardRibbonBottom = propsInfoJson.optString("user_card_ribbon_bottom");

		// Missing or empty arrays leave userNameColors unchanged; non-string entries are converted
		// to text by optString.
		JSONArray nameColorJsonArray = propsInfoJson.optJSONArray("user_name_color");
		if (nameColorJsonArray != null && nameColorJsonArray.length() > 0) {
			for (int i = 0; i < nameColorJsonArray.length(); i++) {
				propsInfo.userNameColors.add(nameColorJsonArray.optString(i));
			}
		}
		return propsInfo;
	}

	/**
	 * Appends each element of the JSON array at jsonKey to the given list as strings, in array
	 * order; a missing or non-array key adds nothing, and values come out only through the list
	 * passed in.
	 */
	public final void fillStrings(List<String> stringList, JSONObject jsonObject, String jsonKey) {
		JSONArray jsonArray = jsonObject.optJSONArray(jsonKey);
		if (jsonArray != null) {
			if (stringList == null) {
				stringList = new ArrayList<>();
			}
			for (int i = 0; i < jsonArray.length(); i++) {
				stringList.add(jsonArray.optString(i));
			}
		}
	}
}
