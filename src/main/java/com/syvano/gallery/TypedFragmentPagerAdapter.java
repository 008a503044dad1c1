package com.syvano.gallery;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over a fixed list of (platform) fragments with their tab titles. Paging itself
 * (attach/detach, current fragment) is TabFragmentPagerAdapter's, so each fragment keeps its state
 * while its page is off screen; the page shown last is the current fragment.
 */
public class TypedFragmentPagerAdapter<F extends Fragment> extends TabFragmentPagerAdapter {
    private final Context context;
    private final List<F> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();

    public TypedFragmentPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    public void addFragment(F fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
    }

    public void addFragment(F fragment, int titleRes) {
        addFragment(fragment, context.getString(titleRes));
    }

    /** The fragment of the page at position, null outside the list. */
    @Override
    public F createFragment(int position) {
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public F getCurrentFragment() {
        return (F) super.getCurrentFragment();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position >= 0 && position < titles.size() ? titles.get(position) : null;
    }
}
