/*
 * Groups the views of a user list item rooted in a LinearLayout: a title, an inner content layout,
 * an avatar, name and age texts, a gender icon and a level label. Each reference comes from the
 * constructor and stays fixed, so callers fill the row by writing to these fields and attach it
 * through getRoot.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.video.live.ui.widgets.LevelLabelView;

public final class LiveUserItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LevelLabelView levelLabel;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView nameText;

    /**
     * All eight stored references are final and assigned here, so one binding is tied to one
     * inflated row; reusing it for another row means creating a new binding.
     */
    public LiveUserItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView titleView,
            @NonNull LinearLayout contentLayout,
            @NonNull LevelLabelView levelLabel,
            @NonNull ImageView genderIcon,
            @NonNull CircleImageView avatarImage,
            @NonNull TextView ageText,
            @NonNull TextView nameText,
            @NonNull LinearLayout linear) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.levelLabel = levelLabel;
        this.genderIcon = genderIcon;
        this.avatarImage = avatarImage;
        this.ageText = ageText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
