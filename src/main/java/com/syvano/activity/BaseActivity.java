package com.syvano.activity;

import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;

import androidx.annotation.Nullable;

import common.app.utils.ActivityStack;
import common.feed.res.Anims;
import com.simple.mvp.MvpPresenter;
import com.simple.mvp.MvpView;

import com.brivotec.ui.activity.BaseAppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base for all screens. Each one adds itself to ActivityStack in onCreate and removes itself on
 * back press and in onDestroy.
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
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Held weakly, so the stack never keeps a finished activity alive by itself.
        ActivityStack.activities.add(new WeakReference<>(this));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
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
    @Override
    public String getLanguage() {
        return "hi";
    }


    @Override
    public void dismissLoading() {
        getSupportFragmentManager();
    }
}
