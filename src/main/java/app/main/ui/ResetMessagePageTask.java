package app.main.ui;

import androidx.fragment.app.Fragment;

import com.video.live.ui.message.MessageHomeFragment;

/**
 * After a message push opened the message tab: shows its first page (the chat list).
 */
public final class ResetMessagePageTask implements Runnable {
    public final MainTabController tabController;

    public ResetMessagePageTask(MainTabController tabController) {
        this.tabController = tabController;
    }

    @Override
    public void run() {
        Fragment fragment = tabController.fragmentManager
                .findFragmentByTag(MainTabController.tabTag(tabController.indexOfTab(MessageHomeFragment.class)));
        if (fragment instanceof MessageHomeFragment && ((MessageHomeFragment) fragment).viewPager != null) {
            ((MessageHomeFragment) fragment).viewPager.setCurrentItem(0);
        }
    }
}
