/*
 * Builds a Gift from one JSON gift object and accepts two shapes: entries keyed by id and icon,
 * and entries keyed by gift_id and url, which are marked free. Prices, time windows, currency,
 * type and an optional tag block are copied onto the gift. An effects animation loader is attached
 * only when effects_icon is present.
 */
package d.a.a0.a.gift.parser;

import android.text.TextUtils;

import net.valnelor.list.BaseParser;
import app.gift.send.GiftSvgaLoader;

import com.brivotec.gift.sdk.domain.Gift;

import org.json.JSONObject;

public class GiftJsonParser extends BaseParser {

    public static GiftJsonParser instance = new GiftJsonParser();

    @Override
    public Object createDefault() {
        return new Gift(-1);
    }

    @Override
    public Object parseObject(JSONObject jsonObject) {
        // Here -1 marks a missing id. For example, {"gift_id": 7} has no id, so the gift gets id 7
        // and is flagged free, while {"id": 3} keeps id 3 and stays not free.
        int id = jsonObject.optInt("id", -1);
        boolean isLuckyGift = false;
        if (id == -1) {
            id = jsonObject.optInt("gift_id");
            isLuckyGift = true;
        }

        Gift gift = new Gift(id);
        gift.setFree(isLuckyGift);
        gift.setCount(jsonObject.optInt("gift_count"));

        String icon = jsonObject.optString("icon");
        // When icon is missing or empty, the code falls back to url, the image field of the
        // gift_id shape.
        if (TextUtils.isEmpty(icon)) {
            icon = jsonObject.optString("url");
        }

        gift.setImageUrl(icon);
        gift.setName(jsonObject.optString("name"));
        gift.setLanguage(jsonObject.optString("lang"));
        gift.setPrice(jsonObject.optInt("price"));

        // 礼物特效动画
        String effectsIcon = jsonObject.optString("effects_icon");
        // Gifts without effects_icon get no animator at all, so code reading the animator must
        // allow for its absence.
        if (!TextUtils.isEmpty(effectsIcon)) {
            GiftSvgaLoader animator = new GiftSvgaLoader(effectsIcon);
            gift.setAnimator(animator);
        }


        gift.setOnlineTime(jsonObject.optLong("online_time"));
        gift.setOfflineTime(jsonObject.optLong("offline_time"));
        gift.setContribution(jsonObject.optInt("contribution"));

        gift.setOriginalPrice(jsonObject.optInt("original_price"));
        gift.setDiscountStartTime(jsonObject.optLong("discount_start_time"));
        gift.setDiscountEndTime(jsonObject.optLong("discount_end_time"));
        gift.setCurrency(jsonObject.optString("currency"));
        gift.setCpGift(jsonObject.optBoolean("is_cp"));

        gift.setType(jsonObject.optString("type"));

        // tag_info is optional; when it is absent, the tag icon, hint and hint URL are left unset.
        JSONObject tagInfo = jsonObject.optJSONObject("tag_info");
        if (tagInfo != null){
            gift.setTagIcon(tagInfo.optString("icon"));
            gift.setHint(tagInfo.optString("hint"));
            gift.setHintUrl(tagInfo.optString("hint_url"));
        }

        return gift;
    }
}
