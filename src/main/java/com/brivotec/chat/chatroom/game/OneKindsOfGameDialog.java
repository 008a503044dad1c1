/*
 * Bottom game panel for a single category of games: a pager of GameListFragment pages over the
 * games list, shown in a window sized to fit the games.
 */
package com.brivotec.chat.chatroom.game;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.brivotec.chat.chatroom.panel.PanelPageFragment;
import com.brivotec.chat.chatroom.panel.ViewPagerPanelDialog;
import com.brivotec.domain.ChatRoomGame;

import app.chatroom.panel.PanelPagerAdapter;
import app.chat.LayoutIds;
import app.util2.DeviceInfo;
import app.parser.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class OneKindsOfGameDialog extends ViewPagerPanelDialog {
    public List<ChatRoomGame> games = new ArrayList();

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // The window is full width, with no dim
            // and no window animation.
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setBackgroundDrawable(null);
            window.setWindowAnimations(0);
            window.setDimAmount(0.0f);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = DeviceInfo.getScreenWidth();
            // The height in pixels is 20 dp, plus 68 dp per row of four games (at least one row),
            // plus 54 dp. For example, 6 games give ceil(1.5) = 2 rows, about 20 + 136 + 54 = 210
            // dp, and 0 games still get one row. games must be filled before onStart for the size
            // to count.
            attributes.height = ContextUtils.dpToPx(20.0f) + ((int) (ContextUtils.dpToPx(68.0f) * Math.max(Math.ceil((double) (((float) this.games.size()) / 4.0f)), 1.0d))) + ContextUtils.dpToPx(54.0f);
            window.setAttributes(attributes);
        }
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.chat_dialog_choose_game;
    }

    @Override
    public PanelPagerAdapter createAdapter(FragmentManager fragmentManager) {
        return new PanelPagerAdapter<>(fragmentManager, (Class<PanelPageFragment>) (Class) GameListFragment.class, this.games);
    }
}
