package com.brivotec.alaska.live.base.component;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.xrouter.core.DataBinder;

/**
 * Base of the screens the router opens (@XPath): before the screen is built, the @XParam fields
 * are filled from the launching intent by the screen's $$DataBinder, and they are released when
 * the screen is destroyed.
 *
 * The screen names its layout in getLayoutId(); after it is set, initView() runs setStatusBar(),
 * initViews() and initWidgets(), the hooks the screens fill in. A recreated screen gets its saved
 * state in restoreFromBundle() first.
 */
public abstract class AlaskaRouterActivity extends BaseAppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        DataBinder.invokeBindDataMethod(this, getClass());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        restoreFromBundle(savedInstanceState);
    }

    @Override
    public void initView() {
        setStatusBar();
        initViews();
        initWidgets();
    }

    public void restoreFromBundle(Bundle savedInstanceState) {
    }

    public void setStatusBar() {
    }

    public void initViews() {
    }

    public void initWidgets() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DataBinder.invokeReleaseDataMethod(this, getClass());
    }
}
