package app.store.preview;

import com.brivotec.store.domain.Goods;

import app.loader.base.BaseListener;

import d.r.a.d_2;

import java.util.Objects;

public class PreviewSource {
    public final String key;

    public PreviewSource(String key) {
        this.key = key;
    }

    /**
     * Forwards each playback callback to delegate and does nothing while delegate is null.
     * delegate is public and can be swapped at any time.
     */
    public static class DelegatingCallback implements d_2 {
        public Goods goods;
        public d_2 delegate;

        public DelegatingCallback(Goods goods, d_2 delegate) {
            this.goods = goods;
            this.delegate = delegate;
            if (delegate instanceof BaseListener) {
                BaseListener listener = (BaseListener) delegate;
                Objects.requireNonNull(listener);
            }
        }

        @Override
        public void a() {
            d_2 callback = this.delegate;
            if (callback != null) {
                callback.a();
            }
        }


        @Override
        public void b(int frame, double elapsedTime) {
            d_2 callback = this.delegate;
            if (callback != null) {
                callback.b(frame, elapsedTime);
            }
        }

        @Override
        public void c() {
            d_2 callback = this.delegate;
            if (callback != null) {
                callback.c();
            }
        }

        @Override
        public void onPause() {
            d_2 callback = this.delegate;
            if (callback != null) {
                callback.onPause();
            }
        }
    }
}
