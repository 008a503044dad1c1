/*
 * Base for plain fragments. onCreateView inflates the subclass layout into contentView, runs
 * initWidgets and then the afterOnCreate hook. onDestroyView calls AppUtils.clearHandlerCallbacks
 * before the framework tears the view down.
 */
package com.brivotec.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.parser.AppUtils;

public abstract class BaseFragment extends Fragment {
  public ViewGroup contentView;

  @Override
  public Context getContext() {
    return getActivity();
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    contentView = (ViewGroup) inflater.inflate(getContentLayout(), container, false);
    initWidgets(savedInstanceState);
    afterOnCreate();
    return contentView;
  }

  /**
   * Empty hook that runs after initWidgets has bound the widgets and before the view is returned.
   */
  public void afterOnCreate() {}

  public abstract int getContentLayout();

  public abstract void initWidgets(Bundle savedInstanceState);

  /**
   * Searches only contentView, so it returns null before onCreateView. A wrong T fails with a cast
   * error at the caller.
   */
  public <T extends View> T findViewById(@IdRes int id) {
    if (contentView == null) {
      return null;
    }
    return (T) contentView.findViewById(id);
  }

  public boolean isFinishing() {
    return getActivity() != null && getActivity().isFinishing();
  }

  @Override
  public void onDestroyView() {
    AppUtils.clearHandlerCallbacks(this);
    super.onDestroyView();
  }
}
