/*
 * Binds a toolbar row rooted in a LinearLayout: a back ImageButton, a circular avatar with a badge
 * image, a title and a more-actions ImageButton. Callers attach click handling to backButton and
 * moreButton, since the binding sets no listeners itself. getRoot returns the row.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;

public final class ToolbarActionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton moreButton;

    /**
     * The two inner linear layouts passed in are not stored, so they cannot be reached through
     * this binding.
     */
    public ToolbarActionBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout linear,
            @NonNull ImageButton backButton,
            @NonNull CircleImageView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView titleText,
            @NonNull ImageButton moreButton,
            @NonNull LinearLayout linear1) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.moreButton = moreButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
