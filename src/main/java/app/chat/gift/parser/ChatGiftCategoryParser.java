/*
 * Turns one JSON object from the categories array into a ChatGiftCategory, or into null. Each
 * entry of its gifts array is parsed by GiftJsonParser, and null results are dropped. If no gift
 * remains, the result is null; otherwise Gson builds the category from the same object and its
 * gift list is replaced by the parsed gifts.
 */
package app.chat.gift.parser;

import com.google.gson.Gson;
import com.brivotec.chat.gift.category.ChatGiftCategory;
import com.brivotec.gift.sdk.domain.Gift;

import app.parser.AppUtils;
import d.a.a0.a.gift.parser.GiftJsonParser;
import net.valnelor.list.ListItemParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ChatGiftCategoryParser extends ListItemParser {

    public static final ChatGiftCategoryParser INSTANCE = new ChatGiftCategoryParser();

    @Override
    public Object parseItem(int index, JSONObject jsonObject) {
        List<Gift> giftList = new ArrayList<>();

        JSONArray giftArray = jsonObject.optJSONArray("gifts");
        if (giftArray != null) {
            for (int i = 0; i < giftArray.length(); ++i) {
                Gift gift = (Gift) GiftJsonParser.instance.parse(giftArray.optJSONObject(i));
                if (gift != null) {
                    giftList.add(gift);
                }
            }
        }

        ChatGiftCategory category = null;
        if (!AppUtils.isEmptyCollection(giftList)) {
            category = (new Gson()).fromJson(String.valueOf(jsonObject), ChatGiftCategory.class);
            // Clearing first discards whatever Gson placed in giftList, so only the gifts
            // GiftJsonParser accepted remain.
            category.giftList.clear();
            List categoryGifts = category.giftList;
            categoryGifts.addAll(giftList);
        }

        return category;
    }

    @Override
    public Object createDefault() {
        return new ChatGiftCategory(null, null, null,7);
    }
}
