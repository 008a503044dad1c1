package app.main.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import d.a.l1.pager.FragmentListPagerAdapter;

/**
 * Pager adapter for the main tabs; getCachedFragment only delegates to the superclass.
 */
public class MainPagerAdapter extends FragmentListPagerAdapter {
    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getCachedFragment(int position) {
        return super.getCachedFragment(position);
    }
}
