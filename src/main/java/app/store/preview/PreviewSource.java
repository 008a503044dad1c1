/*
 * Pairs a key string with DelegatingCallback, an SVGA callback that carries a Goods item and
 * forwards each playback event to an optional inner callback. With a null delegate, every event is
 * dropped without error, so callers may pass none.
 */
package app.store.preview;

import com.brivotec.store.domain.Goods;

import app.loader.base.BaseListener;

import java.util.Objects;

import com.opensource.svgaplayer.SVGACallback;
public class PreviewSource {
    public final String key;

    public PreviewSource(String key) {
        this.key = key;
    }

    public static class DelegatingCallback implements SVGACallback {
        public Goods goods;
        public SVGACallback delegate;

        /**
         * The null check on a BaseListener delegate cannot fail, because instanceof is already
         * false for null.
         */
        public DelegatingCallback(Goods goods, SVGACallback delegate) {
            this.goods = goods;
            this.delegate = delegate;
            if (delegate instanceof BaseListener) {
                BaseListener listener = (BaseListener) delegate;
                Objects.requireNonNull(listener);
            }
        }

        @Override
        public void onFinished() {
            // Each forwarding method reads the delegate into a local first, so a null field at
            // call time just skips the event.
            SVGACallback callback = this.delegate;
            if (callback != null) {
                callback.onFinished();
            }
        }


        @Override
        public void onStep(int frame, double elapsedTime) {
            SVGACallback callback = this.delegate;
            if (callback != null) {
                callback.onStep(frame, elapsedTime);
            }
        }

        @Override
        public void onRepeat() {
            SVGACallback callback = this.delegate;
            if (callback != null) {
                callback.onRepeat();
            }
        }

        @Override
        public void onPause() {
            SVGACallback callback = this.delegate;
            if (callback != null) {
                callback.onPause();
            }
        }
    }
}
