/*
 * Loads a chat bubble image as a view's background. The view first gets a small padding and keeps
 * its current background as the placeholder while Glide downloads the image to a file. When the
 * file arrives and the view still exists, the padding grows and a NinePatchLoader applies the
 * file. The view is held weakly during the download.
 */
package app.store.preview;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.parser.ContextUtils;
import app.util.NinePatchLoader;

import java.io.File;
import java.lang.ref.WeakReference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
public class PreviewStyles {

    /**
     * Paddings in pixels, converted from 6, 15 and 18dp once, when the class is initialized.
     */
    public static final int paddingSmall = ContextUtils.dpToPx(6.0F);
    public static final int paddingMedium = ContextUtils.dpToPx(15.0F);
    public static final int paddingLarge = ContextUtils.dpToPx(18.0F);


    public static void loadBubbleBackground(View view, String url) {
        // Bubble padding.
        if (view == null || TextUtils.isEmpty(url)) {
            // A null view or an empty URL returns early and changes nothing.
            return;
        }

        // Small vertical padding while loading; BubbleTarget switches to the larger one after the
        // image file is ready.
        view.setPaddingRelative(paddingMedium, paddingSmall, paddingMedium, paddingSmall);
        Glide.with(ContextUtils.getAppContext())
                .asFile()
                .load(url)
                .placeholder(view.getBackground())
                .into(new BubbleTarget(view));
    }


    public static class BubbleTarget extends SimpleTarget {
        /**
         * A weak reference, so a pending download does not keep a closed view in memory.
         */
        public final WeakReference<View> viewRef;

        private BubbleTarget(View view) {
            this.viewRef = new WeakReference<>(view);
        }


        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
            File file = (File) resource;
            View view = viewRef.get();
            // Does nothing if the view was collected or the downloaded file is missing.
            if (view == null || file == null || !file.exists()) {
                return;
            }

            view.setPaddingRelative(paddingMedium, paddingLarge, paddingMedium, paddingLarge);
            new NinePatchLoader(viewRef, file).start();
        }
    }
}
