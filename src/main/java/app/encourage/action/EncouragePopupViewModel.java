/*
 * Manages the encourage entrance view. bindEntrance shows it, loads its SVGA animation and can
 * start polling for bonus updates, and hideEntrance undoes all of that. The instance registers
 * with EventBus when built and unregisters in onCleared; a HideEncourageEvent arriving in between
 * clears the shared bonus queue and hides the entrance.
 */
package app.encourage.action;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.opensource.svgaplayer.SVGAImageView;
import com.video.mini.R;

import app.common.ui.DialogDismissingClickListener;
import app.net.connectivity.SvgaTaskManager;
import app.room.client.placeholder.HideEncourageEvent;
import app.viewmodel.ToastViewModel;
import d.a.n1.svga.SvgaLoader;

import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public final class EncouragePopupViewModel extends ToastViewModel {

  public View entranceView;
  public View entranceLabel;
  public SVGAImageView svgaImage;
  public Timer pollTimer;

  public final MutableLiveData<Boolean> visibilityLiveData = new MutableLiveData<>();

  public final void bindEntrance(View entranceView,
      View entranceLabel,
      boolean shouldPoll,
      View.OnClickListener onClickListener) {
    this.entranceView = entranceView;
    this.entranceLabel = entranceLabel;
    this.svgaImage = entranceView.findViewById(R.id.encourage_image);

    entranceView.setVisibility(View.VISIBLE);
    // The animation is loaded on the SvgaTaskManager executor, not on the calling thread.
    SvgaTaskManager.getInstance().executor.execute(new SvgaLoader(svgaImage, "alaska_encourage_entrance.svga"));
    entranceView.setOnClickListener(new DialogDismissingClickListener(onClickListener));

    if (shouldPoll) {
      // A cancelled java.util.Timer cannot schedule again, so any earlier timer is cancelled and
      // replaced, which keeps a single poller alive.
      if (pollTimer != null) {
        pollTimer.cancel();
      }
      pollTimer = new Timer();
      // The first poll runs at once (delay 0), then every 30000 ms, on the timer's own background
      // thread.
      pollTimer.schedule(new PollingTask(), 0, 30000L);
    }
  }

  public final void hideEntrance() {
    // Each field is null-checked because this can run from the event or from onCleared before
    // bindEntrance has set anything.
    if (entranceView != null) entranceView.setVisibility(View.GONE);
    if (entranceLabel != null) entranceLabel.setVisibility(View.GONE);
    if (svgaImage != null) svgaImage.setVisibility(View.GONE);
    if (svgaImage != null) svgaImage.stopAnimation(true);
    if (pollTimer != null) pollTimer.cancel();
  }

  public EncouragePopupViewModel() {
    EventBus.getDefault().register(this);
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEventMainThread(HideEncourageEvent event) {
    BonusUiQueue.INSTANCE.clear();
    hideEntrance();
  }

  @Override
  public void onCleared() {
    super.onCleared();
    hideEntrance();
    EventBus.getDefault().unregister(this);
  }
}
