package app.video.exo;

/**
 * The HTTP user agent of the video player, built once by CacheDataSourceFactory and shared by every
 * later factory.
 */
public final class UserAgentHolder {

    public static String userAgent;

    private UserAgentHolder() {
    }
}
