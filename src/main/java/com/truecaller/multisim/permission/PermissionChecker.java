/*
 * Checks runtime permissions against a stored context. hasPermissions is true only when none of
 * the given names is denied, and with no names at all it returns true.
 */
package com.truecaller.multisim.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
/**
 * Provides a broad handling of permissions.
 */
public class PermissionChecker {

  private Context context;

  public PermissionChecker(Context context) {
    this.context = context;
  }

  public boolean hasPermissions(String... permissions) {
    try {
      for (String s : permissions) {
        if (ContextCompat.checkSelfPermission(context, s) == PackageManager.PERMISSION_DENIED) {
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
