package video.room.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    }
}
