package app.ui.binding3;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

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

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View feedShow;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View feedShowContainer;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final RecyclerView videoShowList;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final FrameLayout videoShowMoreLabel;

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
        this.feedShow = rootView.findViewById(R.id.feed_show);
        this.feedShowContainer = rootView.findViewById(R.id.feed_show_container);
        this.videoShowList = rootView.findViewById(R.id.video_show_list);
        this.videoShowMoreLabel = rootView.findViewById(R.id.video_show_more_label);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
