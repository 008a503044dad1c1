/*
 * Keeps the views of a circle list screen ready for direct use: a cover image, a round avatar, a
 * content panel, an endless list and its refresh layout. The constructor stores the resolved views
 * and looks up one optional RecyclerView by id beneath the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.widget.SafeEndlessView;
import com.video.mini.R;

public final class CircleListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final SafeEndlessView listView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final RecyclerView recyclerView;

    public CircleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage, @NonNull CircleImageView avatarImage, @NonNull LinearLayout infoPanel, @NonNull LinearLayout headerPanel, @NonNull SafeEndlessView listView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout timePanel, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        // contentPanel is filled from the infoPanel argument; the names differ but refer to one
        // LinearLayout.
        this.contentPanel = infoPanel;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        // The lookup runs once at construction over rootView's subtree, and its result is not
        // updated if the layout changes later.
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
