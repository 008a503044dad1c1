package com.brivotec.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Keeps the inflated view and hands it back each time the view is created again, so the same
 * fragment instance can be shown over and over.
 *
 * @apiNote initialization done in onCreateView() for a reused view should be put in onViewReused().
 */
public abstract class ReuseViewFragment extends BaseFragment {

  public void onViewReused() {

  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The first creation inflates and runs initWidgets(). Later creations return the same view and
    // call only onViewReused().
    if (contentView == null) {
      super.onCreateView(inflater, container, savedInstanceState);
    } else {
      onViewReused();
    }
    return contentView;
  }

  @Override public void onDestroyView() {
    // A view can have only one parent, so it is detached here. Otherwise adding it again on the
    // next onCreateView() would throw.
    if (contentView != null && contentView.getParent() != null) {
      ((ViewGroup) contentView.getParent()).removeView(contentView);
    }
    super.onDestroyView();
  }
}
