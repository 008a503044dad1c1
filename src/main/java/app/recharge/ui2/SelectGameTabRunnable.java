/*
 * Runnable that moves the recharge activity's view pager to page index 2, the position
 * RechargeTabListener answers by syncing the coin balance.
 */
package app.recharge.ui2;

import com.brivotec.recharge.ChatRechargeActivity;

public final class SelectGameTabRunnable implements Runnable {
  public final ChatRechargeActivity activity;

  @Override
  public final void run() {
    this.activity.viewPager.setCurrentItem(2);
  }

  public SelectGameTabRunnable(ChatRechargeActivity chatRechargeActivity) {
    this.activity = chatRechargeActivity;
  }
}
