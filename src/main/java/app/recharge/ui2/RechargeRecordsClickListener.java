/*
 * Opens the recharge records screen from the recharge activity, logging a click_recharge_detail
 * analytics event just before.
 */
package app.recharge.ui2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivotec.recharge.ChatRechargeActivity;
import com.brivotec.recharge.recoder.ChatRechargeRecordsActivity;

import app.parser.AppUtils;
import app.event.Analytics;

import java.util.Objects;

public final class RechargeRecordsClickListener implements View.OnClickListener {
  public final ChatRechargeActivity activity;

  @Override
  public final void onClick(View view) {
    Activity activity = this.activity;
    Objects.requireNonNull(activity);
    // Taps that AppUtils.isFastClick reports as too quick are dropped before any tracking or
    // navigation, so a double tap neither logs twice nor opens two screens.
    if (AppUtils.isFastClick()) {
      return;
    }
    Analytics analytics = Analytics.getInstance();
    Objects.requireNonNull(analytics);
    analytics.trackEvent("click_recharge_detail", Bundle.EMPTY);
    activity.startActivity(new Intent(activity, ChatRechargeRecordsActivity.class));
  }

  public RechargeRecordsClickListener(ChatRechargeActivity chatRechargeActivity) {
    this.activity = chatRechargeActivity;
  }
}
