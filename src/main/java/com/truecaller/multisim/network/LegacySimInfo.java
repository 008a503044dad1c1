package com.truecaller.multisim.network;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Connectivity based implementation used up to Android API level 22.
 */
public class LegacySimInfo extends BaseSimInfo {

  private final ConnectivityManager connectivityManager;

  /**
   * Package-private. SimInfoFactory creates it only below API 23.
   */
  LegacySimInfo(Context context) {
    this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }
}
