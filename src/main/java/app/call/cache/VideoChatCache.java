package app.call.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of video-call data kept between screens: message contents waiting to be
 * sent for a call (consumed with remove) and the call durations the server reported, both keyed
 * by id.
 */
public final class VideoChatCache {
    private static final VideoChatCache INSTANCE = new VideoChatCache();

    public final Map<String, String> contents = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, String> callDurations = Collections.synchronizedMap(new HashMap<>());

    private VideoChatCache() {
    }

    public static VideoChatCache getInstance() {
        return INSTANCE;
    }
}
