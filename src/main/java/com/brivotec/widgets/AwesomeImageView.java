package com.brivotec.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.parser.AppUtils;
import kotlin.text.StringsKt;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
/**
 * Shows an SVGA animation when the url ends in "svga" (case-insensitive) and loads any other url
 * through Glide, using placeholderResId as placeholder and error image.
 */
public final class AwesomeImageView extends SVGAImageView {
    /**
     * One parser shared by every instance, built once from the application context.
     */
    public static final SVGAParser svgaParser;
    public int placeholderResId = android.R.color.transparent;

    public String url = "";

    static {
        Context appContext = AppUtils.getAppContext();
        svgaParser = new SVGAParser(appContext);
    }

    public AwesomeImageView(Context context) {
        this(context, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads when there is no drawable or the url is not SVGA. Otherwise the SVGA drawable is
        // kept and only startAnimation() runs, and only while it is not animating.
        if (this.getDrawable() == null || TextUtils.isEmpty(this.url) || !TextUtils.isEmpty(this.url) && !StringsKt.endsWith(this.url, "svga", true)) {
            if (TextUtils.isEmpty(this.url)) {
                return;
            }

            this.loadUrl(this.url);
        } else {
            if (!this.isAnimating()) {
                this.startAnimation();
            }

        }
    }

    public AwesomeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final void setUrl(String url) {
        this.url = url;
    }


    @Override
    public void stopAnimation() {
        super.stopAnimation();
        // After stopAnimation() the url is null, which isEmpty treats as empty, so a later attach loads
        // nothing.
        url = null;
    }

    public final int getPlaceholderViewResId() {
        return placeholderResId;
    }

    public final String getUrl() {
        return url;
    }

    public final void setPlaceholderViewResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    /**
     * A null or empty url clears the view through stopAnimation(). An SVGA load is skipped only when the tag
     * is a String equal to the url and a drawable is present.
     */
    public final void loadUrl(String url1) {
        try {
            if (TextUtils.isEmpty(url1)) {
                this.stopAnimation();
            } else {
                boolean isSvga = StringsKt.endsWith(url1, "svga", true);
                if (isSvga) {
                    this.setUrl(url1);
                    Object tag = this.getTag();
                    if (!(tag instanceof String) || !this.getTag().equals(url1) || this.getDrawable() == null) {
                        this.setImageResource(placeholderResId);
                        // The shared parser's c and d_5 take this view's size on every load; both
                        // are 0 before layout.
                        svgaParser.setFrameSize(this.getWidth(), this.getHeight());
                        svgaParser.decodeFromURL(new URL(url1), new SvgaLoadCallback(this));
                        return;
                    }

                    if (!this.isAnimating()) {
                        this.startAnimation();
                    }

                } else {
                    // A null tag fails the check at the SVGA branch, so switching back to an SVGA
                    // url always reloads.
                    this.setTag((Object) null);
                    this.setUrl(url1);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                            .load(url1).error(placeholderResId))
                            .placeholder(placeholderResId))
                            .into(this);
                }
            }
        } catch (MalformedURLException exception) {
            // Rethrown unchecked so that loadUrl needs no throws clause.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the view weakly, so a pending load does not keep it alive; the result is dropped if
     * the view was collected.
     */
    public static final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
        public final WeakReference<AwesomeImageView> mWeakReference;
        private final String mUrl;

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            try {
                AwesomeImageView view = this.mWeakReference.get();
                if (view == null || !TextUtils.equals(this.mUrl, view.url)) {
                    return;
                }

                view.stopAnimation(true);
                view.setImageDrawable(new SVGADrawable(videoItem));
                view.startAnimation();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onError() {
        }

        public SvgaLoadCallback(AwesomeImageView instance) {
            this.mWeakReference = new WeakReference<>(instance);
            this.mUrl = instance.url;
        }
    }
}
