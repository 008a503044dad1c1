/*
 * A pager adapter for a fixed number of pages. Each page is a new SimpleFragment that receives its
 * page title as the "title" argument.
 */
package d.a.l1.pager;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivotec.ui.fragments.SimpleFragment;

public class TitledPagerAdapter extends FragmentPagerAdapter {
    public int pageCount;

    public TitledPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);

        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // The title comes from getPageTitle, so a subclass that overrides it changes both the tab
        // label and the page content. A null title becomes an empty string. Every call builds a
        // new fragment.
        CharSequence title = this.getPageTitle(position);
        Bundle data = new Bundle();
        Fragment simpleFragment = new SimpleFragment();

        data.putString("title", title != null ? title.toString() : "");
        simpleFragment.setArguments(data);
        return simpleFragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return "Fragment - " + position;
    }
}
