package app.main.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.video.mini.R;

/**
 * Views of the layout family_activity_detail, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class FamilyActivityDetailBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView rvRoomList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final ViewStub vsCreateRoom;

    @NonNull
    public final ViewStub vsRequestJoin;

    public FamilyActivityDetailBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull AppBarLayout appBar,
                                       @NonNull CoordinatorLayout p2,
                                       @NonNull RecyclerView rvRoomList,
                                       @NonNull Toolbar toolbar,
                                       @NonNull CollapsingToolbarLayout toolbarLayout,
                                       @NonNull ViewStub vsCreateRoom,
                                       @NonNull ViewStub vsRequestJoin) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.rvRoomList = rvRoomList;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.vsCreateRoom = vsCreateRoom;
        this.vsRequestJoin = vsRequestJoin;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyActivityDetailBinding bind(@NonNull View rootView) {
        return new FamilyActivityDetailBinding((CoordinatorLayout) rootView,
                requireView(rootView, R.id.app_bar),
                (CoordinatorLayout) rootView,
                requireView(rootView, R.id.rv_room_list),
                requireView(rootView, R.id.toolbar),
                requireView(rootView, R.id.toolbar_layout),
                requireView(rootView, R.id.vs_create_room),
                requireView(rootView, R.id.vs_request_join));
    }

    private static <T extends View> T requireView(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
