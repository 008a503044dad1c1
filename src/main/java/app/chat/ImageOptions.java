/*
 * Builds two Glide RequestOptions once, in the static initializer, and pickOptions returns one of
 * them by flag. Both share the same placeholder and error image.
 */
package app.chat;

import app.resource.string.StringIds;
import com.bumptech.glide.request.RequestOptions;
public class ImageOptions {
    public static final RequestOptions defaultOptions;
    public static final RequestOptions alternateOptions;

    static {
        defaultOptions = new RequestOptions().placeholder(StringIds.icon_male).error(StringIds.icon_male);
        // Configured exactly like defaultOptions, so either flag value currently gives the same
        // loading behaviour.
        alternateOptions = new RequestOptions().placeholder(StringIds.icon_male).error(StringIds.icon_male);
    }

    public static RequestOptions pickOptions(boolean alternate) {
        return alternate ? alternateOptions : defaultOptions;
    }
}
