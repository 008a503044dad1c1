package app.links.config;

import app.links.config.base.UrlConfigBase;

public class UrlConfig extends UrlConfigBase {
    /**
     * Shared instance. Building it opens prefs named after the current language.
     */
    public static final UrlConfig DEFAULT = new UrlConfig();
    /** The shared instance under the names other callers use. */
    public static final UrlConfig INSTANCE = DEFAULT;
    public static final UrlConfig current = DEFAULT;

    /** Base url of the main API host (the user service), for the repositories built on it. */
    public static String getDefault() {
        return DEFAULT.getUserInfo();
    }

    /** Base url of the user search, served by the user host. */
    public static String getSearchUrl() {
        return DEFAULT.getUserInfo();
    }

    /** Same as getUserInfo(). */
    public String getApiHost() {
        return getUserInfo();
    }

    /** Same as getUserInfo(). */
    public String getUserUrl() {
        return getUserInfo();
    }

    /** Base url of the IM (private chat) service; same as getPrivateChat(). */
    public String getImBaseUrl() {
        return getPrivateChat();
    }
}
