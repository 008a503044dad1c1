/*
 * Binds an SVGAImageView to a tag and starts asset loads on SvgaLoader's executor. loadUrl's
 * result returns to this holder through LoadSizedTask, SuccessCallback and SetVideoTask.
 */
package d.a.svga;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAImageView;

import com.app.common.callback.WeakViewHolder;
import app.svga.SvgaLoader;

import java.lang.ref.WeakReference;

public class SvgaHolder extends WeakViewHolder<SVGAImageView> {

    /**
     * This handler uses the main looper, so SetVideoTask runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public String tag;
    public boolean autoPlay = true;

    public static void loadWithSize(String url, int width, int height,
                                    NoopCallback listener) {
        if (!TextUtils.isEmpty(url)) {
            WeakReference<NoopCallback> listenerRef = new WeakReference<>(listener);
            SvgaLoader.INSTANCE.getExecutor().submit(new LoadTask(listenerRef,
                    width, height, url));
        }
    }

    public SvgaHolder(SVGAImageView view, String tag) {
        super(view);

        this.tag = tag;
        // The view carries this tag so SetVideoTask can check that the view is still bound to this
        // holder; a later holder on the same view overwrites it.
        view.setTag(this.tag);
    }

    public void loadUrl(final String url) {
        // Each load turns autoPlay back on, so a caller that wants no playback must clear it after
        // this call.
        autoPlay = true;
        SvgaLoader.INSTANCE.getExecutor().submit(new LoadSizedTask(this, url));
    }
}
