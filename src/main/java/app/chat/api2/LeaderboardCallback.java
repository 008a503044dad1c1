/*
 * Converts the leaderboard array of a response into RoomRankItem objects with Gson and passes the
 * list, with the original error, to the wrapped callback.
 */
package app.chat.api2;

import com.google.gson.Gson;
import com.brivotec.rank.bean.RoomRankItem;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LeaderboardCallback implements Callback<JSONObject> {
    public final Callback callback;

    @Override
    public final void onComplete(RequestError requestError, JSONObject r) {
        // The list starts empty, so a missing response or leaderboard array gives an empty list
        // rather than null.
        ArrayList boardList = new ArrayList();

        if (r != null && r.optJSONArray("leaderboard") != null) {
            JSONArray jsonArray = r.optJSONArray("leaderboard");
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Items keep the array's order. Each object is serialized to text and read by Gson
                // into one RoomRankItem.
                RoomRankItem b = gson.fromJson(jsonArray.optJSONObject(i).toString(), RoomRankItem.class);
                boardList.add(b);
            }

        }

        // The list is built even when no callback is set.
        if (callback != null) {
            callback.onComplete(requestError, boardList);
        }

    }

    public LeaderboardCallback(Callback callback) {
        this.callback = callback;
    }
}
