package app.core.reward.sdk;

/**
 * State of the gift/reward module shared by its parsers and repository: the room (channel) the
 * gift panel is for, and the server times of the last asset and balance updates.
 */
public final class GiftAgent {

    public static final GiftAgent instance = new GiftAgent();

    /** Room id the gifts are requested for, "" outside a room. */
    public volatile String channel = "";
    /** Server time of the last gift assets update. */
    public volatile long lastRequestTime;
    /** Server time of the last crystal balance update. */
    public volatile long lastUpdateTime;

    private GiftAgent() {
    }
}
