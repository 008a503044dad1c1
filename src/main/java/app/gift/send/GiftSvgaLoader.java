package app.gift.send;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivotec.gift.sdk.domain.Gift;
import com.opensource.svgaplayer.SVGAImageView;

import app.gift.event.GiftEventAdapter;
import app.parser.ContextUtils;
import d.r.a.d_2;
import d.r.a.e;
import d.r.a.i_2;
import d.r.a.l_2;

import java.net.MalformedURLException;
import java.net.URL;

public class GiftSvgaLoader {

    public final String url;

    public GiftSvgaLoader(String url) {
        this.url = url;
    }

    /**
     * Wraps the view's existing callback so it still gets events. The callback is swapped even
     * when the URL is empty or null and nothing loads. Throws MalformedURLException for a
     * malformed URL.
     */
    public void loadInto(SVGAImageView view, Gift gift) throws MalformedURLException {
        d_2 callback = view.getCallback();
        GiftAnimCallback animCallback = new GiftAnimCallback(gift, callback == null ? null : callback);
        view.setCallback(animCallback);

        i_2 loader = new i_2(ContextUtils.getAppContext());
        i_2.d_2 listener = new i_2.d_2() {
            @Override
            public void onError() {
                // On load failure the view is hidden, and an event-adapter delegate has its state
                // cleared.
                view.setVisibility(View.INVISIBLE);
                if (animCallback.delegate instanceof GiftEventAdapter) {
                    ((GiftEventAdapter) animCallback.delegate).clearState();
                }
            }

            @Override
            public void a(@NonNull l_2 videoEntity) {
                view.g(true);
                view.setVisibility(View.VISIBLE);
                e drawable = new e(videoEntity);
                view.setImageDrawable(drawable);
                view.e();
            }
        };
        if (!TextUtils.isEmpty(this.url)) {
            final URL url = new URL(this.url);
            loader.h(url, listener);
        }
    }

    /**
     * Forwards each event to the wrapped delegate and does nothing when there is none. The gift is
     * only stored.
     */
    public static class GiftAnimCallback implements d_2 {
        public d_2 delegate;
        public Gift gift;

        public GiftAnimCallback(Gift gift, d_2 delegate) {
            this.gift = gift;
            this.delegate = delegate;
        }

        @Override
        public void a() {
            if (delegate != null) {
                delegate.a();
            }
        }

        @Override
        public void b(int i, double d) {
            if (delegate != null) {
                delegate.b(i, d);
            }
        }

        @Override
        public void c() {
            if (delegate != null) {
                delegate.c();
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
