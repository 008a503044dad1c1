/*
 * Props pager adapter that lets the base constructor build its fragment list and then removes
 * every StorePropsGameFragment from it, so only the non-game props pages remain.
 */
package app.store;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.resource.GiftScene;
import app.store.ui.pager.PropsPagerAdapter;

import com.brivotec.store.goods.store.StorePropsBaseFragment;
import com.brivotec.store.goods.store.StorePropsGameFragment;

import java.util.Iterator;

public class StorePropsPagerAdapter extends PropsPagerAdapter {
    public StorePropsPagerAdapter(FragmentManager fm, GiftScene giftScene, String channel, Bundle args) {
        super(fm, giftScene, channel, args);
        // game props are not shown here
        Iterator<StorePropsBaseFragment> iterator = fragments.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() instanceof StorePropsGameFragment) {
                iterator.remove();
            }
        }
    }
}
