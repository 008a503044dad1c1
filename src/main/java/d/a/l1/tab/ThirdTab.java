/*
 * A bottom-navigation tab whose page is a new SimpleFragment titled "Tab3". TabList calls
 * createFragment once and keeps the result on the tab.
 */
package d.a.l1.tab;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.brivotec.ui.fragments.SimpleFragment;

public class ThirdTab extends TabItem {
    public ThirdTab(TabList tabList, @DrawableRes int icon, @StringRes int title) {
        super(icon, title);
    }

    @Override
    public Fragment createFragment() {
        SimpleFragment fragment = new SimpleFragment();
        fragment.title = "Tab3";
        return fragment;
    }
}
