/*
 * Opens a gift dialog for one recipient and, when no room id is set, plays the gift's SVGA
 * animation in a container. showGiftDialog must run first: it stores the recipient and container,
 * registers panelListener on GiftEventBus and gives GiftManager a GiftListCallback. The first gift
 * update or clear unregisters panelListener, so each dialog opening is handled once. The room
 * fields are read through GiftRoomInfo, and sendResult, set after a complete update, is read by
 * the animation callbacks. The nested callbacks reach the controller and views only through
 * WeakReference and check each reference before use, so they do not keep them from being
 * collected.
 */
package d.a.b.gift;

import app.parser.AppUtils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.chat.config3.PrivateMessageConfig;
import chat.core.ChatHelper;
import chat.core.ChatManager;
import app.gift.ui.GiftManager;
import app.gift.event.GiftEventAdapter;
import app.gift.event.GiftEventBus;
import app.gift.event.GiftUpdateListener;
import app.gift.send.GiftSendRequest;
import app.user.UserSession;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GiftPanelController {
  /**
   * Main-looper handler, so the delayed FlagSetter runs on the UI thread.
   */
  public Handler handler = new Handler(Looper.getMainLooper());
  public GiftUpdateListener listener;
  public WeakReference<ViewGroup> containerRef;
  public User user;
  /**
   * Stays null until an update arrives that has a view, gift, animator and result.
   */
  public GiftSendRequest sendResult;
  /**
   * One listener instance, so removeListener in its own callbacks removes exactly what
   * showGiftDialog added.
   */
  public final GiftUpdateListener panelListener = new GiftPanelListener(this, null);
  /**
   * Contents are replaced by GiftListCallback whenever a loaded list passes its check.
   */
  public List<Gift> giftList = new ArrayList<>();
  public WeakReference<SVGAImageView> viewRef;

  /**
   * An empty room id turns on both the delayed FlagSetter in showGiftDialog and the local
   * animation path in onGiftUpdate.
   */
  public String roomId = "";
  public String roomName = "";
  public String roomOwner = "";

  public void removeFromParent(SVGAImageView view) {
    // Null views and views whose parent is not a ViewGroup, including detached ones, are left
    // alone.
    if(view == null) return;
    else if(view.getParent() instanceof ViewGroup) {
      ((ViewGroup)view.getParent()).removeView(view);
    }
  }

  public void showGiftDialog(FragmentActivity activity, ViewGroup container, User user, String str) {
    // Does nothing unless the activity exists and is not finishing and the user has a non-empty
    // id.
    if(activity != null && !activity.isFinishing() && user != null && !TextUtils.isEmpty(user.id)) {
      int mode = ChatHelper.DEFAULT_TYPE;
      Objects.requireNonNull(ChatManager.getInstance());
      GiftsDialogFragment giftsDialogFragment = new GiftsDialogFragment();
      this.user = user; // 礼物接收者
      this.containerRef = new WeakReference<>(container);
      GiftEventBus.instance.addListener(this.panelListener);
      GiftManager giftManager = GiftManager.instance;
      // Reset to false here; FlagSetter sets it back to true one second later when there is no
      // room id.
      giftManager.loading = false;
      giftManager.giftAdapter = new GiftListCallback(this);

      ArrayList<User> list = new ArrayList<>();
      list.add(user);
      giftsDialogFragment.selectedUsers.add(user);
      giftsDialogFragment.selectableUsers = list;
      PrivateMessageConfig privateMessageConfig = PrivateMessageConfig.getInstance();
      // The stored gift_num_list string is parsed only while the list is empty, and clazzLevels
      // fills it if parsing still left it empty.
      if(privateMessageConfig.giftNumList.isEmpty()) {
        privateMessageConfig.parseGiftNumList(privateMessageConfig.getString("gift_num_list", ""));
      }

      if(privateMessageConfig.giftNumList.isEmpty()) {
        privateMessageConfig.giftNumList.addAll(PrivateMessageConfig.clazzLevels);
      }

      // The fragment gets the config's own list object.
      giftsDialogFragment.giftCounts = privateMessageConfig.giftNumList;
      giftsDialogFragment.room = new GiftRoomInfo(this);
      FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
      // Gifts are attached and the dialog shown only when isNotReady is false. The listener and
      // state set above stay in place either way.
      if(!GiftsDialogFragment.isNotReady(giftsDialogFragment)) {
        giftsDialogFragment.gifts = giftManager.gifts;
        giftsDialogFragment.show(supportFragmentManager, "GiftDialogFragment");
      }

      // Clears any FlagSetter still pending from an earlier call, so the delayed posts don't
      // stack.
      this.handler.removeCallbacksAndMessages(null);
      if(TextUtils.isEmpty(this.roomId)) { // 没有房间id
        this.handler.postDelayed(FlagSetter.instance, 1000L);
      }
    }
  }

  public static class GiftListCallback implements d.a.gift.ui.callback.GiftListCallback {

    public final WeakReference<GiftPanelController> panelRef;

    @Override
    public void onGiftsLoaded(List<Gift> list) {
      // A collected controller, or a list that AppUtils.isNotEmptyCollection rejects, leaves the
      // previous giftList untouched.
      if(this.panelRef.get() != null && AppUtils.isNotEmptyCollection(list)) {
        this.panelRef.get().giftList.clear();
        this.panelRef.get().giftList.addAll(list);
      }
    }

    public GiftListCallback(GiftPanelController giftPanelController) {
      this.panelRef = new WeakReference<>(giftPanelController);
    }
  }

  public static class GiftPanelListener implements GiftUpdateListener {
    public final WeakReference<GiftPanelController> panelRef;

    @Override
    public void onClear() {
      if(this.panelRef.get() != null) {
        GiftPanelController giftPanelController = this.panelRef.get();
        Objects.requireNonNull(giftPanelController);
        // Unregistering before forwarding makes the listener fire once per showGiftDialog.
        GiftEventBus.instance.removeListener(giftPanelController.panelListener);
        if(giftPanelController.listener != null) {
          giftPanelController.listener.onClear();
        }
      }
    }

    @Override
    public void onGiftUpdate(Gift gift, GiftSendRequest result) {
      if(this.panelRef.get() != null) {
        SVGAImageView sVGAImageView;
        GiftPanelController controller = this.panelRef.get();
        Objects.requireNonNull(controller);
        GiftEventBus.instance.removeListener(controller.panelListener);
        // The local animation runs only without a room id, but the outer listener is told in both
        // cases.
        if(TextUtils.isEmpty(controller.roomId)) {
          // With no reusable view, a fresh full-size SVGAImageView is added to the container, set
          // to play once and clear after it stops, with AnimationShowCallback to remove it later.
          // Without a container, no view is set up.
          if(controller.viewRef == null || controller.viewRef.get() == null) {
            if(controller.containerRef != null && controller.containerRef.get() != null) {
              boolean clearsAfterStop = true;
              ViewGroup viewGroup = controller.containerRef.get();
              sVGAImageView = new SVGAImageView(viewGroup.getContext());
              viewGroup.addView(sVGAImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
              sVGAImageView.stopAnimation(true);
              sVGAImageView.setClearsAfterStop(clearsAfterStop);
              sVGAImageView.setLoops(1);
              sVGAImageView.setCallback(new AnimationShowCallback(sVGAImageView, controller, null));
            } else {
              sVGAImageView = null;
            }
          } else {
            // A reused view gets AnimationStopCallback, which stops it but leaves it attached.
            controller.viewRef.get().setCallback(new AnimationStopCallback(controller.viewRef, controller, null));
            sVGAImageView = controller.viewRef.get();
          }
          // Count, session refresh and sendResult are applied only when view, gift, animator and
          // result are all present. For example, a null result skips them but still reaches the
          // outer listener below.
          if(!(sVGAImageView == null || gift == null || gift.getAnimator() == null || result == null)) {
            gift.setCount(result.count);
            UserSession.INSTANCE.refresh();
            int mode = ChatHelper.DEFAULT_TYPE;
            Objects.requireNonNull(ChatManager.getInstance());
            controller.sendResult = result;
          }
        }
        if(controller.listener != null) {
          controller.listener.onGiftUpdate(gift, result);
        }
      }
    }

    public GiftPanelListener(GiftPanelController giftPanelController, GiftRoomInfo giftRoomInfo) {
      this.panelRef = new WeakReference<>(giftPanelController);
    }
  }

  public static class AnimationShowCallback extends GiftEventAdapter {
    public final WeakReference<GiftPanelController> panelRef;
    public final WeakReference<SVGAImageView> viewRef;

    @Override
    public void onFinished() {
      if(this.panelRef.get() != null) {
        if(this.viewRef.get() != null) {
          this.viewRef.get().stopAnimation();
          // Swaps in AnimationCleanupCallback on the same references, so the next finish removes
          // the view.
          this.viewRef.get().setCallback(new AnimationCleanupCallback(this.viewRef, this.panelRef, null));
        }
        GiftPanelController controller = this.panelRef.get();
        SVGAImageView sVGAImageView = this.viewRef.get();
        if(controller.sendResult != null && sVGAImageView != null) {
          int mode = ChatHelper.DEFAULT_TYPE;
          Objects.requireNonNull(ChatManager.getInstance());
        }
      }
    }

    @Override
    public void clearState() {
      if(this.panelRef.get() != null) {
        GiftPanelController controller = this.panelRef.get();
        SVGAImageView sVGAImageView = this.viewRef.get();
        // removeFromParent accepts the null that a collected view gives.
        controller.removeFromParent(sVGAImageView);
      }
    }

    public AnimationShowCallback(SVGAImageView sVGAImageView, GiftPanelController giftPanelController, GiftRoomInfo giftRoomInfo) {
      this.panelRef = new WeakReference<>(giftPanelController);
      this.viewRef = new WeakReference<>(sVGAImageView);
    }
  }

  public static class AnimationCleanupCallback extends GiftEventAdapter {
    public final WeakReference<GiftPanelController> panelRef;
    public final WeakReference<SVGAImageView> viewRef;

    @Override
    public void onFinished() {
      SVGAImageView sVGAImageView;
      if(!(this.panelRef == null || this.panelRef.get() == null || this.viewRef == null)) {
        GiftPanelController controller = this.panelRef.get();
        // Removes the view first, then stops it if it is still reachable.
        controller.removeFromParent(this.viewRef.get());
        if(this.viewRef.get() != null) {
          sVGAImageView = this.viewRef.get();
        } else {
          sVGAImageView = null;
        }
        if(sVGAImageView != null) {
          this.viewRef.get().stopAnimation();
        }
      }
    }

    @Override
    public void clearState() {
      SVGAImageView sVGAImageView;
      if(this.panelRef != null && this.panelRef.get() != null && this.viewRef != null) {
          if(this.viewRef.get() != null) {
              sVGAImageView = this.viewRef.get();
          } else {
              sVGAImageView = null;
          }
          // A collected view reaches removeFromParent as null and is ignored there.
          this.panelRef.get().removeFromParent(sVGAImageView);
      }
    }

    public AnimationCleanupCallback(WeakReference<SVGAImageView> weakReference, WeakReference<GiftPanelController> weakReference2, GiftRoomInfo giftRoomInfo) {
      this.panelRef = weakReference2;
      this.viewRef = weakReference;
    }
  }

  public static class AnimationStopCallback extends GiftEventAdapter {
    public final WeakReference<GiftPanelController> panelRef;
    public final WeakReference<SVGAImageView> viewRef;

    @Override
    public void onFinished() {
      if(this.viewRef != null && this.viewRef.get() != null) {
        this.viewRef.get().stopAnimation();
        // With the callback detached, later finishes on this reused view trigger nothing.
        this.viewRef.get().setCallback(null);
        if(this.panelRef.get() != null) {
          GiftPanelController controller = this.panelRef.get();
          SVGAImageView sVGAImageView = this.viewRef.get();
          if(controller.sendResult != null && sVGAImageView != null) {
            int mode = ChatHelper.DEFAULT_TYPE;
            Objects.requireNonNull(ChatManager.getInstance());
          }
        }
      }
    }

    public AnimationStopCallback(WeakReference<SVGAImageView> weakReference, GiftPanelController giftPanelController, GiftRoomInfo giftRoomInfo) {
      this.panelRef = new WeakReference<>(giftPanelController);
      this.viewRef = weakReference;
    }
  }
}
