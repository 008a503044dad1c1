/*
 * Loads an image URL as a Bitmap with Glide on the application context, applying the shared
 * placeholder and error drawable, and delivers it to an ImageLoadTarget built from the config,
 * callback and context.
 */
package image.loader;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.callback2.Dismissable;
import app.callback2.Provider;
import app.parser.AppUtils;

import com.bumptech.glide.Glide;
public class GlideImageLoader implements Dismissable {

    public final ImageOptions config;

    public GlideImageLoader(ImageOptions config) {
        this.config = config;
    }

    @Override
    public void load(@NonNull String url, @NonNull Provider<Bitmap> callback) {
        Context context = AppUtils.getAppContext();
        Glide.with(context).asBitmap().load(url).apply(ImageOptions.options).into(new ImageLoadTarget(config, callback, context));
    }
}
