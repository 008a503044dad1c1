/*
 * Builds the emoji panel's pager adapter from the ConfigCenter shared through ChatRoomManager, and
 * creates that config first if none exists. When its emoji list is empty, the bundled emojis.json
 * asset is read as UTF-8 and passed with the "chatroom_emoji" key to loadList. The result is
 * stored through setEmojis, so later calls skip the read while the list holds items. Each page is
 * an EmojiPanelFragment over configManager.emojis.
 */
package com.brivotec.chat.chatroom.panel.emoji;

import androidx.fragment.app.FragmentManager;

import com.brivotec.chat.chatroom.panel.ViewPagerPanelDialog;

import app.ChatRoomManager;
import com.brivotec.chat.chatroom.panel.PanelPageFragment;
import app.chatroom.panel.PanelPagerAdapter;
import app.parser.AppUtils;
import app.config.center.ConfigCenter;

import java.io.IOException;
import java.io.InputStream;

public class EmojiPanelDialog extends ViewPagerPanelDialog {
    @Override
    public PanelPagerAdapter createAdapter(FragmentManager manager) {
        ChatRoomManager chatRoomManager = ChatRoomManager.getInstance();
        if (chatRoomManager.configManager == null) {
            chatRoomManager.configManager = new ConfigCenter();
        }
        ConfigCenter configManager = chatRoomManager.configManager;
        if (!AppUtils.isNotEmptyCollection(configManager.emojis)) {
            // If the asset cannot be read, the IOException is printed and this empty JSON array
            // goes to loadList instead.
            String jsonString = "[]";
            try {
                InputStream inputStream = AppUtils.getAppContext().getAssets().open("emojis.json");
                int length = inputStream.available();
                byte[] buffer = new byte[length];
                inputStream.read(buffer);
                inputStream.close();
                jsonString = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            configManager.setEmojis(configManager.loadList("chatroom_emoji", jsonString));
        }
        return new PanelPagerAdapter<>(manager, (Class<PanelPageFragment>) (Class) EmojiPanelFragment.class, configManager.emojis);
    }
}
