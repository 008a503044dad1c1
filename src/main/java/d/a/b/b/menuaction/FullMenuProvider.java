/*
 * Builds one of three bottom-menu lists, chosen by menu type. Type 17 gives room-control switches
 * whose 1 or 0 state mirrors ChatRoom flags. Type 80 gives activity, broadcast, gather members,
 * red pocket and, optionally, lucky number. Every other type gives members plus music, background
 * and sound-effect entries, depending on isMusicEnabled. Manager-only entries are left out for
 * other users.
 */
package d.a.b.b.menuaction;

import com.brivotec.domain.ChatRoom;

import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.config3.ChatConfig;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import chatroom.menu.actions.CreateActivityMenuItem;
import chatroom.menu.actions.GiftCounterMenuItem;
import chatroom.menu.actions.LockMenuItem;
import chatroom.menu.actions.PkMenuItem;
import chatroom.menu.actions.ShowFlagMenuItem;
import chatroom.menu.actions.ToggleRoomFlagMenuItem;
import app.chat.config2.DynamicChatConfig;

import java.util.ArrayList;
import java.util.List;

public class FullMenuProvider implements MenuItemProvider {
    /**
     * In the default branch this controls both the music item and the sound-effect item.
     */
    public final boolean isMusicEnabled;
    /**
     * Passed straight to the members item in the default branch.
     */
    public final boolean showRedPoint;

    public FullMenuProvider(boolean isMusicEnabled, boolean showRedPoint) {
        this.isMusicEnabled = isMusicEnabled;
        this.showRedPoint = showRedPoint;
    }

    @Override
    public List<BottomMenuItem> getMenuItems(ChatRoom chatRoom, boolean isManager, boolean showExtraItem, int menuType) {
        ArrayList<BottomMenuItem> arrayList = new ArrayList<>();
        // For example, a manager of a room with giftEnabled true gets up to seven items here: gift
        // timer, PK, room battle, lucky number, on-seat mode, room lock and lucky wheel.
        if (menuType == 17) {
            if (isManager) {
                boolean giftTimerOn = chatRoom.lockedByOwner;
                BottomMenuItem giftTimerItem = new BottomMenuItem(DrawableIds.icon_party_menu_star, StringResources.gift_timer_open_or_not, 5, new GiftCounterMenuItem());
                giftTimerItem.switchState = giftTimerOn ? 1 : 0;
                arrayList.add(giftTimerItem);
                boolean pkOn = chatRoom.live;
                BottomMenuItem pkItem = new BottomMenuItem(DrawableIds.icon_party_menu_combat, StringResources.title_pk, 8, new PkMenuItem());
                pkItem.switchState = pkOn ? 1 : 0;
                arrayList.add(pkItem);
                if (DynamicChatConfig.getInstance().getBoolean("room_battle_enable", true)) {
                    arrayList.add(new BottomMenuItem(DrawableIds.icon_menu_roompk, StringResources.chat_room_battle, 14, RoomPkMenuAction.INSTANCE));
                }
            }
            boolean luckyNumberOn = chatRoom.hidden;
            BottomMenuItem luckyNumberItem = new BottomMenuItem(DrawableIds.icon_party_menu_lucky_number, StringResources.lucky_number_open_or_not, 1, new ShowFlagMenuItem());
            luckyNumberItem.switchState = luckyNumberOn ? 1 : 0;
            arrayList.add(luckyNumberItem);
            // The on-seat mode switch mirrors chatRoom.mine and is added only for managers.
            if (isManager) {
                boolean onSeatModeOn = chatRoom.mine;
                BottomMenuItem onSeatModeItem = new BottomMenuItem(DrawableIds.icon_party_menu_mode, StringResources.on_seat_by_self_mode, 3, new ToggleRoomFlagMenuItem());
                onSeatModeItem.switchState = onSeatModeOn ? 1 : 0;
                arrayList.add(onSeatModeItem);
            }
            // The room-lock switch mirrors chatRoom.verified and is added for everyone.
            boolean roomLockOn = chatRoom.verified;
            BottomMenuItem roomLockItem = new BottomMenuItem(DrawableIds.icon_party_menu_lock, StringResources.room_lock, 6, new LockMenuItem());
            roomLockItem.switchState = roomLockOn ? 1 : 0;
            arrayList.add(roomLockItem);
            // Lucky wheel needs both manager rights and chatRoom.giftEnabled. Its switch mirrors
            // gameEnabled, and a click posts the SpinCounter event through PostEventMenuAction.
            if (isManager && chatRoom.giftEnabled) {
                boolean luckyWheelOn = chatRoom.gameEnabled;
                BottomMenuItem luckyWheelItem = new BottomMenuItem(DrawableIds.icon_menu_lucky_wheel, StringResources.lucky_wheel, 13, PostEventMenuAction.INSTANCE);
                luckyWheelItem.switchState = luckyWheelOn ? 1 : 0;
                arrayList.add(luckyWheelItem);
            }
        } else if (menuType != 80) {
            boolean showRedPoint = this.showRedPoint;
            BottomMenuItem membersItem = new BottomMenuItem(DrawableIds.icon_party_menu_munmber, StringResources.members, 2, ClickListenerMenuAction.INSTANCE);
            membersItem.showRedPoint = showRedPoint;
            arrayList.add(membersItem);
            if (this.isMusicEnabled) {
                arrayList.add(new BottomMenuItem(DrawableIds.icon_party_menu_music, StringResources.my_music, 4, ActivityDialogMenuAction.INSTANCE));
            }
            arrayList.add(new BottomMenuItem(DrawableIds.icon_party_menu_theme, StringResources.change_room_bg, 7, ChangeBackgroundMenuAction.INSTANCE));
            // Without music the list ends early with just members and background. With music it is
            // members, music, background, then sound effect.
            if (!this.isMusicEnabled) {
                return arrayList;
            }
            arrayList.add(new BottomMenuItem(DrawableIds.icon_menu_soundeffect, StringResources.sound_effect_menu, 10, SoundEffectMenuAction.INSTANCE));
        } else {
            arrayList.add(new BottomMenuItem(DrawableIds.icon_menu_activity, StringResources.activity, 9, new CreateActivityMenuItem()));
            arrayList.add(new BottomMenuItem(DrawableIds.icon_menu_broadcast, StringResources.broadcast, 11, BroadcastMenuAction.INSTANCE));
            // The action starts null because GatherMembersMenuAction needs this very item. It is
            // filled in once inCoolTime has been set.
            BottomMenuItem gatherItem = new BottomMenuItem(DrawableIds.icon_menu_notification, StringResources.gather_members, 12, null);
            // A stored 0 means no gather was recorded, and that never counts as cool time.
            long lastGatherTime = ChatConfig.getInstance().getLong("gather_member_time", 0L);
            // Cool time lasts the configured number of hours after the last gather.
            gatherItem.inCoolTime = !(lastGatherTime == 0 || System.currentTimeMillis() - lastGatherTime >= (DynamicChatConfig.getInstance().getLong("gather_member_interval", 4L) * 60) * 60 * 1000);
            gatherItem.action = new GatherMembersMenuAction(gatherItem);
            arrayList.add(gatherItem);
            arrayList.add(ChatRoomMenuHelper.createRedPocketMenu());
            // showExtraItem only adds the lucky-number entry after red pocket.
            if (!showExtraItem) {
                return arrayList;
            }
            arrayList.add(ChatRoomMenuHelper.createLuckyNumberMenu());
        }
        return arrayList;
    }
}
