/*
 * Gson model for the room coin-total response, exposing the coins field as a long that stays 0
 * when absent.
 */
package app.rank.model;


import com.google.gson.annotations.SerializedName;
public class RoomCoins {
    @SerializedName("coins")
    private long coins;

    public long getCoins() {
        return coins;
    }
}
