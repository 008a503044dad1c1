/*
 * Holds a user level row under a LinearLayout root: name text, an info panel, a level label, a
 * badge icon, a circular avatar, and age and country texts.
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

public final class UserLevelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final LevelLabelView levelView;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView countryText;

    /**
     * Several fields take arguments under other names: nameText comes from recipientName,
     * contentPanel from infoPanel and badgeIcon from levelIcon. The objects are the same; only the
     * names change. levelView and badgeIcon remain two distinct views.
     */
    public UserLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView recipientName, @NonNull LinearLayout infoPanel, @NonNull LevelLabelView levelView, @NonNull ImageView levelIcon, @NonNull CircleImageView avatarImage, @NonNull TextView ageText, @NonNull TextView countryText, @NonNull LinearLayout panelBg) {
        this.rootView = rootView;
        this.nameText = recipientName;
        this.contentPanel = infoPanel;
        this.levelView = levelView;
        this.badgeIcon = levelIcon;
        this.avatarImage = avatarImage;
        this.ageText = ageText;
        this.countryText = countryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
