package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout activity_transfer_search (coin transfer: search a user): search box, history
 * and back icons, the result list and its empty view. The activity looks them up and builds it.
 */
public final class ActivityTransferSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView historyIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearHeaderBinding refreshEmptyView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final TextView titleView;

    public ActivityTransferSearchBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView clearIcon,
                                         @NonNull ImageView searchIcon,
                                         @NonNull EditText inputEdit,
                                         @NonNull ImageView historyIcon,
                                         @NonNull ImageView backIcon,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull LinearHeaderBinding refreshEmptyView,
                                         @NonNull LinearLayout rootLayout,
                                         @NonNull LinearLayout inputContainer,
                                         @NonNull TextView titleView) {
        this.rootView = rootView;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.inputEdit = inputEdit;
        this.historyIcon = historyIcon;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.refreshEmptyView = refreshEmptyView;
        this.rootLayout = rootLayout;
        this.inputContainer = inputContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
