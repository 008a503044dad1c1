package com.syvano.activity;

import com.brivotec.utils.widgets.swipeback.SwipeBackHelper;

import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;

import androidx.annotation.Nullable;

import common.app.utils.ActivityStack;
import common.feed.res.Anims;
import com.simple.mvp.MvpPresenter;
import com.simple.mvp.MvpView;

import java.lang.ref.WeakReference;

/**
 * Base for all screens. Each one adds itself to ActivityStack in onCreate and removes itself on
 * back press and in onDestroy. onCreate then calls initWindow, which sets the layout of
 * getLayoutId (none for 0) and calls onPreInit (find and set up views); a screen overriding
 * initWindow reads what its views need (its intent) before super.initWindow and works on the
 * views after it.
 */
public abstract class BaseActivity<P extends MvpPresenter> extends BaseAppCompatActivity implements MvpView {

    @Override
    public void onBackPressed() {
        // Removed before the size check below, so the count is only the screens left. The
        // slide-out runs only when another screen remains behind it.
        ActivityStack.remove(this);
        finish();
        if (ActivityStack.activities.size() > 0) {
            overridePendingTransition(0, Anims.base_slide_right_out);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Locked to portrait before super.onCreate runs.
        lockPortrait();
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Held weakly, so the stack never keeps a finished activity alive by itself.
        ActivityStack.activities.add(new WeakReference<>(this));
        initWindow();
    }

    /** Layout of the screen; 0 when the screen sets its content itself. */
    protected int getLayoutId() {
        return 0;
    }

    /** Screens that may rotate override this with an empty body. */
    protected void lockPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Finds and sets up the views, right after the layout is set. */
    protected void onPreInit() {
    }

    /** Sets the layout and calls onPreInit. */
    protected void initWindow() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        onPreInit();
    }

    /** Lets the screen be closed by swiping from its left edge. */
    protected void initSwipeBack() {
        SwipeBackHelper.getInstance().attach(this);
    }

    /** Shows the (platform) fragment in the container view. */
    protected void addFragment(int containerId, android.app.Fragment fragment) {
        getFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.remove(this);
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Deliberately skips the default state saving.
    }


    /**
     * A fixed value, whatever the device locale.
     */
    public String getLanguage() {
        return "hi";
    }


    public void dismissLoading() {
        getSupportFragmentManager();
    }
}
