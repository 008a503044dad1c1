package image.loader;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.callback2.Dismissable;
import app.callback2.Provider;
import app.parser.AppUtils;

/**
 * Loads a url as a bitmap using the shared placeholder options and hands the result to an
 * ImageLoadTarget.
 */
public class GlideImageLoader implements Dismissable {

    public final ImageOptions config;

    public GlideImageLoader(ImageOptions config) {
        this.config = config;
    }

    @Override
    public void load(@NonNull String url, @NonNull Provider<Bitmap> callback) {
        Context context = AppUtils.getAppContext();
        d.g.a.c.g(context).j().X(url).K_2(ImageOptions.options).O(new ImageLoadTarget(config, callback, context));
    }
}
