/*
 * The base class for bottom-navigation tabs. It gives every tab the same active and inactive
 * colors and leaves each subclass to build its page, which TabList caches in fragment.
 */
package d.a.l1.tab;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.core.ui.R;

import com.ashokvarma.bottomnavigation.BottomNavigationItem;
public abstract class TabItem extends BottomNavigationItem {
    public Fragment fragment;

    public TabItem(@DrawableRes int icon, @StringRes int title) {
        super(icon, title);

        setActiveColorResource(R.color.ui_color_408EF5);
        setInActiveColorResource(R.color.ui_color_666666);
    }

    public abstract Fragment createFragment();
}
