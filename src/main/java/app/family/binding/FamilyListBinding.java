/*
 * Binds a collapsing-header list screen: a CoordinatorLayout root holding an AppBarLayout with a
 * CollapsingToolbarLayout and a RecyclerView, plus two ViewStubs for the empty and loading states.
 * The stubs stay lightweight placeholders until inflated, keeping those layouts out of the
 * hierarchy until needed.
 */
package app.family.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FamilyListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * ViewStub.inflate replaces the stub in its parent, so a second inflate through this reference
     * throws; keep the view it returns, or use setVisibility, which inflates on the first call.
     */
    @NonNull
    public final ViewStub emptyStub;

    /**
     * Same one-shot rule as emptyStub.
     */
    @NonNull
    public final ViewStub loadingStub;

    public FamilyListBinding(@NonNull CoordinatorLayout rootView,
                             @NonNull AppBarLayout appBarLayout,
                             @NonNull CoordinatorLayout containerLayout,
                             @NonNull RecyclerView recyclerView,
                             @NonNull Toolbar toolbarView,
                             @NonNull CollapsingToolbarLayout collapsingToolbar,
                             @NonNull ViewStub emptyStub,
                             @NonNull ViewStub loadingStub) {
        this.coordinatorLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.emptyStub = emptyStub;
        this.loadingStub = loadingStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
