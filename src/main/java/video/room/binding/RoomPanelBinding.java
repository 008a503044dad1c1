/*
 * Holds typed references to the views of a room panel whose root is a FrameLayout, so callers
 * reach the title, icon, count, tip, time, footer and action row without looking each up by id.
 * The constructor only stores the views it is given, and getRoot hands back the FrameLayout for
 * attaching the panel to a parent.
 */
package video.room.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RoomPanelBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView tipView;

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Every field is final and set once here, so one binding stays tied to the single inflated
     * layout whose views were passed in.
     */
    public RoomPanelBinding(@NonNull FrameLayout root, @NonNull TextView timeTextView,
                            @NonNull ImageView money_icon_view, @NonNull ImageView iconView,
                            @NonNull TextView titleView, @NonNull FrameLayout headerView,
                            @NonNull TextView countView, @NonNull TextView tipView,
                            @NonNull LinearLayout actionLayout, @NonNull LinearLayout contentView,
                            @NonNull TextView footerView) {
        this.root = root;
        this.timeView = timeTextView;
        this.iconView = money_icon_view;
        this.titleView = titleView;
        this.countView = countView;
        this.tipView = tipView;
        this.actionLayout = contentView;
        this.footerView = footerView;
    }
}
