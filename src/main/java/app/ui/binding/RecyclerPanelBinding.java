/*
 * Binds a FrameLayout panel with a cover ImageView, a title TextView and a RecyclerView, each
 * stored in a final field by the constructor. Arguments come by position as root, cover, title and
 * list, followed by a nested FrameLayout and a hint TextView. getRoot returns the outer
 * FrameLayout, not the nested one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    public RecyclerPanelBinding(@NonNull FrameLayout root, @NonNull ImageView coverImage, @NonNull TextView titleText, @NonNull RecyclerView listView, @NonNull FrameLayout contentLayout, @NonNull TextView hintText) {
        this.rootView = root;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.listView = listView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
