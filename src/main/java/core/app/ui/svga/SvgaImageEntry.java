package core.app.ui.svga;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Size;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.opensource.svgaplayer.SVGADynamicEntity;

import d.a.n1.svga.SvgaPreparer;

/**
 * Picture from a url (e.g. a user's avatar) drawn into an SVGA animation in place of its image
 * key. The picture is fetched in prepare(), which SvgaLoader runs off the main thread before it
 * parses the animation.
 */
public class SvgaImageEntry implements SvgaPreparer {

    public final String url;
    public final String key;
    public final Size size;
    public final boolean circle;
    public Bitmap bitmap;

    public SvgaImageEntry(String url, String key, Size size, boolean circle) {
        this.url = url;
        this.key = key;
        this.size = size;
        this.circle = circle;
    }

    @Override
    public void prepare(Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
            if (circle) {
                request = request.circleCrop();
            }
            bitmap = request.submit(size.getWidth(), size.getHeight()).get();
        } catch (Exception e) {
            // the animation keeps its own image for this key
            e.printStackTrace();
        }
    }

    @Override
    public void configure(SVGADynamicEntity dynamicEntity) {
        if (bitmap != null) {
            dynamicEntity.setDynamicImage(bitmap, key);
        }
    }
}
