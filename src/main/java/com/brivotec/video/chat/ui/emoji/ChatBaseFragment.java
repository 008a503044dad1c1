/*
 * Base fragment that inflates a layout chosen by the subclass into rootView and then calls
 * initViews. Subclasses therefore look up their views through rootView. getContext is narrowed to
 * the host activity.
 */
package com.brivotec.video.chat.ui.emoji;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util3.AppUtils;

public abstract class ChatBaseFragment extends Fragment {
    public ViewGroup rootView;

    public ChatBaseFragment() {
        new Handler(Looper.getMainLooper());
    }

    public abstract int getContentLayout();

    public abstract void initViews();

    @Override
    public Context getContext() {
        // getActivity returns null once the fragment is detached, so this does too.
        return getActivity();
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = (ViewGroup) layoutInflater.inflate(getContentLayout(), viewGroup, false);
        // Runs after rootView is assigned, so subclasses can search it inside initViews.
        initViews();
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        AppUtils.releaseFragmentViews(this);
        super.onDestroyView();
    }
}
