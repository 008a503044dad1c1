/*
 * Process-wide singleton that stores camera facing and flash mode in the private CameraConfig
 * preferences, using a context supplied later through setContext. Until a context is set, each
 * setter drops its value and each getter returns its default.
 */
package com.syvano.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;

public class CameraConfigPref {

  private static volatile CameraConfigPref instance;

  private CameraConfigPref() {
  }

  public static CameraConfigPref getInstance() {
    if (instance == null) {
      synchronized (CameraConfigPref.class) {
        if (instance == null) {
          instance = new CameraConfigPref();
        }
      }
    }
    return instance;
  }

  public void setFacing(int facing) {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      sp.edit().putInt("facing", facing).apply();
    }
  }

  public void setContext(Context context) {
    this.context = context;
  }

  /**
   * Returns null when there is no context; every caller in this class checks for it.
   */
  protected SharedPreferences getPreferences() {
    if (context != null) {
      return context.getSharedPreferences("CameraConfig", Context.MODE_PRIVATE);
    }
    return null;
  }

  public void setFlashMode(int flashMode) {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      sp.edit().putInt("flash_mode", flashMode).apply();
    }
  }

  /**
   * Falls back to the back camera both when nothing is stored and when no context is set.
   */
  public int getFacing() {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      return sp.getInt("facing", Camera.CameraInfo.CAMERA_FACING_BACK);
    }
    return Camera.CameraInfo.CAMERA_FACING_BACK;
  }

  /**
   * Falls back to 0 both when nothing is stored and when no context is set.
   */
  public int getFlashMode() {
    SharedPreferences sp = getPreferences();
    if (sp != null) {
      return sp.getInt("flash_mode", 0);
    }
    return 0;
  }

  Context context;


}
