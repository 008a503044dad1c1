/*
 * Binds a favourited user into a row that reuses the liked-me row binding, then changes what its
 * controls do. Tapping the avatar opens that user's profile with the scene "fav" and with no like
 * on call. The start-live button loses its listener and cannot be clicked, and a level label is
 * bound from the same user.
 */
package app.message.fav;

import android.view.View;

import com.brivotec.user.domain.User;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

import app.launcher.UserProfileLauncher;
import app.message.likeme.LikedMeAdapter;
import app.util2.SingleClickListener;
import app.widget.adapter.ItemLayout;

public class FavUserViewHolder extends LikedMeAdapter.LikedMeViewHolder {
    /**
     * Resolved once, when the holder is built, from the item view it wraps.
     */
    public final LevelLabelView levelLabel = (LevelLabelView) this.findView(R.id.level_label);

    @ItemLayout(R.layout.item_fav_user)
    public FavUserViewHolder(View view) {
        super(view);
    }

    @Override  // app.message.likeme.LikedMeAdapter$LikedMeViewHolder
    public void attachItem(User user, int position) {
        // The parent bind must run first, because it puts a click listener on liveButton that the
        // lines below then overwrite.
        super.attachItem(user, position);
        this.avatarView.setOnClickListener(new SingleClickListener() {
            @Override  // app.util2.SingleClickListener
            public void onSingleClick(View v) {
                // A fresh launcher is built on every tap, so no extras or interceptor carry over
                // from an earlier tap.
                UserProfileLauncher launcher = new UserProfileLauncher();
                launcher.interceptor = null;
                launcher.withUserId(user.id);
                launcher.withNeedLikeWhenCall(false);
                launcher.params.putString("scene", "fav");
                launcher.launch(v.getContext());
            }
        });
        // Clears the listener the parent bind just set, so for favourites this button never
        // reaches the row's click callback; moving the super call after this would undo it.
        this.liveButton.setOnClickListener(null);
        this.liveButton.setClickable(false);
        this.levelLabel.bindUser(user);
    }
}
