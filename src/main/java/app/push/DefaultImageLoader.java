package app.push;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.video.mini.R;

import app.account.Callback;

public class DefaultImageLoader implements Callback {
    /**
     * Prefers RGB_565, which uses two bytes per pixel instead of four for ARGB_8888. The error and
     * placeholder use the same loading drawable.
     */
    public final RequestOptions options = new RequestOptions()
            .error(R.drawable.push_default_loading_image)
            .placeholder(R.drawable.push_default_loading_image)
            .format(DecodeFormat.PREFER_RGB_565);

    public DefaultImageLoader(InitArgs args) {
    }

    public DefaultImageLoader() {
    }
}
