/*
 * Handles the room-activity menu item. A voice-enabled room goes straight to the living-activities
 * screen; otherwise room info is fetched, and the create screen opens only if the reply allows it.
 */
package chatroom.menu.actions;

import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateActivity;
import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingActivity;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.chat.StringResources;
import d.a.b.b.menuaction.BottomMenuItem;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.chat.api2.JsonPresenter;
import app.util2.ToastUtils;

import org.json.JSONObject;

public final class CreateActivityMenuItem implements BottomMenuItem.MenuAction {
   public final JsonPresenter helper = new JsonPresenter();

   public CreateActivityMenuItem() {
   }

   @Override
   public void onMenuClick(ChatRoom chatRoom, BottomMenuDialog dialog) {
      if (chatRoom.voiceEnabled) {
         ActivitiesLivingActivity.start(chatRoom.roomId);
      } else {
         this.helper.fetchRoomInfo(chatRoom.roomId, new Callback() {
            @Override
            public void onComplete(RequestError error, Object object) {
               JSONObject json = (JSONObject)object;
               // The error argument is not checked; only the JSON decides. A null reply or a num
               // of 0 or less (optInt gives 0 when the key is missing) shows the level-limit
               // toast, while num 1 opens creation with source "room".
               if (json != null && json.optInt("num") > 0) {
                  ActivitiesCreateActivity.start(chatRoom.roomId, "room");
               } else {
                  ToastUtils.showShort(AppUtils.getAppContext(), StringResources.create_activity_level_limit_tips);
               }

            }
         });
      }

   }
}
