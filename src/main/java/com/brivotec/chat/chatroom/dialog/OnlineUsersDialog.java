/*
 * Shows a bottom dialog two thirds of the screen tall that hosts one room's user list fragment.
 * The caller sets roomId and users before the view is created. onViewCreated then builds the list
 * fragment from them, with mode 4101, and adds it into the container view, so roomId is read only
 * at that point.
 */
package com.brivotec.chat.chatroom.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.chat.chatroom.fragment.ChatRoomUserRefreshFragment;
import com.brivotec.user.domain.User;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.util2.DeviceInfo;

import java.util.LinkedList;
import java.util.List;

public class OnlineUsersDialog extends BaseRoomBottomDialog {
    public List<User> users = new LinkedList<>();
    public String roomId = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_online_users;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public int getDialogHeight() {
        // Integer math: on a 1920-pixel screen this gives 1920 * 2 / 3 = 1280. Multiplying first
        // keeps the result, where 2 / 3 alone would truncate to 0.
        return DeviceInfo.getScreenHeight() * 2 / 3;
    }

    public ChatRoomUserRefreshFragment refreshFragment;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshFragment = ChatRoomUserRefreshFragment.newInstance(roomId, 4101, users);
        // commitAllowingStateLoss lets the add go through even after state was saved, at the cost
        // that the transaction can be lost on restore.
        getChildFragmentManager().beginTransaction().add(ViewIds.container, refreshFragment).commitAllowingStateLoss();
    }
}
