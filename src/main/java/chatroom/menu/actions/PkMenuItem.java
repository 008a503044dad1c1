/*
 * Owns the BattlePresenter used to start or cancel a battle. A room flagged lockedByOwner only
 * gets a gift-counting toast. Otherwise the click is logged: a live room shows a stop confirmation
 * whose OK cancels the PK, and an idle room opens the battle time picker only when both sides are
 * seated.
 */
package chatroom.menu.actions;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.chatroom.battle.InnerBattleTimePicker;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.chat.StringResources;
import app.chat.room.battle.BattlePresenter;
import app.chat.room.battle.StopPkTipsDialog;
import chatroom.action.ChatRoomMenuListener;
import d.a.b.b.menuaction.BottomMenuItem;
import app.parser.AppUtils;
import app.chat.stats.ChatRoomAnalytics;
import app.util2.ToastUtils;

public final class PkMenuItem implements BottomMenuItem.MenuAction {
   /**
    * CancelPkClickListener reads this presenter through its owner reference, so the cancel request
    * and its loading view run on this same instance.
    */
   public final BattlePresenter pkHelper = new BattlePresenter();

   public PkMenuItem() {
   }

   @Override
   public void onMenuClick(ChatRoom chatRoom, BottomMenuDialog dialog) {
      if (chatRoom.lockedByOwner) {
         Toast.makeText(dialog.getActivity(), StringResources.not_work_in_gift_counting, Toast.LENGTH_SHORT).show();
      } else {
         Bundle bundle = new Bundle();
         bundle.putString("room_id", chatRoom.roomId);
         ChatRoomAnalytics.logEvent("click_pk_btn", bundle);
         // Here live marks a PK in progress; GiftCounterMenuItem and ToggleRoomFlagMenuItem check
         // the same flag before refusing to act.
         if (chatRoom.live) {
            FragmentActivity activity = dialog.getActivity();
            CancelPkClickListener cancelListener = new CancelPkClickListener(this, chatRoom);
            StopPkTipsDialog tipsDialog = new StopPkTipsDialog(activity);
            tipsDialog.onOkClickListener = cancelListener;
            AppUtils.showDialog(tipsDialog);
         } else {
            // Start only if both PK sides have a seated user, and a missing menu listener counts as not
            // allowed. Any listener present must be a ChatRoomMenuListener, or the cast throws.
            boolean pkEnabled = false;
            BottomMenuDialog.MenuAction menuListener = dialog.menuAction;
            if (menuListener != null) {
               if (((ChatRoomMenuListener)menuListener).view.getModeView().hasSeatedPair()) {
                  pkEnabled = true;
               }
            }

            if (pkEnabled) {
               InnerBattleTimePicker.show(dialog.getActivity(), chatRoom.roomId);
            } else {
               // The refusal toast uses the application context rather than the dialog's activity.
               ToastUtils.showShort(AppUtils.getAppContext(), StringResources.disable_pk);
            }
         }
      }

   }
}
