/*
 * Empty ShotListener for callers that ignore shot start and end.
 */
package com.milavia.video.mvp.main.recorder.shot;

public class NoOpShotListener implements ShotListener{

  @Override public void onShotStart() {

  }

  @Override public void onShotEnd() {

  }
}
