/*
 * Backs the story pager with one StoryPlayFragment per FeedEntry. createFragment builds each
 * fragment on demand and caches it by position in a list that can hold null gaps. destroyItem
 * clears a page's slot so its fragment is rebuilt when the page comes back, and clearFragments
 * drops the whole cache. Each page is tagged with its entry's user uid.
 */
package com.milavia.video.mvp.story.storyplay;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

import com.syvano.FeedEntry;
import com.syvano.gallery.TabFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoryPlayPagerAdapter extends TabFragmentPagerAdapter {
    private List<FeedEntry> items = new ArrayList<>();
    private String sourcePage = "";
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public StoryPlayPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment createFragment(int position) {
        if (fragments.size() > position) {
            Fragment fragment = fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }
        // Pads with nulls up to position so set() works; for example, with 2 slots cached, asking
        // for position 4 adds three nulls and then fills slot 4.
        for (int i = fragments.size(); i <= position; ++i) {
            fragments.add(null);
        }
        Fragment fragment = StoryPlayFragment.newInstance(items.get(position), sourcePage);
        fragments.set(position, fragment);
        return fragment;
    }

    public void clearFragments() {
        fragments.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void addItems(List<FeedEntry> list) {
        items.addAll(list);
    }

    public void setItems(List<FeedEntry> items, String page) {
        this.sourcePage = page;
        // Keeps the caller's list object itself, so addItems adds to the caller's list too.
        this.items = items;
    }

    @Override
    protected String getItemTag(int position) {
        return items.get(position).user.uid;
    }

    public void refreshFragments() {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment instanceof StoryPlayFragment) {
                ((StoryPlayFragment) fragment).restartFromBeginning();
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        container.removeView(((Fragment) object).getView());
        // A position beyond the cache, for example after clearFragments, has no slot to clear.
        if (fragments.size() <= position) {
            return;
        }
        fragments.set(position, null);
    }
}
