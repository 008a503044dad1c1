/*
 * Shared Glide request options that show the same default-loading drawable while an image loads
 * and when it fails.
 */
package image.loader;

import com.video.mini.R;

import com.bumptech.glide.request.RequestOptions;
public class ImageOptions {
    public static final RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.alaska_default_loading)
            .error(R.drawable.alaska_default_loading);
}
