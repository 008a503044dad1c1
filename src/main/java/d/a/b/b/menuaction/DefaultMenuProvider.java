/*
 * Builds the bottom-menu item list for a room. It holds common entries, switch items whose state
 * mirrors ChatRoom flags, manager-only entries, and the red-pocket and lucky-number items from
 * ChatRoomMenuHelper. The order of the add calls is the order of the returned list.
 */
package d.a.b.b.menuaction;

import com.brivotec.domain.ChatRoom;

import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import chatroom.menu.actions.GiftCounterMenuItem;
import chatroom.menu.actions.PkMenuItem;
import chatroom.menu.actions.ShowFlagMenuItem;
import app.chat.config2.DynamicChatConfig;

import java.util.ArrayList;
import java.util.List;

public class DefaultMenuProvider implements MenuItemProvider {
    /**
     * Used only as the members item's red-point flag. The music item is added whatever its value.
     */
    public final boolean isMusicEnabled;

    public DefaultMenuProvider(boolean isMusicEnabled) {
        this.isMusicEnabled = isMusicEnabled;
    }

    @Override
    public List<BottomMenuItem> getMenuItems(ChatRoom chatRoom, boolean isManager, boolean showExtraItem, int menuType) {
        ArrayList<BottomMenuItem> arrayList = new ArrayList<>();
        // Types 17 and 80 skip everything and return an empty list. For example, a non-manager
        // with type 0 and showExtraItem false gets six items: members, music, sound effect,
        // broadcast, lucky number and red pocket.
        if (!(menuType == 17 || menuType == 80)) {
            boolean showRedPoint = this.isMusicEnabled;
            BottomMenuItem membersItem = new BottomMenuItem(DrawableIds.icon_party_menu_munmber, StringResources.members, 2, ClickListenerMenuAction.INSTANCE);
            membersItem.showRedPoint = showRedPoint;
            arrayList.add(membersItem);
            arrayList.add(new BottomMenuItem(DrawableIds.icon_party_menu_music, StringResources.my_music, 4, ActivityDialogMenuAction.INSTANCE));
            arrayList.add(new BottomMenuItem(DrawableIds.icon_menu_soundeffect, StringResources.sound_effect_menu, 10, SoundEffectMenuAction.INSTANCE));
            arrayList.add(new BottomMenuItem(DrawableIds.icon_menu_broadcast, StringResources.broadcast, 11, BroadcastMenuAction.INSTANCE));
            // Gift timer, PK and room battle are added only for managers.
            if (isManager) {
                boolean giftTimerOn = chatRoom.lockedByOwner;
                BottomMenuItem giftTimerItem = new BottomMenuItem(DrawableIds.icon_party_menu_star, StringResources.gift_timer_open_or_not, 5, new GiftCounterMenuItem());
                // Mapping the flag to 1 or 0 keeps switchState non-negative, so the switch is
                // shown either on or off.
                giftTimerItem.switchState = giftTimerOn ? 1 : 0;
                arrayList.add(giftTimerItem);
                boolean pkOn = chatRoom.live;
                BottomMenuItem pkItem = new BottomMenuItem(DrawableIds.icon_party_menu_combat, StringResources.title_pk, 8, new PkMenuItem());
                pkItem.switchState = pkOn ? 1 : 0;
                arrayList.add(pkItem);
                // Room battle counts as enabled when the dynamic config has no room_battle_enable
                // value.
                if (DynamicChatConfig.getInstance().getBoolean("room_battle_enable", true)) {
                    arrayList.add(new BottomMenuItem(DrawableIds.icon_menu_roompk, StringResources.chat_room_battle, 14, RoomPkMenuAction.INSTANCE));
                }
            }
            // The lucky-number switch mirrors chatRoom.hidden and is added for everyone.
            boolean luckyNumberOn = chatRoom.hidden;
            BottomMenuItem luckyNumberItem = new BottomMenuItem(DrawableIds.icon_party_menu_lucky_number, StringResources.lucky_number_open_or_not, 1, new ShowFlagMenuItem());
            luckyNumberItem.switchState = luckyNumberOn ? 1 : 0;
            arrayList.add(luckyNumberItem);
            arrayList.add(ChatRoomMenuHelper.createRedPocketMenu());
            // showExtraItem adds only one entry, placed after red pocket.
            if (showExtraItem) {
                arrayList.add(ChatRoomMenuHelper.createLuckyNumberMenu());
            }
        }
        return arrayList;
    }
}
