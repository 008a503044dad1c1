package video.room.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Footer binding. root is the outer linear layout returned by getRoot.
 */
public final class RoomFooterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ViewGroup container;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ViewGroup favoriteLayout;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Two parameters share the LinearLayout type, so a swapped argument order still compiles.
     */
    public RoomFooterBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
                             @NonNull ImageView money_icon_view, @NonNull TextView timeTextView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.container = root.findViewById(R.id.container);
        this.favoriteLayout = root.findViewById(R.id.favorite_layout);
    }
}
