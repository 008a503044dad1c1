/*
 * Opens the transfer user search screen through TransferSearchUserActivity.start, with the
 * recharge activity as the starting context.
 */
package app.recharge.ui2;

import android.view.View;

import com.brivotec.payment.ui.transfer.search.TransferSearchUserActivity;
import com.brivotec.recharge.ChatRechargeActivity;

import java.util.Objects;

public final class TransferSearchClickListener implements View.OnClickListener {
  public final ChatRechargeActivity activity;

  @Override
  public final void onClick(View view) {
    ChatRechargeActivity chatRechargeActivity = this.activity;
    // Fails with NullPointerException at click time if the listener was built with a null
    // activity.
    Objects.requireNonNull(chatRechargeActivity);
    TransferSearchUserActivity.start(chatRechargeActivity);
  }

  public TransferSearchClickListener(ChatRechargeActivity chatRechargeActivity) {
    this.activity = chatRechargeActivity;
  }
}
