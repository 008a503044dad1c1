/*
 * Supplies the three role-setting tabs of an admin settings pager, all built for one room id. The
 * fragments are created once in the constructor, and the pager reads them back by position through
 * getItem, getCount and getPageTitle.
 */
package app.chatroom.admin;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivotec.chat.chatroom.admin.sub.AdminSettingFragment;
import com.brivotec.chat.chatroom.admin.sub.HostSettingFragment;
import com.brivotec.chat.chatroom.admin.sub.RoleListTitleFragment;
import com.brivotec.chat.chatroom.admin.sub.join.JoinerSettingFragment;

import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AdminSettingPagerAdapter extends FragmentPagerAdapter {
    /**
     * List order fixes the tab positions: 0 is the host settings page, 1 the admin settings page
     * and 2 the joiner settings page.
     */
    public List<Fragment> fragments = new ArrayList();

    public AdminSettingPagerAdapter(FragmentManager fragmentManager, String roomId) {
        super(fragmentManager);
        this.fragments.add(HostSettingFragment.newInstance(roomId));
        this.fragments.add(AdminSettingFragment.newInstance(roomId));
        this.fragments.add(JoinerSettingFragment.newInstance(roomId));
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be below getCount(), which is always 3 here; List.get throws for
        // anything outside 0 to 2.
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        Fragment fragment = this.fragments.get(position);
        // A title is looked up only for fragments that implement RoleListTitleFragment. Their
        // string resource is resolved through the application context, so no activity is needed.
        // Any other fragment gets an empty title.
        if (fragment instanceof RoleListTitleFragment) {
            return AppUtils.getAppContext().getResources().getString(((RoleListTitleFragment) fragment).getTitleRes());
        }
        return "";
    }
}
