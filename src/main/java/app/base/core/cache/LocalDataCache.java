package app.base.core.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory caches of the signed-in account's data, kept for the app's lifetime; logging out
 * (UserSettingActivity) empties all of them so the next account starts clean.
 */
public final class LocalDataCache {
    public static final LocalDataCache INSTANCE = new LocalDataCache();

    public final Map<String, Object> itemCache = new HashMap<>();
    public final Map<String, Object> listCache = new HashMap<>();
    public final Map<String, Object> idCache = new HashMap<>();
    public final Map<String, Object> keyCache = new HashMap<>();
    public final Map<String, Object> valueCache = new HashMap<>();
    public final Map<String, Object> stateCache = new HashMap<>();

    private LocalDataCache() {
    }
}
