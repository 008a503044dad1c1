/*
 * Holds a RelativeLayout root and the LinearLayout exposed as listLayout for a content layout.
 * getRoot returns the root for ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * listLayout comes from the second argument, infoLayout. The constructor takes its five
     * arguments in a fixed order.
     */
    public ContentBinding(@NonNull RelativeLayout rootView,
                           @NonNull LinearLayout infoLayout,
                           @NonNull ProgressBar avatarBar,
                           @NonNull DividerBinding dividerBinding,
                           @NonNull AvatarListItemBinding mailBinding) {
        this.rootView = rootView;
        this.listLayout = infoLayout;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
