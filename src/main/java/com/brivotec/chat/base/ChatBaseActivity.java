/*
 * Base activity for chat screens: it locks the screen to portrait, makes the window translucent,
 * reports the current user's language, and lets subclasses add fragments into a container.
 * onCreate sets the orientation and the fragment manager before calling super, and switches the
 * window format after it.
 */
package com.brivotec.chat.base;

import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.user.CurrentUserManager;
import com.simple.mvp.BattleMvpView;

public abstract class ChatBaseActivity extends BaseAppCompatActivity implements BattleMvpView {

    public FragmentManager fragmentManager;

    @Override
    public String getLanguage() {
        return CurrentUserManager.getInstance().getLanguage();
    }

    @Override
    public void initView() {

    }

    public void addFragment(@IdRes int resId, Fragment fragment) {
        // commitAllowingStateLoss does not throw if the state has already been saved, but the
        // transaction can then be lost when the activity is restored. fragmentManager is set in
        // onCreate, so calling this earlier fails.
        this.fragmentManager.beginTransaction().add(resId, fragment).commitAllowingStateLoss();
    }

    public void setTranslucentWindow() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    public void setPortraitOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the activity, so any fragment back stack is not popped first.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        setPortraitOrientation();

        // The manager is stored before super.onCreate runs, so it is ready before the first
        // addFragment call.
        this.fragmentManager = getSupportFragmentManager();

        super.onCreate(savedInstanceState);

        setTranslucentWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
