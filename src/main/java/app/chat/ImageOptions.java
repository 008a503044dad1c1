package app.chat;

import app.resource.string.StringIds;
import d.g.a.r.e;

public class ImageOptions {
    public static final e defaultOptions;
    public static final e alternateOptions;

    static {
        defaultOptions = new e().u(StringIds.icon_male).j(StringIds.icon_male);
        alternateOptions = new e().u(StringIds.icon_male).j(StringIds.icon_male);
    }

    /**
     * Both options are built with the same calls and arguments, so either flag gives equal
     * settings.
     */
    public static e pickOptions(boolean alternate) {
        return alternate ? alternateOptions : defaultOptions;
    }
}
