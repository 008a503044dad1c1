package com.obromex.multisim.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.c_2;

/**
 * Provides a broad handling of permissions.
 */
public class PermissionChecker {

  private Context context;

  public PermissionChecker(Context context) {
    this.context = context;
  }

  /**
   * True only when no listed permission is denied, and an empty list gives true. A
   * RuntimeException during the checks is logged and gives false.
   */
  public boolean hasPermissions(String... permissions) {
    try {
      for (String s : permissions) {
        if (c_2.checkSelfPermission(context, s) == PackageManager.PERMISSION_DENIED) {
          return false;
        }
      }
      return true;
    } catch (RuntimeException e) {
      Logger.logError("Could not get permission", e);
    }
    return false;
  }

}
