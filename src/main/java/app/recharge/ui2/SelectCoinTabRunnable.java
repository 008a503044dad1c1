/*
 * Runnable that moves the recharge activity's view pager to page index 1 when run.
 */
package app.recharge.ui2;

import com.brivotec.recharge.ChatRechargeActivity;

public final class SelectCoinTabRunnable implements Runnable {
  public final ChatRechargeActivity activity;

  @Override
  public final void run() {
    this.activity.viewPager.setCurrentItem(1);
  }

  public SelectCoinTabRunnable(ChatRechargeActivity chatRechargeActivity) {
    this.activity = chatRechargeActivity;
  }
}
