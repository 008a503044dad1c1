/*
 * SimInfo variant for API 26 and above, built on the system TelephonyManager obtained from the
 * given context.
 */
package com.truecaller.multisim.network;

import android.content.Context;
import android.telephony.TelephonyManager;

public class OreoSimInfo extends BaseSimInfo {

  private final TelephonyManager telephonyManager;

  OreoSimInfo(Context context) {
    this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }
}
