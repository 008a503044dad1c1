/*
 * Callbacks from the shutter button when a recording shot begins and ends.
 */
package com.milavia.video.mvp.main.recorder.shot;

public interface ShotListener {

  void onShotStart();

  void onShotEnd();
}
