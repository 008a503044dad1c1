/*
 * A pager adapter that alternates tab titles: even pages get a numbered label and odd pages keep
 * the parent's label. The parent builds each page's fragment from getPageTitle, so the page
 * contents follow the same titles.
 */
package d.a.l1.numbered;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brivotec.ui.fragments.toptab.TopSlidingTabFragment;

import d.a.l1.pager.TitledPagerAdapter;

public class NumberedPagerAdapter extends TitledPagerAdapter {
    public NumberedPagerAdapter(TopSlidingTabFragment topTabPager, FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager, pageCount);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;
        // For example, position 2 gives "Fragment Number - 2", while position 3 falls back to the
        // parent's "Fragment - 3".
        if (position % 2 == 0) {
            title = "Fragment Number - " + position;
        } else {
            title = super.getPageTitle(position);
        }
        return title;
    }
}
