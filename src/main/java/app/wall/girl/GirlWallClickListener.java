/*
 * Forwards taps on girl wall items to the fragment's clickUser with the stored context, and
 * ignores items that are ad entries.
 */
package app.wall.girl;

import android.content.Context;
import android.view.View;

import com.brivotec.network.domain.AdWrapper;
import com.brivotec.user.domain.User;
import com.video.live.ui.wall.GirlWallFragment;

import app.ui.widget.ItemClickCallback;

public final class GirlWallClickListener implements ItemClickCallback {
    public final GirlWallFragment fragment;
    public final Context context;

    public GirlWallClickListener(GirlWallFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        User user = (User) obj;
        // Ad entries sit in the same User-typed list but are skipped here, so tapping one does
        // nothing through this callback.
        if (!(user instanceof AdWrapper)) {
            this.fragment.clickUser(user, this.context);
        }
    }
}
