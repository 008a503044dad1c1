/*
 * Loads an SVGA animation from a URL into an image view and plays it once parsing completes.
 * Static helpers fill a Builder and call start. start tags the view, reads its size and hands the
 * URL to the app's async loader, using either custom parse options or the built-in callback. The
 * view is held weakly. With auto play on, the tag lets the callback drop results for a view that
 * has since been given another URL.
 */
package chat.room.effect;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;

import app.loader.base.LoadCallback;
import d.a.svga.NoopCallback;
import java.lang.ref.WeakReference;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
public class SvgaLoader {
    /**
     * This default completion is used only when no playbackOptions were given. It plays the parsed
     * entity and reports its duration to the progress listener.
     */
    public final NoopCallback callback = new NoopCallback() {

        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaEntity) {
            SVGAImageView imageView = SvgaLoader.this.viewRef.get();
            if (imageView != null) {
                boolean matches = (imageView.getTag() instanceof String) && imageView.getTag().equals(SvgaLoader.this.url);
                // Without autoPlay the tag is not checked. With autoPlay, the entity plays only if
                // the view's tag still equals this loader's URL.
                if (!SvgaLoader.this.autoPlay || matches) {
                    imageView.stopAnimation(true);
                    imageView.setImageDrawable(new SVGADrawable(svgaEntity));
                    imageView.startAnimation();
                    if (SvgaLoader.this.progressListener != null) {
                        // duration in milliseconds, falling back to 20 fps
                        int fps = svgaEntity.getFPS();
                        // For example, 60 frames at 30 fps gives 2000 ms, and with fps 0 the same
                        // 60 frames give 3000 ms. The multiplication is done in int.
                        SvgaLoader.this.progressListener.onProgress(svgaEntity.getFrames() * 1000 / (fps <= 0 ? 20 : fps));
                    }
                }
            }
        }

        @Override
        public void onError() {
            // A failed parse reports a progress of 0.
            if (SvgaLoader.this.progressListener != null) {
                SvgaLoader.this.progressListener.onProgress(0L);
            }
        }
    };
    public final boolean autoPlay;
    public final SVGAParser.ParseCompletion playbackOptions;
    public final LoadCallback progressListener;
    public final String url;
    public final WeakReference<SVGAImageView> viewRef;

    public static void load(SVGAImageView imageView, String url) {
        Builder builder = new Builder();
        builder.view = imageView;
        builder.url = url;
        builder.build().start();
    }

    public static void loadWithProgress(SVGAImageView imageView, String url, LoadCallback loadCallback) {
        Builder builder = new Builder();
        builder.view = imageView;
        builder.url = url;
        builder.progressListener = loadCallback;
        builder.build().start();
    }

    public static void loadWithAutoPlay(SVGAImageView imageView, String url, boolean autoPlay) {
        Builder builder = new Builder();
        builder.view = imageView;
        builder.url = url;
        builder.autoPlay = autoPlay;
        builder.build().start();
    }

    private SvgaLoader(Builder builder) {
        this.url = builder.url;
        this.autoPlay = builder.autoPlay;
        this.playbackOptions = builder.playbackOptions;
        this.viewRef = new WeakReference<>(builder.view);
        this.progressListener = builder.progressListener;
    }

    public void start() {
        // An empty or null URL, or a collected view, makes start do nothing, not even
        // onStartLoading.
        if (!TextUtils.isEmpty(this.url) && this.viewRef.get() != null) {
            try {
                // Setting the tag, or clearing it when autoPlay is off, makes any earlier
                // auto-play load on this view fail its tag check.
                this.viewRef.get().setTag(this.autoPlay ? this.url : null);
                // Width and height are read now, so they are 0 if the view has not been laid out
                // yet.
                int width = this.viewRef.get().getWidth();
                int height = this.viewRef.get().getHeight();
                SVGAParser.ParseCompletion parseCallback = this.playbackOptions;
                if (parseCallback == null) {
                    parseCallback = this.callback;
                }
                app.svga.SvgaLoader.INSTANCE.loadAsync(this.url, width, height, parseCallback);
                // onStartLoading is called only after the load request has been issued.
                if (this.progressListener != null) {
                    this.progressListener.onStartLoading();
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed, and one thrown before onStartLoading means
                // the listener hears nothing.
                e.printStackTrace();
            }
        }
    }

    /**
     * A plain mutable holder. build copies its fields into a final-field loader, which wraps the
     * view in a WeakReference.
     */
    public static final class Builder {
        public SVGAImageView view;
        public String url;
        public boolean autoPlay;
        public LoadCallback progressListener;
        public SVGAParser.ParseCompletion playbackOptions;

        public SvgaLoader build() {
            return new SvgaLoader(this);
        }
    }
}
