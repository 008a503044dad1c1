package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout emptyFrame;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout footerFrame;

    /**
     * Two fields carry names that differ from their arguments: contentPanel comes from contentRoot
     * and footerFrame from progressFrame. emptyFrame and progressFrame are both FrameLayouts, so
     * their order decides which field gets which.
     */
    public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull FrameLayout emptyFrame, @NonNull LinearLayout contentRoot, @NonNull RecyclerView recyclerView, @NonNull FrameLayout progressFrame) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.emptyFrame = emptyFrame;
        this.contentPanel = contentRoot;
        this.recyclerView = recyclerView;
        this.footerFrame = progressFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
