/*
 * View binding for a score board row with an avatar image, a frame image, name and score texts and
 * a ScoreProcessView. Six of the eleven constructor arguments are kept. The first
 * SafeRoundImageView, both Groups, the inner ConstraintLayout and the trailing ImageView are not
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.process.ScoreProcessView;
import com.brivotec.view.SafeRoundImageView;

public final class ScoreBoardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SafeRoundImageView avatar;

    @NonNull
    public final SafeRoundImageView frame;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ScoreProcessView scoreProcess;

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Three arguments are SafeRoundImageViews, so mixing up their order still compiles. avatar is
     * the sixth argument and frame is the seventh.
     */
    public ScoreBoardItemBinding(@NonNull ConstraintLayout root, @NonNull SafeRoundImageView roundImageView,
            @NonNull Group group, @NonNull ConstraintLayout contentLayout, @NonNull Group secondGroup,
            @NonNull SafeRoundImageView avatar, @NonNull SafeRoundImageView frame, @NonNull TextView nameText,
            @NonNull TextView scoreText, @NonNull ScoreProcessView scoreProcess, @NonNull ImageView imageView) {
        this.root = root;
        this.avatar = avatar;
        this.frame = frame;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.scoreProcess = scoreProcess;
    }
}
