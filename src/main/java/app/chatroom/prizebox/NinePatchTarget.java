/*
 * Glide file target that acts once the downloaded image file exists and the view is still alive.
 * It sets one pixel of relative padding on the view and starts a NinePatchLoader thread to build
 * and apply the nine-patch background.
 */
package app.chatroom.prizebox;

import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.lang.ref.WeakReference;

public final class NinePatchTarget extends SimpleTarget<File> {

    public final float scale;
    public WeakReference<View> targetRef;

    @Override
    public void onResourceReady(File file, Transition<? super File> transition) {
        // Loaded as a file (Glide asFile()), so this target only fits file downloads.
        if (file.exists()) {
            View view = null;
            WeakReference<View> weakReference = this.targetRef;
            if ((weakReference != null ? weakReference.get() : null) != null) {
                WeakReference<View> weakReference2 = this.targetRef;
                if (!(weakReference2 == null || (view = weakReference2.get()) == null)) {
                    view.setPaddingRelative(1, 1, 1, 1);
                }
                // Each delivery starts a new thread; the loader reads the same weak reference, so
                // a view collected in between is skipped there.
                NinePatchLoader loader = new NinePatchLoader(this.targetRef, file, this.scale);
                loader.start();
            }
        }
    }

    public NinePatchTarget(View view, float scale2) {
        super();
        this.scale = scale2;
        this.targetRef = new WeakReference<View>(view);
    }
}
