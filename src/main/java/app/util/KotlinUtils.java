package app.util;

/**
 * Helpers the converted Kotlin code calls for what Kotlin's standard library did inline.
 */
public final class KotlinUtils {

    private KotlinUtils() {
    }

    /**
     * text starts with prefix, comparing without case when ignoreCase. mask is the default-argument
     * mask of the Kotlin call; bit 2 set means ignoreCase was left at its default (false).
     */
    public static boolean startsWithIgnoreCaseDefault(String text, String prefix, boolean ignoreCase, int mask) {
        boolean ignore = (mask & 2) != 0 ? false : ignoreCase;
        if (text == null || prefix == null) {
            return false;
        }
        return text.regionMatches(ignore, 0, prefix, 0, prefix.length());
    }

    /** The failure value of a Kotlin Result holding throwable. */
    public static Object createFailure(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }
}
