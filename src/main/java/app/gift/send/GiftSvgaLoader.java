/*
 * Plays an SVGA animation from a URL in an SVGAImageView for a given gift. loadInto wraps the
 * view's current callback in GiftAnimCallback, which forwards events to it, and then decodes the
 * URL. On success the view is made visible and restarted with the new drawable. On failure it is
 * hidden, and a delegate that is a GiftEventAdapter has its state cleared.
 */
package app.gift.send;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivotec.gift.sdk.domain.Gift;
import com.opensource.svgaplayer.SVGAImageView;

import app.gift.event.GiftEventAdapter;
import app.parser.ContextUtils;
import java.net.MalformedURLException;
import java.net.URL;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
public class GiftSvgaLoader {

    public final String url;

    public GiftSvgaLoader(String url) {
        this.url = url;
    }

    public void loadInto(SVGAImageView view, Gift gift) throws MalformedURLException {
        SVGACallback callback = view.getCallback();
        // The previous callback is kept as the delegate, so a listener set before loading still
        // gets finish, step, repeat and pause events.
        GiftAnimCallback animCallback = new GiftAnimCallback(gift, callback == null ? null : callback);
        view.setCallback(animCallback);

        SVGAParser loader = new SVGAParser(ContextUtils.getAppContext());
        SVGAParser.ParseCompletion listener = new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
                view.setVisibility(View.INVISIBLE);
                if (animCallback.delegate instanceof GiftEventAdapter) {
                    ((GiftEventAdapter) animCallback.delegate).clearState();
                }
            }

            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoEntity) {
                // Stopping with clear set to true drops any frame left from an earlier animation
                // before the new drawable is set.
                view.stopAnimation(true);
                view.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(videoEntity);
                view.setImageDrawable(drawable);
                view.startAnimation();
            }
        };
        // An empty URL skips decoding, though the wrapping callback is already installed. A
        // malformed URL makes new URL throw MalformedURLException to the caller.
        if (!TextUtils.isEmpty(this.url)) {
            final URL url = new URL(this.url);
            loader.decodeFromURL(url, listener);
        }
    }

    /**
     * Forwards each SVGA event to the wrapped delegate when one exists, and does nothing when the
     * delegate is null; the gift is kept alongside it.
     */
    public static class GiftAnimCallback implements SVGACallback {
        public SVGACallback delegate;
        public Gift gift;

        public GiftAnimCallback(Gift gift, SVGACallback delegate) {
            this.gift = gift;
            this.delegate = delegate;
        }

        @Override
        public void onFinished() {
            if (delegate != null) {
                delegate.onFinished();
            }
        }

        @Override
        public void onStep(int frame, double percentage) {
            if (delegate != null) {
                delegate.onStep(frame, percentage);
            }
        }

        @Override
        public void onRepeat() {
            if (delegate != null) {
                delegate.onRepeat();
            }
        }

        @Override
        public void onPause() {
            if (delegate != null) {
                delegate.onPause();
            }
        }
    }
}
