/*
 * Hook that showPush calls so the click intent can be amended before its PendingIntent is created.
 */
package app.push.notify;

import android.content.Intent;

import com.brivotec.push.domain.PushItem;

/**
 * 推送准备完成监听
 *
 */
public interface PushPrepareListener {
  void onPrepareIntent(Intent intent, PushItem item);
}
