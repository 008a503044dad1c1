/*
 * Binds a task reward list layout: header texts and icons, a progress seek bar, an action text, a
 * loading bar, a refresh layout and an endless list view. Six extra fields give second names to
 * views already held: recyclerView, smallLockIconView, smallLockMaskView, smallUnlockLayout,
 * smallUnlockLoadingView and swipeRefreshLayout. Each alias is the same object as its source
 * field, so state changed through one name is seen through the other.
 */
package app.ui.binding3;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.widget.SafeEndlessView;
import com.video.live.ui.widgets.TaskListSeekBar;
import com.aspsine.irecyclerview.EndlessRecyclerView;

public final class TaskListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SafeEndlessView listView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TaskListSeekBar progressSeekBar;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final RelativeLayout contentPanel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /** The reward list, under the name the refresh listener uses. */
    public final EndlessRecyclerView recyclerView;

    /** Same view as {@link #leftIcon}: the small lock icon. */
    public final ImageView smallLockIconView;

    /** Same view as {@link #rightIcon}: the small lock mask. */
    public final View smallLockMaskView;

    /** Same view as {@link #contentPanel}: the small unlock button. */
    public final View smallUnlockLayout;

    /** Same view as {@link #progressBar}: the small unlock progress. */
    public final View smallUnlockLoadingView;

    /** Same view as {@link #refreshLayout}. */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public TaskListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIcon, @NonNull View dividerLine, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull SafeEndlessView listView, @NonNull TextView countText, @NonNull TaskListSeekBar progressSeekBar, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView actionText, @NonNull RelativeLayout root, @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.divider = dividerLine;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.countText = countText;
        this.progressSeekBar = progressSeekBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionText = actionText;
        // contentPanel takes the parameter named root, not rootView. smallUnlockLayout below gets
        // the same RelativeLayout.
        this.contentPanel = root;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        // recyclerView is declared as EndlessRecyclerView but assigned the SafeEndlessView
        // listView. This compiles only because SafeEndlessView is assignable to that type, and
        // afterwards both fields reference one list.
        this.recyclerView = listView;
        // smallLockMaskView, smallUnlockLayout and smallUnlockLoadingView are typed as plain View.
        // Callers needing ImageView, RelativeLayout or ProgressBar methods must go through
        // rightIcon, contentPanel or progressBar.
        this.smallLockIconView = leftIcon;
        this.smallLockMaskView = rightIcon;
        this.smallUnlockLayout = root;
        this.smallUnlockLoadingView = progressBar;
        this.swipeRefreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
