/*
 * Home list variant that covers its pager with a start-work overlay and keeps the pager
 * untouchable until face tracking is on. While its view exists it stays registered in the static
 * FaceTrackingManager.listeners, and onTrackingReady sets overlay visibility and pager touch from
 * FaceTrackingManager.faceTracking. Its StayTimePresenter records only while the fragment is
 * resumed and not hidden. A loading dialog is shown from onStartPreparing until onTrackingStopped.
 */
package com.video.live.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivotec.network.domain.HomeTabBean;
import com.video.live.ui.dialog.StartWorkLayout;

import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import app.beauty.FaceTrackingManager;
import app.home.tabs.StartWorkClickListener;
import app.home.tabs2.HeaderWallPagerAdapter;
import app.wall.girl.StayTimePresenter;

import java.util.List;

public class PtworkMainHomeListFragment extends MainHomeListFragment implements FaceTrackingManager.FaceTrackingListener {

    public StartWorkLayout startWorkLayout;
    public StayTimePresenter workerTracker;
    public Dialog loadingDialog;

    public static final int DEFAULT_INDEX = 0;

    public PtworkMainHomeListFragment() {
        this.workerTracker = new StayTimePresenter("pt_worker_recommend");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View root = this.getView();
        // Overlay is added once per view, and the pager starts untouchable until
        // onTrackingReady unlocks it.
        if (root instanceof ViewGroup && this.startWorkLayout == null) {
            this.startWorkLayout = new StartWorkLayout(this.getContext());
            this.startWorkLayout.setStartWorkBtnClickCallback(StartWorkClickListener.INSTANCE);
            ((ViewGroup) root).addView(this.startWorkLayout);
            if (this.binding != null) {
                this.binding.pager.setTouchable(false);
            }
        }

        List<FaceTrackingManager.FaceTrackingListener> listeners = FaceTrackingManager.listeners;
        // onViewCreated can run again on the same instance, so this check keeps the listener list
        // free of duplicates; onDestroyView removes the entry.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.workerTracker.detach();
        FaceTrackingManager.listeners.remove(this);
        // Clearing the overlay lets the next onViewCreated add a new one to the new view, and
        // until then onTrackingReady returns at once.
        this.startWorkLayout = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment does not start recording here; onHiddenChanged starts it when the
        // fragment becomes visible.
        if (!this.isHidden()) {
            this.workerTracker.startRecording();
        }
        // Brings the overlay and pager touch in line with the current tracking state on each
        // resume.
        this.onTrackingReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.workerTracker.stopRecording();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.workerTracker.startRecording();
        } else {
            this.workerTracker.stopRecording();
        }
    }

    @Override
    public void onTrackingReady() {
        if (this.startWorkLayout == null) {
            return;
        }
        boolean touchable;
        if (FaceTrackingManager.faceTracking) {
            touchable = true;
            this.startWorkLayout.setVisibility(View.GONE);
        } else {
            touchable = false;
            this.startWorkLayout.setVisibility(View.VISIBLE);
        }
        if (this.binding != null) {
            this.binding.pager.setTouchable(touchable);
        }
    }

    @Override
    public void onStartPreparing() {
        GiftLoadingDialog loadingDialog = AppUtils.createLoadingDialog(this.getContext());
        loadingDialog.showIfAlive();
        // Kept so that onTrackingStopped dismisses the same dialog.
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onTrackingStopped() {
        AppUtils.dismissDialog(this.loadingDialog);
    }

    @Override
    public FragmentStatePagerAdapter createPagerAdapter(HomeTabBean bean) {
        return new HeaderWallPagerAdapter(this.getChildFragmentManager(), bean);
    }
}
