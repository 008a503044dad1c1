package app.follow.list;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import d.a.l1.pager.TitledPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Pages the given fragments and titles them by position. The page count given to the base is
 * fragments.size(), so titles needs at least that many entries or getPageTitle throws
 * IndexOutOfBoundsException.
 */
public class UserPagerAdapter extends TitledPagerAdapter {
   public List<Fragment> fragments;
   public List<String> titles;

  public UserPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
    super(fm, fragments.size());
    this.fragments = fragments;
    // Arrays.asList gives a fixed-size list backed by the array.
    this.titles = Arrays.asList(titles);
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
