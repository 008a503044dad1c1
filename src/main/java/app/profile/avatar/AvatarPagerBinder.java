/*
 * Fills the pager with the given user's avatar album and pairs it with a page indicator built in
 * the container group. Both pager and container must be set before loadAvatars is called. If
 * either is null, or the album is empty, the pager is left as it was.
 */
package app.profile.avatar;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.brivotec.user.UserMedia;
import com.brivotec.user.domain.User;
import com.video.mini.R;

import java.util.ArrayList;

import app.banner.pager.BannerPagerAdapter;
import app.banner.pager.IndicatorConfig;
import app.user.UserExtensionsKt;

public final class AvatarPagerBinder {
    public ViewPager pager;
    public ViewGroup container;

    public final void loadAvatars(User user) {
        IndicatorConfig config = null;
        ArrayList<UserMedia> avatars = UserExtensionsKt.getAvatarAlbum(user);
        if (!avatars.isEmpty()) {
            ViewGroup viewGroup = this.container;
            if (viewGroup != null) {
                config = new IndicatorConfig(viewGroup);
                config.selectedRes = R.drawable.avatar_pager_selected_cursor;
                config.unselectedRes = R.drawable.avatar_pager_unselected_cursor;
                config.width = 24;
                config.height = 2;
            }
            if (config != null && this.pager != null) {
                BannerPagerAdapter adapter = new BannerPagerAdapter(new AvatarPagerAdapter(avatars), config);
                ViewPager it = this.pager;
                // Earlier listeners are cleared first, so repeated loads do not leave old adapters
                // listening to page changes on the same pager.
                it.clearOnPageChangeListeners();
                it.addOnPageChangeListener(adapter);
                it.setAdapter(adapter);
            }
        }
    }
}
