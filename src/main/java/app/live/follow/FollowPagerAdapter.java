package app.live.follow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
/**
 * fragments and titles are parallel lists. getCount uses only fragments, so titles needs an entry
 * for every fragment, or getPageTitle fails for the extra positions.
 */
public final class FollowPagerAdapter extends FragmentPagerAdapter {

    @Override
    public Fragment getItem(int i) {
        List<Fragment> fragments = this.fragments;
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }

    public FollowPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, List<String> titles) {
        super(fragmentManager);

        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(titles, "titles");

        // Both lists are stored by reference. Later changes to them change what this adapter
        // returns.
        this.fragments = (List<Fragment>) fragments;
        this.titles = titles;
    }

    public final List<Fragment> fragments;
    public final List<String> titles;
}
