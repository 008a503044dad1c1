/*
 * Reacts to tab changes in the recharge activity. The selected tab's custom view is restyled with
 * 16 and an unselected one with 14, both in the same white color. Selecting the tab at position 2
 * copies the coin fragment's balance into the game fragment. Tabs without a custom view get no
 * styling.
 */
package app.recharge.ui2;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.recharge.ChatRechargeActivity;
import com.brivotec.recharge.RechargeCoinFragment;
import com.brivotec.recharge.game.RechargeGameFragment;

import app.chat.ColorRes2;
import app.chatroom.dialog2.ChatRoomMenuHelper;

public class RechargeTabListener implements TabLayout.OnTabSelectedListener {
  public final ChatRechargeActivity activity;

  /**
   * Reselecting a tab changes neither style nor balance.
   */
  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab.getCustomView() != null) {
      ChatRoomMenuHelper.updateTabStyle(tab.getCustomView(), true, 16, ColorRes2.ui_color_ffffff, true);
    }
    // The game tab shows the coin balance loaded by the coin tab
    if (tab.getPosition() == 2) {
      ChatRechargeActivity activity = this.activity;
      // Either fragment may not exist yet. The balance is copied only when both are set, so
      // selecting position 2 early does nothing.
      RechargeCoinFragment dataSourceManager = activity.coinFragment;
      if (dataSourceManager != null) {
        RechargeGameFragment rechargeGameFragment = activity.gameFragment;
        if (rechargeGameFragment != null) {
          rechargeGameFragment.updateCoinBalance(dataSourceManager.getCoinBalance());
        }
      }
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    if (tab.getCustomView() != null) {
      ChatRoomMenuHelper.updateTabStyle(tab.getCustomView(), false, 14, ColorRes2.ui_color_ffffff, true);
    }
  }

  public RechargeTabListener(ChatRechargeActivity chatRechargeActivity) {
    this.activity = chatRechargeActivity;
  }
}
