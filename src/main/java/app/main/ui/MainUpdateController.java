package app.main.ui;

import androidx.fragment.app.Fragment;

import com.brivotec.user.domain.User;
import com.video.live.ui.main.MainActivity;
import com.video.live.ui.me.ProfileTabFragment;

import app.live.ui.me.UserPageCallbacks;
import kotlin.Unit;

/**
 * Callbacks of the host's media fetch on the main screen (UserMediaViewModel.fetchAllMyMedia):
 * when the host's user comes back with its avatar album and voice, the "me" tab, if it was
 * opened, shows it.
 */
public final class MainUpdateController extends UserPageCallbacks {
    public final MainActivity activity;

    public MainUpdateController(MainActivity activity) {
        this.activity = activity;
        this.onPhotoOwnerLoaded = this::onUserLoaded;
    }

    public Unit onUserLoaded(User user) {
        MainTabController tabController = activity.mainTabController;
        if (user != null && tabController != null && tabController.tabFragmentClasses != null) {
            Fragment fragment = tabController.fragmentManager
                    .findFragmentByTag(MainTabController.tabTag(tabController.indexOfTab(ProfileTabFragment.class)));
            if (fragment instanceof ProfileTabFragment && fragment.getView() != null) {
                ((ProfileTabFragment) fragment).bindUserInfo(user);
            }
        }
        return Unit.INSTANCE;
    }
}
