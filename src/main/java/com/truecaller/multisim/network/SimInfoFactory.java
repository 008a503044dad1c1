/*
 * Chooses a SimInfo implementation by runtime API level: OreoSimInfo from API 26,
 * MarshmallowSimInfo from API 23, and LegacySimInfo below that.
 */
package com.truecaller.multisim.network;

import android.content.Context;
import android.os.Build;

public class SimInfoFactory {

  public static SimInfo create(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return new OreoSimInfo(context);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return new MarshmallowSimInfo(context);
    } else {
      return new LegacySimInfo(context);
    }
  }
}
