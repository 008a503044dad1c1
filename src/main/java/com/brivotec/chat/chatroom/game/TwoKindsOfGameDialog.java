/*
 * Bottom game panel with two tabs, room games and other games, each a GameListFragment fed from
 * the dialog's room_games and web_games arguments. createFragments builds both pages and records
 * the larger list size. setupWindow uses that size to set the height with the same rows-of-four
 * formula as the one-category panel, so the height reflects the games only if createFragments has
 * already run; otherwise one row is used. An optional back-to-chat guide is inflated from a
 * ViewStub and faded in. A main-thread handler holds work that is cleared when the dialog is
 * dismissed.
 */
package com.brivotec.chat.chatroom.game;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.chat.chatroom.dialog.BaseChatRoomDialog;

import app.chatroom.gamepanel.GameDialogAnimListener;
import app.chat.ViewIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.util2.DeviceInfo;
import app.parser.ContextUtils;
import app.common.util.CommonUtils;

import java.util.ArrayList;

public class TwoKindsOfGameDialog extends BaseChatRoomDialog {
    public static final int DEFAULT_FLAG;
    /**
     * The larger of the two game list sizes; it stays 0 unless both lists are present.
     */
    public int maxGameCount;
    public boolean showBackGuide = false;
    /**
     * dismissTask is only defined here. Anything posted to this handler, this task included, is
     * dropped in onDismiss.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable dismissTask = new Runnable() {
        @Override
        public final void run() {
            TwoKindsOfGameDialog.this.dismissAllowingStateLoss();
        }
    };

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (this.showBackGuide) {
            int margin = ContextUtils.dpToPx(15.0f);
            ViewStub viewStub = (ViewStub) view.findViewById(ViewIds.vs_back_to_chat_guide);
            // The guide's start offset is half of computeRatio's result minus 66 dp, added to the
            // 15 dp margin. Math.max keeps the margin at least 15 dp when that offset is negative.
            int i = (CommonUtils.computeRatio(margin, 2, DeviceInfo.getScreenWidth(), 4) - ContextUtils.dpToPx(66.0f)) / 2;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewStub.getLayoutParams();
            layoutParams.setMarginStart(Math.max(margin, i + margin));
            viewStub.setLayoutParams(layoutParams);
            View inflate = viewStub.inflate();
            // The inflated guide fades from half to full opacity over 600 ms, and
            // GameDialogAnimListener receives the animation callbacks.
            inflate.setAlpha(0.5f);
            inflate.animate().alpha(1.0f).setDuration(600L).setListener(new GameDialogAnimListener(this)).start();
        }
    }

    @Override
    public void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setBackgroundDrawable(null);
            window.setWindowAnimations(0);
            window.setDimAmount(0.0f);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = DeviceInfo.getScreenWidth();
            // For example, 3 room games and 9 web games give maxGameCount 9, so ceil(2.25) = 3
            // rows, about 20 + 204 + 54 = 278 dp.
            attributes.height = ContextUtils.dpToPx(20.0f) + ((int) (ContextUtils.dpToPx(68.0f) * Math.max(Math.ceil((double) (((float) this.maxGameCount) / 4.0f)), 1.0d))) + ContextUtils.dpToPx(54.0f);
            window.setAttributes(attributes);
        }
    }

    @Override
    public Fragment[] createFragments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        ArrayList roomGames = arguments.getParcelableArrayList("room_games");
        ArrayList webGames = arguments.getParcelableArrayList("web_games");
        Bundle roomGamesArgs = new Bundle();
        roomGamesArgs.putParcelableArrayList("games", roomGames);
        Fragment roomGamesFragment = new GameListFragment();
        roomGamesFragment.setArguments(roomGamesArgs);
        Bundle webGamesArgs = new Bundle();
        webGamesArgs.putParcelableArrayList("games", webGames);
        Fragment webGamesFragment = new GameListFragment();
        webGamesFragment.setArguments(webGamesArgs);
        // A missing list becomes a null "games" argument for its page. maxGameCount is updated
        // only when both lists exist.
        if (!(roomGames == null || webGames == null)) {
            this.maxGameCount = Math.max(roomGames.size(), webGames.size());
        }
        // The page order must match createTabTitles and the tab listener, which treat position 0
        // as room games.
        return new Fragment[]{roomGamesFragment, webGamesFragment};
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_two_kinds_of_game;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public String[] createTabTitles() {
        Context appContext = ContextUtils.getAppContext();
        return new String[]{appContext.getString(StringResources.room_games), appContext.getString(StringResources.other_games)};
    }

    @Override
    public int[] getTabTextColors() {
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, for both tabs.
        return new int[]{-1, -1};
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab selection sends a bundle event with key "to", set to room_games for
                // position 0 and other_games for any other position, together with
                // room_model_dialog_click_tab.
                CommonUtils.sendBundleEvent("to", tab.getPosition() == 0 ? "room_games" : "other_games", "room_model_dialog_click_tab");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
