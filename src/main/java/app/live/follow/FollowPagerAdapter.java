/*
 * Serves a fixed set of fragments and their tab titles to a ViewPager. The position indexes both
 * lists in parallel, but the page count comes from the fragment list alone, so titles needs at
 * least as many entries as fragments.
 */
package app.live.follow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class FollowPagerAdapter extends FragmentPagerAdapter {

    @Override
    public Fragment getItem(int position) {
        List<Fragment> fragments = this.fragments;
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An index past the end of titles throws IndexOutOfBoundsException, even when the fragment
        // at that position exists.
        return (CharSequence) this.titles.get(position);
    }

    public FollowPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, List<String> titles) {
        super(fragmentManager);

        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(titles, "titles");

        // Both lists are kept by reference, with no copy made here.
        this.fragments = (List<Fragment>) fragments;
        this.titles = titles;
    }

    public final List<Fragment> fragments;
    public final List<String> titles;
}
