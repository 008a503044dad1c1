/*
 * The presenter needs its host to render the category tabs, supply the child container and
 * fragment manager, and report whether it is visible.
 */
package com.milavia.video.mvp.main.videolist.status;

import android.app.FragmentManager;

import com.simple.mvp.MvpView;
import com.syvano.StatusCategory;

import java.util.List;

public interface StatusView extends MvpView {

  void showList(List<StatusCategory> statusCategoryList);

  int getContainerId();

  FragmentManager getHostFragmentManager();

  boolean getUserVisibleHint();
}
