package app.chatroom.prizebox;

import com.brivotec.domain.ChatPrizeBox;

import net.valnelor.list.BaseParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the prize box list of a room (the "data" array) into ChatPrizeBox items, each built by
 * ChatPrizeBox.fromJson. A missing array gives an empty list; entries that are not objects are
 * skipped.
 */
public class PrizeBoxListParser extends BaseParser<List<ChatPrizeBox>> {
    public static final PrizeBoxListParser INSTANCE = new PrizeBoxListParser();

    @Override
    public List<ChatPrizeBox> parseObject(JSONObject jsonObject) {
        List<ChatPrizeBox> boxes = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray("data");
        if (array == null) {
            return boxes;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                boxes.add(ChatPrizeBox.fromJson(item));
            }
        }
        return boxes;
    }
}
