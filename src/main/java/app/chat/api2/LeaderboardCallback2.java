/*
 * Converts the "leaderboard" array of a response into RoomRankItem objects with Gson and passes
 * the list, with the unchanged error, to the next callback.
 */
package app.chat.api2;

import com.google.gson.Gson;
import com.brivotec.rank.bean.RoomRankItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class LeaderboardCallback2 implements Callback<JSONObject> {
    public LeaderboardCallback2(Callback callback) {
        this.next = callback;
    }
    public final Callback next;

    public final void onComplete(RequestError requestError, JSONObject jsonObject) {
        Callback callback = this.next;
        ArrayList list = new ArrayList();
        // A missing body or array leaves the list empty, so the next callback receives a list even
        // on error.
        if (!(jsonObject == null || jsonObject.optJSONArray("leaderboard") == null)) {
            JSONArray boards = jsonObject.optJSONArray("leaderboard");
            Gson gson = new Gson();
            int i = 0;
            int length = boards.length();
            while (i < length) {
                // Each entry is serialized back to a string because Gson is given JSON text here.
                list.add(gson.fromJson(boards.optJSONObject(i).toString(), RoomRankItem.class));
                i++;
            }
        }
        if (callback != null) {
            callback.onComplete(requestError, list);
        }
    }
}
