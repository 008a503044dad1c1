/*
 * Pager adapter for the records screen. It holds three record fragments created for types 0, 1 and
 * 2, and takes tab titles later through setTitles. The page count follows the fragment list, not
 * the number of titles.
 */
package app.recharge.records;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivotec.payment.ui.records.RechargeRecordsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordsPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public RecordsPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.fragments.add(RechargeRecordsFragment.newInstance(0));
        this.fragments.add(RechargeRecordsFragment.newInstance(1));
        this.fragments.add(RechargeRecordsFragment.newInstance(2));
    }

    /**
     * Replaces any earlier titles; the array order must match the fragment order.
     */
    public void setTitles(String[] titles) {
        this.titles.clear();
        this.titles.addAll(Arrays.asList(titles));
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // A missing title gives an empty string instead of throwing: with two titles set, position
        // 2 shows "".
        if (position < this.titles.size()) {
            return this.titles.get(position);
        }
        return "";
    }
}
