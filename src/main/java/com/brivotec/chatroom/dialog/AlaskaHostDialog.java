/*
 * Builds the host management dialog's four pages and their custom tab headers on top of
 * RoomHostDialog. Each page is created by a getter that caches it in a field, so the page and its
 * adapter are built once and later calls reuse them. setupTabs binds the tab strip to the pager
 * and gives each tab a custom view with a title and, on the first two tabs, a request dot.
 * initViews logs each tab selection and can schedule an automatic tab switch.
 */
package com.brivotec.chatroom.dialog;

import app.chatroom.main.ChatRoomFloatManager;

import app.event.Analytics;
import app.user.list.UserListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import core.app.chatroom.R;
import core.app.chatroom.dialog.SelectTabRunnable;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.chat.chatroom.dialog.RoomHostDialog;
import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.chatroom.manage.ChatManageApplyFragment;
import com.brivotec.chatroom.manage.ChatManageOnSeatFragment;
import com.brivotec.chatroom.manage.boss.BossApplyFragment;
import com.brivotec.domain.ChatUser;
import com.brivotec.user.domain.User;

import java.util.ArrayList;

import java.util.LinkedList;
import java.util.List;

/**
 * Host management dialog with four tabs. createFragments and createTabTitles must list pages in the same
 * order, because setupTabs pairs them by index.
 */
public class AlaskaHostDialog extends RoomHostDialog {

    public ChatUser currentUser;
    /**
     * Together with hasGuestRequest this controls the request dots in setupTabs. A dot shows only
     * when this flag is true: on the guest queue tab if hasGuestRequest is true, and otherwise on
     * the anchor queue tab.
     */
    public boolean hasTipFlag;
    public boolean hasGuestRequest;

    public ChatRoomUserFragment onSeatFragment;
    public ChatRoomUserFragment bossApplyFragment;
    public ChatRoomUserFragment guestApplyFragment;
    public List<ChatUser> bossApplyUsers = new LinkedList<>();

    public List<ChatUser> guestApplyUsers = new LinkedList<>();
    public boolean isAdminMode = false;
    /** -2 opens the dialog on the queue tab that has the request dot (see SelectTabRunnable). */
    public int initialTab = -1;
    /** The room manage tab (getManageApplyFragment) and the users it lists. */
    public Fragment applyFragment;
    public List<ChatUser> applyUsers = new LinkedList<>();

    //上麦
    public Fragment getOnSeatFragment(boolean isAdminMode) {
        // The page is built only on the first call, and later calls return the cached page
        // whatever they pass. The argument picks the adapter mode (4104 for admin, 4097
        // otherwise), while the page's own isAdminMode is copied from the field.
        if (onSeatFragment == null) {
            int mode = isAdminMode ? 4104 : 4097;
            ChatManageOnSeatFragment fragment = new ChatManageOnSeatFragment();
            UserListAdapter adapter = new UserListAdapter(mode, roomId);
            fragment.adapter = adapter;
            adapter.filterType = -1;
            // Seeds the adapter from the superclass's onSeatUsers at creation time; later changes
            // reach the page through refreshUsers.
            adapter.addAll(onSeatUsers);
            fragment.currentUser = currentUser;
            fragment.isAdminMode = this.isAdminMode;
            onSeatFragment = fragment;
        }
        return onSeatFragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Each selection logs show_manage_page_tab with the room id read from
        // ChatRoomFloatManager, not this dialog's roomId, and the zero-based tab position.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String roomId = ChatRoomFloatManager.getInstance().getChatRoom().roomId;
                int position = tab.getPosition();
                Bundle bundle = new Bundle();
                bundle.putString("chatroom_id", roomId);
                bundle.putInt("tab_position", position);
                Analytics.getInstance().logEvent("show_manage_page_tab", bundle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        if (initialTab == -2) {
            contentView.postDelayed(new SelectTabRunnable(this), 200);
        }
    }

    @Override
    public Fragment[] createFragments() {
        // A missing chatRoomView counts as non-admin. Pages created on this call then take their
        // non-admin modes: 4098, 4097 and 4100.
        boolean isAdmin = chatRoomView != null && chatRoomView.isRoomAdmin();
        return new Fragment[]{getBossApplyFragment(), getGuestApplyFragment(isAdmin), getOnSeatFragment(isAdmin), getManageApplyFragment(isAdmin)};
    }

    @Override
    public String[] createTabTitles() {
        return new String[]{getString(R.string.host_dialog_anchor_queue_text), getString(R.string.host_dialog_guest_queue_text), getString(R.string.host_dialog_on_seat_text), getString(R.string.host_dialog_room_manage_text)};
    }

    @Override
    public void setupTabs() {
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            // Loops over fragments, not titles, so a page without a matching title gets an empty
            // label instead of an index error.
            for (int i = 0; i < fragments.length; i++) {
                String title = "";
                if (i < tabTitles.length) {
                    title = tabTitles[i];
                }
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                if (tabAt != null) {
                    // 自定义 tab 的试图
                    View view = LayoutInflater.from(getContext())
                            .inflate(R.layout.chat_room_custom_tab, null);
                    TextView textView = view.findViewById(R.id.tab_text);
                    textView.setText(title);

                    // 设置 tip
                    View tipView = view.findViewById(R.id.tab_tip);
                    // With hasTipFlag true and hasGuestRequest false, the dot shows on tab 0 only.
                    // With both true, it shows on tab 1 only. With hasTipFlag false, both dots are
                    // hidden. Tabs 2 and 3 keep the dot's layout default.
                    if (i == 0) {
                        int visibility = ((!hasGuestRequest && hasTipFlag) ? View.VISIBLE : View.GONE);
                        tipView.setVisibility(visibility);
                    }
                    if (i == 1) {
                        int visibility = ((hasGuestRequest && hasTipFlag) ? View.VISIBLE : View.GONE);
                        tipView.setVisibility(visibility);
                    }
                    tabAt.setCustomView(view);
                }
            }
        }
    }

    /**
     * Does nothing until the on-seat page exists; the list is copied into a new ArrayList of User
     * before it reaches the page.
     */
    public void refreshUsers(List<ChatUser> onSeatUsers) {
        if (onSeatFragment != null) {
            onSeatFragment.updateUsers(new ArrayList<User>(onSeatUsers));
        }
    }

    /**
     * 管理画面里面  -> 修改申请
     */
    public Fragment getManageApplyFragment(boolean isAdmin) {
        if (applyFragment == null) {
            applyFragment = ChatManageApplyFragment.newInstance(
                    roomId,
                    isAdmin ? 4103 : 4100,
                    applyUsers, false);
        }

        return this.applyFragment;
    }

    public ChatRoomUserFragment getBossApplyFragment() {
        if (bossApplyFragment == null) {
            // Only the room owner flag is passed (false when chatRoomView is missing), and admin
            // status plays no part here.
            bossApplyFragment = BossApplyFragment.newInstance(roomId, bossApplyUsers, chatRoomView != null && chatRoomView.isRoomOwner());
        }
        return bossApplyFragment;
    }

    public ChatRoomUserFragment getGuestApplyFragment(boolean isAdmin) {
        if (guestApplyFragment == null) {
            // Mode 4105 for admins, 4098 otherwise; the first call fixes both the mode and the
            // owner flag.
            guestApplyFragment = ChatManageApplyFragment.newInstance(
                    roomId, isAdmin ? 4105 : 4098, guestApplyUsers, chatRoomView != null && chatRoomView.isRoomOwner());
        }
        return guestApplyFragment;
    }
}
