/*
 * Reacts to the com.milavia.video.post.success broadcast, matched case-insensitively, by posting a
 * new SelectionState event on the default EventBus.
 */
package com.syvano.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvano.gallery.model.SelectionState;

import de.greenrobot.event.EventBus;

public class PostSuccessReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if ("com.milavia.video.post.success".equalsIgnoreCase(intent.getAction())) {
      EventBus.getDefault().post(new SelectionState());
    }
  }
}
