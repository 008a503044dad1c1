/*
 * View binding for a list screen rooted in a LinearLayout. It exposes an empty-state ViewStub, an
 * endless RecyclerView and a SwipeRefreshLayout. getRoot returns the root passed to the
 * constructor.
 */
package app.links.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aspsine.irecyclerview.EndlessRecyclerView;

public final class LinkListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LinkListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                            @NonNull ViewStub vsEmpty,
                            @NonNull EndlessRecyclerView recyclerView,
                            @NonNull SwipeRefreshLayout refreshLayout,
                            @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        // The field keeps pointing at the stub. After ViewStub.inflate, the stub is removed from
        // the hierarchy and replaced by its layout.
        this.emptyStub = vsEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final EndlessRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

}
