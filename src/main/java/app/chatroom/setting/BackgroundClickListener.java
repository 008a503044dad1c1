/*
 * Click handler that opens the store launcher held by WalletManager's settings on the my-tools
 * page, preset to the background tab with source room_tools and the chatroom tag.
 */
package app.chatroom.setting;

import android.view.View;

import com.brivotec.chat.chatroom.setting.RoomSettingActivity;

import app.resource.GiftScene;
import app.resource.WalletManager;
import store.launcher.StoreLauncher;

public final class BackgroundClickListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public BackgroundClickListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        StoreLauncher launcher = WalletManager.getInstance().settings;
        // Source and tab are set on the shared MY_TOOLS object itself, so they stay set on it
        // after this call.
        GiftScene page = GiftScene.MY_TOOLS;
        page.setSource("room_tools");
        page.setTab("background");
        launcher.open(activity, page, false, "chatroom");
    }
}
