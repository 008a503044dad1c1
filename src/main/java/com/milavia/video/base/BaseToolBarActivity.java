/*
 * Activity base that, during onPreInit, turns an R.id.toolbar view in the layout into the support
 * action bar with its title hidden and its navigation icon acting as back.
 */
package com.milavia.video.base;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.milavia.video.R;
import com.syvano.activity.BaseActivity;

public class BaseToolBarActivity extends BaseActivity {

    private Toolbar toolbar;

    /**
     * Needs a toolbar found by initToolbar; before onPreInit, or in a layout without R.id.toolbar,
     * the field is null and this call throws NullPointerException.
     */
    protected  void setNavigationIcon(int resId){

        toolbar.setNavigationIcon(resId);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();


        initToolbar();
    }

    protected void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // 开启返回
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayShowTitleEnabled(false);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
