/*
 * Hosts one store page chosen from the launching intent. initView reads the extras, has
 * createFragment pick the fragment from the page extra, stores the title tab and tab key on it,
 * and adds it to the container. fromStore holds the from_store extra, which is false when absent.
 */
package com.brivotec.store;

import android.os.Bundle;

import com.brivotec.store.goods.expired.ExpiredGoodsTabFragment;
import com.brivotec.store.goods.mytools.MyToolsTabFragment;
import com.brivotec.store.goods.send.SendGoodsFragment;
import com.brivotec.store.goods.store.StoreBaseFragment;
import com.brivotec.store.goods.store.StoreFragment;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.resource.StoreIds;
import app.resource.StoreLayouts;

public class StoreActivity extends BaseAppCompatActivity {
    public boolean fromStore = false;

    @Override
    public void initView() {
        fromStore = getIntent().getBooleanExtra("from_store", false);
        String where = getIntent().getStringExtra("where");
        String titleTab = getIntent().getStringExtra("titleTab");
        String tab = getIntent().getStringExtra("tab");

        StoreBaseFragment fragment = createFragment(where, tab);
        fragment.props = titleTab;
        fragment.tabKey = tab;

        // commitAllowingStateLoss lets the add proceed even after the activity state was saved, at
        // the cost of the transaction possibly not being restored.
        getSupportFragmentManager().beginTransaction().add(StoreIds.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return StoreLayouts.store_main_activity;
    }

    /**
     * The choice rests only on page, so a missing or unknown page, for example null, falls through
     * to StoreFragment; where and tab are only passed on to openToolsPage.
     */
    public StoreBaseFragment createFragment(String where, String tab) {
        String page = getIntent().getStringExtra("page");
        StoreBaseFragment fragment;

        if ("my_tools".equals(page)) {
            fragment = new MyToolsTabFragment();
        } else if ("expired_tools".equals(page)) {
            fragment = new ExpiredGoodsTabFragment();
        } else if ("send_goods".equals(page)) {
            // The user extra is copied into the fragment's arguments under the same key, user.
            User user = getIntent().getParcelableExtra("user");
            fragment = new SendGoodsFragment();
            Bundle args = new Bundle();
            args.putParcelable("user", user);
            fragment.setArguments(args);
        } else {
            fragment = new StoreFragment();
        }

        // Runs for every page, including the default one, after the fragment is chosen.
        AppUtils.openToolsPage(tab, where, page);

        return fragment;
    }
}
