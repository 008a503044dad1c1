package app.svga;

import androidx.annotation.NonNull;

import d.r.a.i_2;
import d.r.a.l_2;

/**
 * Delivers parse results on the main thread.
 */
public class SvgaCallbackWrapper  implements i_2.d_2{
    public final SvgaLoader loader;
    public final i_2.d_2 callback;
    public SvgaCallbackWrapper(SvgaLoader loader, i_2.d_2 callback){
        this.loader=loader;
        this.callback=callback;
    }

    @Override
    public void a(@NonNull l_2 videoItem) {
        if (SvgaCallbackWrapper.this.callback != null) {
            final i_2.d_2 callback = SvgaCallbackWrapper.this.callback;
            // The callback is copied to a local before posting, and the lambda runs later on the
            // main thread.
            SvgaCallbackWrapper.this.loader.mainHandler.post(() -> callback.a(videoItem));
        }

    }

    @Override
    public void onError() {
        if (SvgaCallbackWrapper.this.callback != null) {
            final i_2.d_2 callback = SvgaCallbackWrapper.this.callback;
            SvgaCallbackWrapper.this.loader.mainHandler.post(callback::onError);
        }

    }

}
