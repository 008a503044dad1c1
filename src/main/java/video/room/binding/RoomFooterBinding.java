package video.room.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Footer binding. root is the outer linear layout returned by getRoot.
 */
public final class RoomFooterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    /** The favourite layout (fav_layout) that holds fav_star_iv and fav_tv: the root itself. */
    public final ViewGroup container;

    /** Same view as container, under the name the search rows use. */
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
        this.container = root;
        this.favoriteLayout = root;
    }
}
