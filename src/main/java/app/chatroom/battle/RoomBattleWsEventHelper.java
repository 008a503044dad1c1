/*
 * Turns room battle lifecycle callbacks into UI: it opens or dismisses the matching, creator,
 * start and result dialogs and toggles the floating battle window on the bound chat room view.
 * bindView wires the shared RoomPkListener singleton, the float window and the invitee holder to
 * the view, and unbindView detaches them. Static flags on RoomPkListener decide whether countdown
 * ticks reopen the matching dialog and whether a failed match offers the creator dialog.
 */
package app.chatroom.battle;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brivotec.chat.chatroom.battle.room.create.RoomBattleCreatorDialogFragment;
import com.brivotec.chat.chatroom.battle.room.match.RoomBattleMatchingDialogFragment;
import com.brivotec.chat.chatroom.battle.room.result.RoomBattleResultDialogFragment;
import com.brivotec.chat.chatroom.battle.room.window.RoomBattleFloatWindowManager;
import com.brivotec.chat.chatroom.dialog.BaseRoomBottomDialog;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomBattle;
import com.brivotec.domain.RoomBattleInfo;

import app.chat.battle.invitee.InviteeEntranceHolder;
import app.chatroom.battle.window.BattleStartDialog;
import app.chatroom.overlay.BasePresenter;
import app.util2.ExceptionHandler;

/**
 * Registered as RoomPkListener's static callback in bindView, so a PK menu click during an
 * unfinished match can reopen the matching dialog through onMatchCancelled.
 */
public class RoomBattleWsEventHelper extends BasePresenter implements RoomPkListener.PkMatchCallback {

    public InviteeEntranceHolder battleMatcher = new InviteeEntranceHolder();

    public RoomBattleFloatWindowManager floatWindow = new RoomBattleFloatWindowManager() ;

    public RoomBattleMatchingDialogFragment matchingDialog;

    /**
     * Used by updateProcessWindowVisible and onMatchCancelled rather than the battle carried by an
     * event; starts as an empty RoomBattle.
     */
    public RoomBattle currentBattle = new RoomBattle();

    public RoomBattleCreatorDialogFragment creatorDialog;

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        ChatRoom chatRoomObj = view.getChatRoomObj();
        if (chatRoomObj != null) {
            RoomBattleInfo info = chatRoomObj.getBattleInfo();
            if (info != null) {
                // Clear the cached battle status
                info.status = -1;
            }
        }
        // The callback is a static field, so it is set before binding; unbinding the listener
        // clears it again.
        RoomPkListener pkListener = RoomPkListener.INSTANCE;
        RoomPkListener.callback = this;
        pkListener.bindView(view);
        floatWindow.bindView(view);
        battleMatcher.bindView(view);
    }

    public void onBattleStart(@NonNull RoomBattle result) {
        try {
            RoomPkListener trace = RoomPkListener.INSTANCE;
            String invitee = result.battleRoom.roomId;
            // A successful start is logged as a request with an empty reason and the opponent room
            // as the invited room.
            trace.trackPkRequest(true, "", invitee);

            if (matchingDialog != null) {
                matchingDialog.dismissAllowingStateLoss();
            }
            // The start dialog needs a live activity; without one only the float window is turned
            // on.
            if (getChatRoomView().getShowDialogActivity() !=null
                    && !getChatRoomView().getShowDialogActivity().isFinishing()){
                BattleStartDialog battleStartDialog = new BattleStartDialog(getChatRoomView().getShowDialogActivity());
                battleStartDialog.show();
            }
            floatWindow.turnOnWindow(result);
        } catch (Exception e) {
            ExceptionHandler.handler(e, "RoomBattleWSEventHelper onBattleStart");
        }
    }

    public void onMatchFailed(@NonNull RoomBattle result) {
       try{
      if (matchingDialog != null) {
         matchingDialog.dismissAllowingStateLoss();
      }
      // Clears the shared match fields 300 ms later, so the matchCancelled check below still sees
      // a cancellation made during this match.
      getChatRoomView().postDelayed(RoomBattleWsEventHelper.ResetStateTask.INSTANCE, 300L);
      boolean isShowing;
      // isShowing is true only when a matching dialog exists and its Dialog reports showing; in
      // that case no creator dialog is offered.
      RoomBattleMatchingDialogFragment dialogFragment = matchingDialog;

      if (dialogFragment != null) {
         Dialog dialog = dialogFragment.getDialog();
         if (dialog != null && dialog.isShowing()) {
            isShowing = true;
         }
         else {
            isShowing = false;
         }
      }
      else {
         isShowing = false;
      }

      // If the user cancelled the match, nothing is shown and no failure is tracked; otherwise the
      // creator dialog opens for the current room with the failed match mode.
      if (isModeOne() && !isShowing) {
         if (!RoomPkListener.matchCancelled) {
            String roomId = result.curRoom.roomId;
            creatorDialog = RoomBattleCreatorDialogFragment.Companion.newInstance(roomId, true, result.matchMode);
            showDialog(creatorDialog);
            RoomPkListener trace = RoomPkListener.INSTANCE;
            String fail = "failed";
            String invitee = result.battleRoom.roomId;
            trace.trackPkRequest(false, fail, invitee);
         }
      }
   }catch(Exception e){
           ExceptionHandler.handler(e, "RoomBattleWSEventHelper onMatchFailed");}
    }

    @Override
    public void switchMode() {
       updateProcessWindowVisible();
    }

    public void onBattleMatchCountdown(@NonNull RoomBattle result) {
        try {
            // Once the user has dismissed the matching dialog, further countdown ticks do not
            // reopen it until showMatchDialog clears the flag.
            if (RoomPkListener.matchDismissed) {
                return;
            }
            // Opens a dialog only if none is showing, then pushes this tick's battle data into
            // whichever dialog is current.
            showMatchDialog(result);
            if (matchingDialog != null) {
                matchingDialog.updateData(result);
            }
        } catch (Exception e) {
            ExceptionHandler.handler(e, "RoomBattleWSEventHelper onBattleMatchCountdown");
        }
    }

    /**
     * Shows the float window only when isModeOne holds and the room's battle status is exactly 1;
     * a missing room, missing info or any other status, including the -1 set in bindView, turns it
     * off.
     */
    public void updateProcessWindowVisible() {
      try {
      Integer status = null;
      ChatRoom chatRoom = this.getChatRoomView().getChatRoomObj();
      if (chatRoom != null) {
         RoomBattleInfo info = chatRoom.getBattleInfo();
         if (info != null) {
            status = info.status;
         }
      }

      if (isModeOne() && status != null && status == 1) {
         this.floatWindow.turnOnWindow(currentBattle);
      } else {
          this.floatWindow.turnOffWindow();
               }
           }catch(Exception e){
           ExceptionHandler.handler(e, "RoomBattleWSEventHelper updateProcessWindowVisible");}
       }
    /**
     * Hides the window before unbinding it, then detaches the invitee holder and the shared
     * listener, which also drops its static callback.
     */
    @Override
    public void unbindView() {
        super.unbindView();
        floatWindow.turnOffWindow();
        floatWindow.unbindView();
        battleMatcher.unbindView();
        RoomPkListener pkListener = RoomPkListener.INSTANCE;
        pkListener.unbindView();
    }

    /**
     * Reached from a PK menu click while status is 0 and a battle was created; reopens the
     * matching dialog for currentBattle unless one is already showing.
     */
    @Override
    public void onMatchCancelled() {
        showMatchDialog(currentBattle);
    }

    public void onBattleEnd(@NonNull RoomBattle result) {
        try {
            // Unlike onMatchFailed, the shared fields are reset at once so the next PK menu click
            // starts from a clean state.
            RoomPkListener.battleCreated = false;
            RoomPkListener.pkType = "";
            RoomPkListener.matchCancelled = false;
            RoomPkListener.matchDismissed = false;

            boolean restartBtnEnable;
            boolean isOwner;

            // Restart is enabled for the room owner or a host: an owner gets true without the host
            // check, a non-owner host gets true, anyone else false.
            isOwner = getChatRoomView().isRoomOwner();
            if (isOwner) {
                restartBtnEnable = true;
            } else {
                boolean isHost;
                 isHost = getChatRoomView().isImHost();
                if (isHost) {
                    restartBtnEnable = true;
                } else {
                    restartBtnEnable = false;
                }
            }
            RoomBattleResultDialogFragment dialog = new RoomBattleResultDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("battle", result);
            bundle.putBoolean("restart_pk_btn_enable", restartBtnEnable);
            dialog.setArguments(bundle);
            showDialog(dialog);
            floatWindow.turnOffWindow();
        } catch (Exception e) {
            ExceptionHandler.handler(e, "RoomBattleWSEventHelper onBattleEnd");
        }
    }

    /**
     * Shows the dialog only when the view has an activity that is not finishing; otherwise the
     * call does nothing.
     */
    public final void showDialog(BaseRoomBottomDialog dialog) {
        if (getChatRoomView().getShowDialogActivity() != null
                && !getChatRoomView().getShowDialogActivity().isFinishing()) {
            dialog.show(getChatRoomView().getShowDialogActivity().getSupportFragmentManager(), "");
        }
    }

    public final void showMatchDialog(@NonNull RoomBattle currentBattle) {
        try {
            // A dialog already on screen is kept, so repeated countdown ticks reuse one dialog
            // instead of stacking new ones.
            if (matchingDialog != null && matchingDialog.getDialog() != null && matchingDialog.getDialog().isShowing()) {
                return;
            }

            // Clearing the flag lets countdown ticks reach this dialog; DismissListener sets it
            // again when the dialog closes.
            RoomPkListener.matchDismissed = false;
            RoomBattleMatchingDialogFragment fragment = new RoomBattleMatchingDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("battle", currentBattle);
            fragment.setArguments(bundle);
            matchingDialog = fragment;
            matchingDialog.setOnDismissListener(DismissListener.INSTANCE);
            showDialog(matchingDialog);
        } catch (Exception e) {
            ExceptionHandler.handler(e, "RoomBattleWSEventHelper showMatchDialog");
        }
    }

    /**
     * Shared stateless listener that marks the matching dialog as dismissed so
     * onBattleMatchCountdown stops reopening it.
     */
    public static final class DismissListener implements DialogInterface.OnDismissListener {

        public static final RoomBattleWsEventHelper.DismissListener INSTANCE = new RoomBattleWsEventHelper.DismissListener();

        @Override
        public final void onDismiss(DialogInterface it) {
            RoomPkListener.matchDismissed = true;
        }
    }

    /**
     * Posted after a failed match; clears the same four fields that onBattleEnd resets.
     */
    public static final class ResetStateTask implements Runnable {

        public static final RoomBattleWsEventHelper.ResetStateTask INSTANCE = new RoomBattleWsEventHelper.ResetStateTask();

        @Override
        public final void run() {
            RoomPkListener.battleCreated = false;
            RoomPkListener.pkType = "";
            RoomPkListener.matchCancelled = false;
            RoomPkListener.matchDismissed = false;
        }
    }
}
