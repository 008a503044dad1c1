/*
 * Shows a reminder about favoriting a friend, built around a FavLayoutController and logged as a
 * show event. The dialog closes after ten seconds, on a not-now tap, or when a FavRemindEvent with
 * code 1 arrives on the EventBus. The constructor registers with the EventBus and dismiss
 * unregisters. Dismiss also destroys the controller and clears pending handler callbacks.
 */
package app.call.favorite;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;

import app.analytics.events.RoomEvents;
import app.chat2.LayoutResIds;
import app.chat2.ViewIds;
import app.parser.ContextUtils;
import d.a.l1.dialog.BaseDialog2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class FavRemindDialog extends BaseDialog2 {

  public final User friend;
  public FavLayoutController favLayoutController;
  public Handler mainHandler;
  public String callId;

  public FavRemindDialog(Context context, User friend, String callId) {
    super(context);
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.friend = friend;
    this.callId = callId;
    // Registration happens at construction, not in initView, so dismiss is the call that has to
    // balance it.
    EventBus.getDefault().register(this);
  }

  @Override
  public int getLayoutId() {
    return LayoutResIds.fav_remind_layout;
  }

  @Override
  public void initView() {
    findViewById(ViewIds.not_now_tv).setOnClickListener(new FavNotNowListener(this));

    this.favLayoutController =
        new FavLayoutController(
            (ViewGroup) findViewById(ViewIds.fav_layout),
            this.friend,
            true,
            "1v1_fav_remind");
    // Close the reminder on its own after ten seconds
    this.mainHandler.postDelayed(new FavDismissRunnable(this), 10000L);

    Bundle bundle = new Bundle();
    bundle.putString("call_id", this.callId);
    bundle.putString("friend_id", friend.id);
    RoomEvents.logEvent("show_video_fav_remind_dialog", bundle);
  }

  @Override
  public void dismiss() {
    super.dismiss();
    this.favLayoutController.onDestroy();
    // Drops the pending auto-close runnable so it cannot fire after the dialog was already closed
    // another way.
    this.mainHandler.removeCallbacksAndMessages(null);
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(FavRemindEvent event) {
    // Code 1 is what FavRemindEvent.create sets; events with any other code are ignored.
    if (event.code == 1) {
      ContextUtils.dismissDialog(this);
    }
  }
}
