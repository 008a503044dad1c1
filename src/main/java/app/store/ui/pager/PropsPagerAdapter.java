/*
 * Top-level store pager with exactly two props pages, the room page at index 0 and the game page
 * at index 1. Both pages get the same page type, pending tab name and intent bundle.
 * ScrollToTabRunnable relies on this fixed order when it selects page 1.
 */
package app.store.ui.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivotec.store.goods.store.StorePropsBaseFragment;
import com.brivotec.store.goods.store.StorePropsGameFragment;
import com.brivotec.store.goods.store.StorePropsRoomFragment;

import app.resource.GiftScene;

import java.util.ArrayList;
import java.util.List;

public class PropsPagerAdapter extends FragmentStatePagerAdapter {

    public List<StorePropsBaseFragment> fragments = new ArrayList<>();

    public PropsPagerAdapter(FragmentManager fragmentManager, GiftScene pageType, String selectTab, Bundle bundle) {
        super(fragmentManager);

        // The same selectTab string goes to both pages, and PropsTabScrollRunnable clears it on a
        // page only when it matches a tab other than the first there.
        StorePropsBaseFragment roomFragment = new StorePropsRoomFragment();
        roomFragment.setGoodsPage(pageType)
                .setSelectionTab(selectTab)
                .setIntentData(bundle);
        fragments.add(roomFragment);
        StorePropsBaseFragment gameFragment = new StorePropsGameFragment();
        gameFragment.setGoodsPage(pageType)
                .setSelectionTab(selectTab)
                .setIntentData(bundle);
        fragments.add(gameFragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes both props pages get rebuilt whenever notifyDataSetChanged is
        // called.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        Fragment fragment = fragments.get(position);
        // Titles come from each props fragment's getFragmentTitle.
        return fragment instanceof StorePropsBaseFragment ? ((StorePropsBaseFragment) fragment).getFragmentTitle() : "";
    }
}
