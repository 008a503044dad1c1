/*
 * Contract for the top-feed view: set up on a fragment's view, refresh, destroy.
 */
package d.y.a.h.k.topfeed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.video.mini.R;

public interface TopFeedView {
    /**
     * View ids of the three entrance avatar slots, indexed 0 to 2.
     */
    public static final int[] avatarIds = {R.id.match_entrance_avatar0, R.id.match_entrance_avatar1, R.id.match_entrance_avatar2};

    void destroy();

    void refreshData();

    void setupTopFeed(Fragment fragment, View view);
}
