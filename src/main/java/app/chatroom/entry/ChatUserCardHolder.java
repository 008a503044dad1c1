package app.chatroom.entry;

import android.view.View;

import com.brivotec.user.domain.User;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

/**
 * Labels of a user card: bindViews looks up the level label inside the given label container,
 * bindUser shows the user's level there (LevelLabelView hides itself for level -1). Used by the
 * profile header (ProfileInfoFragment), which calls bindViews before every bindUser.
 */
public final class ChatUserCardHolder {
    public LevelLabelView levelLabel;

    public void bindViews(View labelContainer) {
        this.levelLabel = labelContainer.findViewById(R.id.level_label);
    }

    public void bindUser(User user) {
        if (levelLabel != null) {
            levelLabel.bindUser(user);
        }
    }
}
