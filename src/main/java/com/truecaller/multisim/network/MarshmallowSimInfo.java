/*
 * Keeps the TelephonyManager obtained from the given Context at construction and declares no
 * methods of its own.
 */
package com.truecaller.multisim.network;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SimInfoFactory uses this for API levels 23 through 25.
 */
public class MarshmallowSimInfo extends BaseSimInfo {

  private final TelephonyManager telephonyManager;

  /**
   * Package-private, so only this package, such as SimInfoFactory, can construct it.
   */
  MarshmallowSimInfo(Context context) {
    this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }
}
