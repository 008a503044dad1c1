/*
 * Pager adapter for the recharge record screen: a coins record page always comes first, and a gold
 * record page follows only when the current user is not a worker. Fragments and titles are built
 * once in the constructor as two index-aligned lists, so the pager shows one or two pages.
 */
package app.recharge.alaska.record;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.video.live.ui.me.recharge.record.CoinRecordFragment;
import com.video.live.ui.me.recharge.record.GoldRecordFragment;
import com.video.mini.R;

import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Index i here matches index i in titles; add to both lists together to keep page titles
     * aligned.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public RechargeRecordPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        fragments.add(new CoinRecordFragment());
        titles.add(AppUtils.getAppContext().getString(R.string.coins_title));

        // Workers get a single page, so getCount returns 1 for them and 2 for everyone else.
        if (!AppUtils.isCurrentUserWorker()) {
            fragments.add(new GoldRecordFragment());
            titles.add(AppUtils.getAppContext().getString(R.string.gold_title));
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of titles gets an empty title instead of an exception.
        return position < titles.size() ? titles.get(position) : "";
    }
}
