package app.call.sync;

import android.util.Log;

import com.brivotec.video.chat.ui.event.CallSyncPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.call.cache.VideoChatCache;

import org.json.JSONObject;

/**
 * Handles the hang-up sync reply for one call. It records the call duration, may open the rating
 * screen, then tells the view the sync is done.
 */
public final class CallSyncCallback implements Callback {
  public final String callId;
  public final String source;

  public final CallSyncPresenter presenter;

  public CallSyncCallback(CallSyncPresenter presenter, String callId, String source) {
    this.presenter = presenter;
    this.callId = callId;
    this.source = source;
  }

  @Override
  public final void onComplete(RequestError error, Object response) {
    // The error argument is never read; the outcome depends on the response alone.
    JSONObject object = (JSONObject) response;
    String duration;
    boolean canRate;
    // A missing response or "data" object counts as an empty duration and no rating.
    if (object != null && object.optJSONObject("data") != null) {
      JSONObject data = object.optJSONObject("data");
      duration = data.optString("duration");
      canRate = data.optBoolean("can_rate");
    } else {
      canRate = false;
      duration = "";
    }
    // The duration is stored under the call id even when it is empty.
    VideoChatCache.getInstance().callDurations.put(this.callId, duration);
    // Rating opens only when the server allows it and the user is not a worker (the same skip the
    // score views make). onHangupSynced runs in every case, after it.
    if (canRate && !app.parser.AppUtils.isCurrentUserWorker()) {
      this.presenter.getView().gotoScore();
      Log.e("GotoScore", "action==> " + this.source);
    }
    Log.d("VideoChatActivity", "5.debug: hangUpSync " + this.source);
    this.presenter.getView().onHangupSynced();
  }
}
