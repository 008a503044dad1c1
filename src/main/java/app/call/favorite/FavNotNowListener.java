/*
 * Handles a tap on the reminder's not-now text: it logs an analytics event tagged with the
 * dialog's call id and friend id, then dismisses the dialog.
 */
package app.call.favorite;

import android.os.Bundle;
import android.view.View;

import app.analytics.events.RoomEvents;
import app.parser.ContextUtils;

public final class FavNotNowListener implements View.OnClickListener {
  public final FavRemindDialog dialog;

  public FavNotNowListener(FavRemindDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    String callId = this.dialog.callId;
    String friendId = this.dialog.friend.id;
    Bundle bundle = new Bundle();
    bundle.putString("call_id", callId);
    bundle.putString("friend_id", friendId);
    RoomEvents.logEvent("click_video_fav_remind_not_now", bundle);
    ContextUtils.dismissDialog(this.dialog);
  }
}
