/*
 * Singleton presenter that listens on the default EventBus for RoomBattleEvent and keeps shared
 * static match state: a created battle records its PK type, a successful cancel sets a flag, and a
 * PK menu click picks a response from the room's battle status. It also logs PK request analytics
 * and forwards to a static callback to reopen the matching dialog.
 */
package app.chatroom.battle;

import android.content.Context;
import android.os.Bundle;

import com.brivotec.chat.chatroom.battle.room.create.RoomBattleCreatorDialogFragment;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;

import app.chat.R;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.overlay.BasePresenter;
import app.parser.ContextUtils;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public final class RoomPkListener extends BasePresenter {

    /**
     * Set by a battle_created event; lets a PK menu click at status 0 reopen matching instead of
     * showing a toast.
     */
    public static boolean battleCreated = false;
    /**
     * Set on match_cancel_success; checked by the match failure handler to skip the creator
     * dialog.
     */
    public static boolean matchCancelled = false;
    /**
     * Set when the matching dialog is dismissed and cleared when a new one opens; suppresses
     * reopening on countdown ticks.
     */
    public static boolean matchDismissed = false;

    public static PkMatchCallback callback;
    /**
     * Extra text of the battle_created event, sent as pk_type in analytics; reset to empty along
     * with the flags.
     */
    public static String pkType = "";

    public static final RoomPkListener INSTANCE = new RoomPkListener();


    public interface PkMatchCallback {
        void onMatchCancelled();
    }

    /**
     * Logs a room_pk_request event combining the caller's result, reason and invited room with the
     * viewer's user type, configured duration, current PK type and this room's id.
     */
    public final void trackPkRequest(boolean result, String reason, String invitedRoomId) {
       String userType = getChatRoomView().getRoomUserType();
       int duration = RoomBattleSetting.INSTANCE.getBattleDuration();
       String pkType = RoomPkListener.pkType;
       String invitingRoomId = getChatRoomView().getRoomId();

       Bundle params = new Bundle();
       params.putBoolean("result", result);
       params.putString("reason", reason);
       params.putString("user_type", userType);
       params.putInt("duration", duration);
       params.putString("pk_type", pkType);
       params.putString("room_id_inviting", invitingRoomId);
       params.putString("room_id_invited", invitedRoomId);

       ChatRoomAnalytics.logEvent("room_pk_request", params);
    }

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        // INSTANCE is bound again for each view, so the registration guard avoids registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Dropping the callback means menu clicks after unbinding never reach a detached helper.
        callback = null;
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread; events with a null type are ignored, and types other than the three
     * cases have no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomBattleEvent event) {
       String type = event != null ? event.type : null;
       if (type == null) {
           return;
       }

       switch (type) {
           case "battle_created":
               battleCreated = true;
               pkType = event.extra;
               break;
           case "match_cancel_success":
               matchCancelled = true;
               break;
           case "on_room_pk_menu_click":
               if (getChatRoomView().getChatRoomObj() != null) {
                   // Only reached when the room object exists; a disabled battle shows a tip on
                   // the activity instead.
                   boolean roomEnable = getChatRoomView().getChatRoomObj().getBattleInfo().isEnable;
                   if (roomEnable) {
                       int battleStatus = getChatRoomView().getChatRoomObj().getBattleInfo().status;
                       switch (battleStatus) {
                           // Status 0 with a created battle reopens matching via the callback;
                           // status 0 without one and status 1 both show the processing toast.
                           case 0:
                               if (battleCreated) {
                                   if (callback != null) {
                                       callback.onMatchCancelled();
                                   }
                               } else {
                                   Context ctx = ContextUtils.getAppContext();
                                   ToastUtils.showToast(ctx, ctx.getString(R.string.chat_room_battle_processing), 0);
                               }
                               break;
                           case 1:
                               Context ctx = ContextUtils.getAppContext();
                               ToastUtils.showToast(ctx, ctx.getString(R.string.chat_room_battle_processing), 0);
                               break;
                           // Any other status, such as the -1 set when the helper binds, opens the
                           // creator dialog for this room when an activity is available.
                           default:
                               if (getChatRoomView().getShowDialogActivity() != null && getChatRoomView().getChatRoomObj() != null) {
                                   RoomBattleCreatorDialogFragment dialog = RoomBattleCreatorDialogFragment.Companion
                                           .newInstance(getChatRoomView().getChatRoomObj().roomId, false, "");
                                   dialog.show(getChatRoomView().getShowDialogActivity().getSupportFragmentManager(), "");
                               }
                               break;
                       }
                   } else {
                       ChatRoomActivity activity = getChatRoomView().getShowDialogActivity();
                       if ( activity != null) {
                           ToastUtils.showLong(activity, R.string.room_pk_disable_tips);
                       }
                   }
               }
               break;

       }
    }

}
