package com.brivotec.chat.list;

import com.simple.mvp.BattleMvpView;

import java.util.List;

/**
 * Generic refresh contract: D is the list item type and E is the failure type.
 */
public interface RefreshMvpView<D, E> extends BattleMvpView {

  /**
   * refresh list data
   *
   * @param data {@link List}
   */
  void onRefreshData(List<D> data, boolean isBanner);

  /**
   * refresh data failed
   *
   * @param error Error
   */
  void onRefreshFailed(E error);

}
