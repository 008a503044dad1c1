/*
 * Gson model for a leaderboard response: the ranked items, the caller's own entry under own, and
 * the update time in seconds.
 */
package app.rank.model;

import com.brivotec.rank.bean.RoomRankItem;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
public class RoomRank {
    @SerializedName("leaderboard")
    private List<RoomRankItem> leaderboard = new ArrayList<>();

    @SerializedName("own")
    private RoomRankItem ownItem;

    @SerializedName("updated")
    private int updatedTime;

    public RoomRankItem getOwnItem() {
        return ownItem;
    }

    public List<RoomRankItem> getLeaderboard() {
        return leaderboard;
    }

    public int getUpdatedTime() {
        return updatedTime;
    }

    @Override
    public String toString() {
        return "RoomRank{" +
                "mRoomRankItems=" + leaderboard +
                ", mOwn=" + ownItem +
                ", updated=" + updatedTime +
                '}';
    }
}
