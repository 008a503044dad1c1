/*
 * Converts a JSON array into an ArrayList of ChatRoomClazz, one per element in array order,
 * copying six int and string keys. A null or empty array returns an empty list.
 */
package app.parser;

import com.brivotec.domain.ChatRoomClazz;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomClazzParser implements ResponseParser {

    public static final ChatRoomClazzParser INSTANCE = new ChatRoomClazzParser();

    @Override
    public Object parse(Object obj) {
        JSONArray result = (JSONArray) obj;
        ArrayList list = new ArrayList();
        if (result != null && result.length() > 0) {
            for (int i = 0; i < result.length(); i++) {
                ChatRoomClazz clazz = new ChatRoomClazz();
                // optJSONObject returns null for an element that is not an object, and the next
                // line would then throw NullPointerException. Every element is therefore expected
                // to be an object.
                JSONObject chatRoomObj = result.optJSONObject(i);
                clazz.id = chatRoomObj.optInt("class");
                clazz.name = chatRoomObj.optString("url");
                clazz.description = chatRoomObj.optString("name");
                clazz.level = chatRoomObj.optInt("price");
                clazz.capacity = chatRoomObj.optInt("admin_limit");
                clazz.price = chatRoomObj.optInt("online_user_limit");
                list.add(clazz);
            }
        }
        return list;
    }
}
