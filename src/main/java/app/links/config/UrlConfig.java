package app.links.config;

import app.links.config.base.UrlConfigBase;

public class UrlConfig extends UrlConfigBase {
    /**
     * Shared instance. Building it opens prefs named after the current language.
     */
    public static final UrlConfig DEFAULT = new UrlConfig();
}
