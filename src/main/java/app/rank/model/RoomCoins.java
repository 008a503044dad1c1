package app.rank.model;

import d.l.c.t.b;

/**
 * Holds the coin total from getRoomCoins. It exposes only a getter.
 */
public class RoomCoins {
    @b("coins")
    private long coins;

    public long getCoins() {
        return coins;
    }
}
