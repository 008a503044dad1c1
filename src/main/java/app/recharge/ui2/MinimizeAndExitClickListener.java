/*
 * On click, posts a MinimizeEvent on the default EventBus. Then, if the crystal fragment still has
 * an activity, it minimizes the floating chat room view when one exists and finishes that
 * activity.
 */
package app.recharge.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.recharge.RechargeCrystalFragment;

import app.chatroom.main.ChatRoomFloatManager;
import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public final class MinimizeAndExitClickListener implements View.OnClickListener {
  public final RechargeCrystalFragment fragment;

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.fragment;
    Objects.requireNonNull(fragment);
    // The event is posted before the activity check, so subscribers receive it even when the
    // fragment is already detached.
    MinimizeEvent minimizeEvent = new MinimizeEvent();
    EventBus.getDefault().post(minimizeEvent);
    if (fragment.getActivity() != null) {
      ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
      if (chatRoomView != null) {
        chatRoomView.minimize();
      }
      fragment.getActivity().finish();
    }
  }

  public MinimizeAndExitClickListener(RechargeCrystalFragment rechargeCrystalFragment) {
    this.fragment = rechargeCrystalFragment;
  }
}
