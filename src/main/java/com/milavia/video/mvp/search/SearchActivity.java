/*
 * Search screen host: it adds a SearchFragment to the search container of its layout before
 * initialization.
 */
package com.milavia.video.mvp.search;

import com.milavia.video.R;
import com.milavia.video.base.BaseActionBarActivity;

public class SearchActivity extends BaseActionBarActivity {
    @Override
    protected void onPreInit() {
        super.onPreInit();
        addFragment(R.id.search_container, new SearchFragment());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }
}
