package app.chatroom.prizebox;

import com.brivotec.rank.bean.RoomRankItem;
import com.google.gson.Gson;

import app.rank.model.RoomRank;

import net.valnelor.list.BaseParser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the rocket leaderboard of one opened prize box (the reply's "data", or the reply itself,
 * in the RoomRank form) into its leaderboard rows. A reply without rows gives an empty list.
 */
public class PrizeRankParser extends BaseParser<List<RoomRankItem>> {
    public static final PrizeRankParser INSTANCE = new PrizeRankParser();

    @Override
    public List<RoomRankItem> parseObject(JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("data");
        if (data == null) {
            data = jsonObject;
        }
        RoomRank rank = new Gson().fromJson(data.toString(), RoomRank.class);
        if (rank == null || rank.getLeaderboard() == null) {
            return new ArrayList<>();
        }
        return rank.getLeaderboard();
    }
}
