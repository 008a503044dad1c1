package lib.room;

import app.links.config.UrlConfig;

/**
 * Base URLs of the REST hosts the chat-room module calls, read from UrlConfig.DEFAULT each time
 * so a changed server config applies to the next service created.
 */
public final class ChatURLService {
    /** Chat-room host: room, leaderboard, seat and room-config services. */
    public String getChatroomUrl() {
        return UrlConfig.DEFAULT.getChatroom();
    }

    /** User host: the app config service (/v2/config/). */
    public String getUserUrl() {
        return UrlConfig.DEFAULT.getUserInfo();
    }

    /** Payment host: the recharge service. */
    public String getPaymentUrl() {
        return UrlConfig.DEFAULT.getPayment();
    }
}
