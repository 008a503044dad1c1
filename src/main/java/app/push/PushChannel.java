package app.push;

import app.push2.PushConfig;

/**
 * The push services the app registers a token with (Firebase Cloud Messaging). Each keeps the
 * last token bound to the server and when it was saved, so the token manager can tell when the
 * token must be bound again (changed, or older than its maximum age).
 */
public enum PushChannel {
    GCM("gcm");

    /** Channel name sent to the server with the token. */
    public final String type;

    PushChannel(String type) {
        this.type = type;
    }

    /** Stores token as the one bound now. */
    public void saveToken(String token) {
        PushConfig.INSTANCE.putString(type + "_token", token);
        PushConfig.INSTANCE.putLong(type + "_token_time", System.currentTimeMillis());
    }

    /** The token last bound, "" when none. */
    public String getToken() {
        return PushConfig.INSTANCE.getString(type + "_token", "");
    }

    /** When the token was saved (ms), 0 when never. */
    public long getTokenTime() {
        return PushConfig.INSTANCE.getLong(type + "_token_time", 0L);
    }
}
