/*
 * Maps each object in the response's "data" array to a LiveRoomInfo, storing the order type,
 * status, time, boss info, worker info and revenue in that class's fields. A missing "data" array
 * gives an empty list.
 */
package app.parser;

import app.model2.LiveRoomInfo;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderListParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        // The response is read without a null check, so callers must pass a non-null object.
        JSONObject obj = (JSONObject) value;
        List<LiveRoomInfo> liveRooms = new ArrayList<>();
        JSONArray jsonArray = obj.optJSONArray("data");
        if (jsonArray == null) {
            return liveRooms;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            // Non-object elements are skipped rather than turned into empty entries.
            if (object == null) {
                continue;
            }
            LiveRoomInfo liveRoomInfo = new LiveRoomInfo();
            object.optInt("order_id");
            liveRoomInfo.title = object.optString("type");
            liveRoomInfo.code = object.optInt("status");
            liveRoomInfo.subtitle = object.optString("time_info");
            liveRoomInfo.iconUrl = object.optString("boss_info");
            liveRoomInfo.actionUrl = object.optString("ptworker_info");
            liveRoomInfo.level = object.optInt("revenue");
            liveRooms.add(liveRoomInfo);
        }
        return liveRooms;
    }
}
