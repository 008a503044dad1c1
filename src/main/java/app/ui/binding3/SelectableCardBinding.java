/*
 * Binds a selectable card whose root is a CardView: a title, a check box for the selection state,
 * a thumbnail image, a subtitle and a duration text. Selection is read from and written to
 * selectCheckBox directly, because the binding keeps no selection state of its own. getRoot
 * returns the card.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SelectableCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView durationText;

    /**
     * The trailing cardView argument is not stored; only rootCard is returned as the root.
     */
    public SelectableCardBinding(@NonNull CardView rootCard,
            @NonNull TextView titleText,
            @NonNull CheckBox selectCheckBox,
            @NonNull ImageView thumbImage,
            @NonNull TextView subtitleText,
            @NonNull TextView durationText,
            @NonNull CardView cardView) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.selectCheckBox = selectCheckBox;
        this.thumbImage = thumbImage;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }
}
