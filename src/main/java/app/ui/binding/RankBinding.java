/*
 * Holds the views of an item rooted at a ConstraintLayout: a main round avatar, a badge icon, a
 * name text, a second round avatar and a ScoreProcessView. They are exposed as fields, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.process.ScoreProcessView;
import com.brivotec.view.SafeRoundImageView;

public final class RankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SafeRoundImageView avatarMain;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final SafeRoundImageView avatarSide;

    @NonNull
    public final ScoreProcessView scoreView;

    /**
     * Fields take arguments by position: mainAvatarImage becomes avatarMain, badgeImage becomes
     * badgeIcon and avatarImage becomes avatarSide. Both avatars share the SafeRoundImageView
     * type, so swapping them at a call site compiles but binds them the wrong way round.
     */
    public RankBinding(@NonNull ConstraintLayout rootView,
                        @NonNull SafeRoundImageView  mainAvatarImage,
                        @NonNull ImageView badgeImage,
                        @NonNull TextView nameText,
                        @NonNull SafeRoundImageView avatarImage,
                        @NonNull ScoreProcessView scoreView,
                        @NonNull ImageView avatarFrame) {
        this.rootView = rootView;
        this.avatarMain = mainAvatarImage;
        this.badgeIcon = badgeImage;
        this.nameText = nameText;
        this.avatarSide = avatarImage;
        this.scoreView = scoreView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
