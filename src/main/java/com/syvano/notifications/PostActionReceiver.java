/*
 * Handles the retry action from the upload-failed notification, matching the action
 * case-insensitively. It clears that notification, found by the same title and GalleryItem, then
 * starts a new PostPresenter.uploadAndPost with the title and empty strings for its other three
 * text arguments.
 */
package com.syvano.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvano.GalleryItem;
import com.syvano.presenter.PostPresenter;

public class PostActionReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction() != null) {
      if ("com.milavia.video.post.failed".equalsIgnoreCase(intent.getAction())) {
        String title = intent.getStringExtra("title");
        GalleryItem galleryItem = intent.getParcelableExtra("media");
        PostNotifier.getInstance().cancelNotification(title, galleryItem);

        PostPresenter postPresenter = new PostPresenter();
        postPresenter.uploadAndPost(galleryItem, title, "", "", "");
      }
    }
  }
}
