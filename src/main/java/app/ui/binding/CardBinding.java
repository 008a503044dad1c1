/*
 * Holds the views of a card rooted at a CardView: a main image, a badge image and two text lines,
 * passed in and exposed as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Fields take arguments by position: avatarImage becomes imageView, recordIcon becomes
     * badgeImage, recordLevelText becomes titleText and hostName becomes subtitleText. A caller
     * must pass them in that order.
     */
    public CardBinding(@NonNull CardView rootView,
                        @NonNull ConstraintLayout cardContainer,
                        @NonNull ImageView  avatarImage,
                        @NonNull ImageView recordIcon,
                        @NonNull TextView recordLevelText,
                        @NonNull TextView hostName) {
        this.rootView = rootView;
        this.imageView = avatarImage;
        this.badgeImage = recordIcon;
        this.titleText = recordLevelText;
        this.subtitleText = hostName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
