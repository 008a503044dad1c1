/*
 * View binding for a list page with a background, a text input, a container, an empty-state
 * ViewStub, a close button and an EndlessRecyclerView. Seven fields come straight from constructor
 * arguments. clearIv and searchIv are found under the root by id during construction. They are the
 * only fields without @NonNull.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.video.mini.R;

public final class ListPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView background;

    @NonNull
    public final EditText input;

    @NonNull
    public final LinearLayout container;

    /**
     * This is a reference to the stub itself. After inflate() the stub leaves the hierarchy, so
     * callers should use the view that inflate returns for the empty state.
     */
    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final EndlessRecyclerView recyclerView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView clearIv;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView searchIv;

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    public ListPageBinding(@NonNull ConstraintLayout root, @NonNull ImageView background, @NonNull EditText input,
            @NonNull LinearLayout container, @NonNull TextView textView, @NonNull LinearLayout linearLayout,
            @NonNull ViewStub emptyStub, @NonNull ImageView closeButton,
            @NonNull EndlessRecyclerView recyclerView) {
        this.root = root;
        this.background = background;
        this.input = input;
        this.container = container;
        this.emptyStub = emptyStub;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        // findViewById searches the root and its whole subtree; both lookups run once, so views
        // added later are not picked up.
        this.clearIv = root.findViewById(R.id.clear_iv);
        this.searchIv = root.findViewById(R.id.search_iv);
    }
}
