/*
 * Receives a permission result and, only when it is granted, starts a new thread that runs a media
 * scan with the activity's scanner; a denial does nothing.
 */
package app.music.mix.list;

import d.a.l1.permission.PermissionResultListener;
import app.music.scanner.MediaScanTask;
import com.brivotec.chat.music.MusicListActivity;

public final class ScanPermissionListener implements PermissionResultListener {
  public final MusicListActivity activity;

  public ScanPermissionListener(MusicListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(boolean allowed) {
    if (allowed) {
      // scan the device for music in the background
      new Thread(new MediaScanTask(this.activity.scanner)).start();
    }
  }
}
