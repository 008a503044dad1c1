/*
 * Gives typed access to the views of one room list item. The static bind method walks the item's
 * view tree, looking up seventeen children by id and casting the root to ConstraintLayout. It
 * builds the binding only when every lookup succeeds, and it turns the first missing id into an
 * exception. The constructor receives all the looked-up views plus the root. The fields keep the
 * root and nine of the child views: the label container, icon and name, the owner avatar, room
 * image, flag, level icon, room name and room type.
 */
package d.a.p.itembinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;
import com.opensource.svgaplayer.SVGAImageView;

import app.chatroom.entry.ViewIds;

public final class AlaskaRoomItemBinding implements ViewBinding {
   @NonNull
   public final LinearLayout labelContainer;
   @NonNull
   public final ImageView labelIcon;
   @NonNull
   public final TextView labelName;
   @NonNull
   public final CircleImageView ownerAvatar;
   @NonNull
   public final SafeRoundImageView roomImage;
   @NonNull
   public final ImageView countryFlag;
   @NonNull
   public final ImageView expLevelIcon;
   @NonNull
   public final TextView chatRoomName;
   @NonNull
   public final TextDrawableView chatRoomType;
   /**
    * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
    */
   @NonNull
   public final ConstraintLayout root;

   @Override
   @NonNull
   public View getRoot() {
      return this.root;
   }

   /**
    * Arguments are positional and many share a type, such as the ImageView and TextView ones, so
    * swapping two still compiles but binds the wrong view; bind passes them in the declared order.
    */
   public AlaskaRoomItemBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout moneyLabel, @NonNull ImageView moneyLabelImage, @NonNull TextView moneyLabelText, @NonNull CircleImageView moneyRoomOwnerAvatar, @NonNull FrameLayout moneyRoomOwnerAvatarContainer, @NonNull ConstraintLayout moneyRoomRootLayout, @NonNull TextDrawableView gameStatusTv, @NonNull SafeRoundImageView imgChatRoom, @NonNull ImageView ivCountryFlag, @NonNull ImageView ivExpLevel, @NonNull ImageView ivRoomGameIcon, @NonNull ImageView ivRoomLocked, @NonNull SVGAImageView ivRoomPkStatus, @NonNull LinearLayout llRoomHot, @NonNull TextView tvChatRoomName, @NonNull TextView tvChatRoomOnlineCount, @NonNull TextDrawableView tvChatRoomType, @NonNull VoiceWaveView voiceWaveView) {
      this.root = root;
      this.labelContainer = moneyLabel;
      this.labelIcon = moneyLabelImage;
      this.labelName = moneyLabelText;
      this.ownerAvatar = moneyRoomOwnerAvatar;
      this.roomImage = imgChatRoom;
      this.countryFlag = ivCountryFlag;
      this.expLevelIcon = ivExpLevel;
      this.chatRoomName = tvChatRoomName;
      this.chatRoomType = tvChatRoomType;
   }

   // Looks up every child view in turn; the first missing one is reported by its resource name.
   @NonNull
   public static AlaskaRoomItemBinding bind(@NonNull View view) {
      // id is set before each lookup so that, when a lookup returns null, it still names the
      // missing view for the message below.
      int id = ViewIds.alaska_label_container;
      // Each cast assumes the layout declares the matching widget class; a view of another class
      // under that id throws ClassCastException, not the missing-view exception.
      LinearLayout labelContainer = (LinearLayout)view.findViewById(id);
      // The nested checks stop at the first null, so no later lookups run once one view is
      // missing.
      if(labelContainer != null) {
         id = ViewIds.alaska_label_icon;
         ImageView labelIcon = (ImageView)view.findViewById(id);
         if(labelIcon != null) {
            id = ViewIds.alaska_label_name;
            TextView labelName = (TextView)view.findViewById(id);
            if(labelName != null) {
               id = ViewIds.alaska_room_owner_avatar;
               CircleImageView ownerAvatar = (CircleImageView)view.findViewById(id);
               if(ownerAvatar != null) {
                  id = ViewIds.alaska_room_owner_avatar_container;
                  FrameLayout ownerAvatarContainer = (FrameLayout)view.findViewById(id);
                  if(ownerAvatarContainer != null) {
                     // The root cast happens only after the first five lookups succeed; a root
                     // that is not a ConstraintLayout then throws ClassCastException instead of
                     // the missing-view exception.
                     ConstraintLayout rootLayout = (ConstraintLayout)view;
                     id = ViewIds.game_status_tv;
                     TextDrawableView gameStatus = (TextDrawableView)view.findViewById(id);
                     if(gameStatus != null) {
                        id = ViewIds.img_chat_room;
                        SafeRoundImageView roomImage = (SafeRoundImageView)view.findViewById(id);
                        if(roomImage != null) {
                           id = ViewIds.iv_country_flag;
                           ImageView countryFlag = (ImageView)view.findViewById(id);
                           if(countryFlag != null) {
                              id = ViewIds.iv_exp_level;
                              ImageView expLevelIcon = (ImageView)view.findViewById(id);
                              if(expLevelIcon != null) {
                                 id = ViewIds.iv_room_game_icon;
                                 ImageView gameIcon = (ImageView)view.findViewById(id);
                                 if(gameIcon != null) {
                                    id = ViewIds.iv_room_locked;
                                    ImageView lockedIcon = (ImageView)view.findViewById(id);
                                    if(lockedIcon != null) {
                                       id = ViewIds.iv_room_pk_status;
                                       SVGAImageView pkStatus = (SVGAImageView)view.findViewById(id);
                                       if(pkStatus != null) {
                                          id = ViewIds.ll_room_hot;
                                          LinearLayout roomHot = (LinearLayout)view.findViewById(id);
                                          if(roomHot != null) {
                                             id = ViewIds.tv_chat_room_name;
                                             TextView chatRoomName = (TextView)view.findViewById(id);
                                             if(chatRoomName != null) {
                                                id = ViewIds.tv_chat_room_online_count;
                                                TextView onlineCount = (TextView)view.findViewById(id);
                                                if(onlineCount != null) {
                                                   id = ViewIds.tv_chat_room_type;
                                                   TextDrawableView chatRoomType = (TextDrawableView)view.findViewById(id);
                                                   if(chatRoomType != null) {
                                                      id = ViewIds.voice_wave_view;
                                                      VoiceWaveView voiceWave = (VoiceWaveView)view.findViewById(id);
                                                      if(voiceWave != null) {
                                                         // The same rootLayout is passed for both
                                                         // ConstraintLayout parameters.
                                                         return new AlaskaRoomItemBinding(rootLayout, labelContainer, labelIcon, labelName, ownerAvatar, ownerAvatarContainer, rootLayout, gameStatus, roomImage, countryFlag, expLevelIcon, gameIcon, lockedIcon, pkStatus, roomHot, chatRoomName, onlineCount, chatRoomType, voiceWave);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached when some lookup returned null. getResourceName gives the full
      // package:type/entry name; for example, if the label name view is absent, id still holds
      // ViewIds.alaska_label_name, so the message names that entry.
      String resourceName = view.getResources().getResourceName(id);
      // Thrown as an unchecked NullPointerException, so callers have no checked exception to
      // handle, and a layout that lacks a view fails at the moment the item is bound.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
