/*
 * Click handler that dismisses the given share dialog, allowing state loss so dismissal still runs
 * after the host's state is saved.
 */
package com.brivotec.share.sdk.ui;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
  private final ShareDialogFragment fragment;

  public CancelClickListener(ShareDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.dismissAllowingStateLoss();
  }
}
