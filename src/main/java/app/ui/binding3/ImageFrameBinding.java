/*
 * Gives typed access to an image shown inside a frame layout, plus an optional back button located
 * by id.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

public final class ImageFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView titleBack;

    public ImageFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageFrame, @NonNull ImageView imageView, @NonNull FrameLayout imageContainer) {
        this.rootView = rootView;
        this.imageView = imageView;
        // The search covers only rootView's subtree and runs once; if the layout lacks title_back
        // the field stays null. A view of another class under that id would throw
        // ClassCastException on assignment.
        this.titleBack = rootView.findViewById(R.id.title_back);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
