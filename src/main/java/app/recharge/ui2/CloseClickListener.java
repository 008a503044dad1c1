/*
 * Click handler that closes the recharge screen by calling finish on the activity it was built
 * with, and does nothing else.
 */
package app.recharge.ui2;

import android.view.View;

import com.brivotec.recharge.ChatRechargeActivity;

public final class CloseClickListener implements View.OnClickListener {
  public final ChatRechargeActivity activity;

  @Override
  public final void onClick(View view) {
    this.activity.finish();
  }

  public CloseClickListener(ChatRechargeActivity chatRechargeActivity) {
    this.activity = chatRechargeActivity;
  }
}
